/*
 * Reads the monitor_suite_items rows that match the given column conditions into MonitorSuiteItems
 * beans, ordered by seq_no, and closes the cursor before returning. The table has no key, so a row
 * duplicated in the seed comes back twice.
 */
package com.valrevio.zkyandroidweb.dao;

import android.content.Context;
import android.database.Cursor;

import com.valrevio.zkyandroidweb.bean.MonitorSuiteItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The items of each suite (table monitor_suite_items).
 */
public class MonitorSuiteItemsDao extends BaseDao<MonitorSuiteItems> {

    private Context context;

    private static MonitorSuiteItemsDao instance;

    private MonitorSuiteItemsDao(Context context) {
        this.context = context;
    }

    public static MonitorSuiteItemsDao getInstance(Context context) {
        if (instance == null) {
            synchronized (MonitorSuiteItemsDao.class) {
                if (instance == null) {
                    instance = new MonitorSuiteItemsDao(context);
                }
            }
        }
        return instance;
    }

    /**
     * Suite items whose columns equal the given values, in seq_no order; null when none does.
     */
    public List<MonitorSuiteItems> query(Map<String, String> conditions) {
        // Passing "seq_no" sorts by that column, so a suite's items come back in their listed
        // order. Rows that share a seq_no have no defined order among themselves.
        Cursor cursor = queryByConditions(context, "monitor_suite_items", conditions, "seq_no");
        List<MonitorSuiteItems> items = new ArrayList<>();
        while (cursor.moveToNext()) {
            MonitorSuiteItems item = new MonitorSuiteItems();
            item.setSuiteId(cursor.getString(cursor.getColumnIndex("suite_id")));
            item.setItemId(cursor.getString(cursor.getColumnIndex("item_id")));
            item.setSeqNo(getInteger(cursor, "seq_no"));
            item.setAlgorithm(getInteger(cursor, "algorithm"));
            // formula is kept as raw text; it is not parsed or checked here.
            item.setFormula(cursor.getString(cursor.getColumnIndex("formula")));
            items.add(item);
        }
        cursor.close();
        return items.size() > 0 ? items : null;
    }
}
