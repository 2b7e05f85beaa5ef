/*
 * Reads the monitor_items rows that match the given column conditions into MonitorItems beans, one
 * per row, and closes the cursor before returning; when nothing matches, the caller gets null
 * rather than an empty list.
 */
package com.valrevio.zkyandroidweb.dao;

import android.content.Context;
import android.database.Cursor;

import com.valrevio.zkyandroidweb.bean.MonitorItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Monitor items (table monitor_items).
 */
public class MonitorItemsDao extends BaseDao<MonitorItems> {

    private Context context;

    private static MonitorItemsDao instance;

    private MonitorItemsDao(Context context) {
        this.context = context;
    }

    public static MonitorItemsDao getInstance(Context context) {
        if (instance == null) {
            synchronized (MonitorItemsDao.class) {
                if (instance == null) {
                    instance = new MonitorItemsDao(context);
                }
            }
        }
        return instance;
    }

    /**
     * Items whose columns equal the given values; null when none does.
     */
    public List<MonitorItems> query(Map<String, String> conditions) {
        // No sort column is passed, so rows come back in whatever order SQLite yields them.
        Cursor cursor = queryByConditions(context, "monitor_items", conditions, null);
        List<MonitorItems> items = new ArrayList<>();
        while (cursor.moveToNext()) {
            MonitorItems item = new MonitorItems();
            item.setId(cursor.getString(cursor.getColumnIndex("id")));
            item.setcName(cursor.getString(cursor.getColumnIndex("c_name")));
            item.setAbbr(cursor.getString(cursor.getColumnIndex("abbr")));
            item.setValueType(getInteger(cursor, "value_type"));
            item.setUnit(cursor.getString(cursor.getColumnIndex("unit")));
            // over_min and over_max are TEXT columns, read through getDecimal rather than as
            // strings.
            item.setOverMin(getDecimal(cursor, "over_min"));
            item.setOverMax(getDecimal(cursor, "over_max"));
            // exempt 0 matches Constants.ExemptFlag.MEASURED, and a special value of "01" matches
            // MonitorItemsEnum.SPECIAL_01, the height item.
            item.setExempt(getInteger(cursor, "exempt"));
            item.setSpecial(cursor.getString(cursor.getColumnIndex("special")));
            items.add(item);
        }
        cursor.close();
        // Callers must test for null before iterating.
        return items.size() > 0 ? items : null;
    }
}
