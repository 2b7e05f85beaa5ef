/*
 * Loads every row of the age_divisions table into AgeDivisionsDO objects, each holding a name and
 * an integer min and max. One lazily created instance keeps the Context from the first getInstance
 * call and uses it on each read through the inherited queryTable helper.
 */
package com.valrevio.zkyandroidweb.dao;

import android.content.Context;
import android.database.Cursor;

import com.valrevio.monitor.domain.AgeDivisionsDO;

import java.util.ArrayList;
import java.util.List;

public class AgeDivisionsDao extends BaseDao<AgeDivisionsDO> {

    private Context context;

    private static AgeDivisionsDao instance;

    private AgeDivisionsDao(Context context) {
        this.context = context;
    }

    public static AgeDivisionsDao getInstance(Context context) {
        if (instance == null) {
            synchronized (AgeDivisionsDao.class) {
                if (instance == null) {
                    instance = new AgeDivisionsDao(context);
                }
            }
        }
        return instance;
    }

    public List<AgeDivisionsDO> getAgeDivisions() {
        Cursor cursor = queryTable(context, "age_divisions");
        List<AgeDivisionsDO> ageDivisionsDOList = new ArrayList<>();
        // Column indexes are looked up by name for each row, so the table must have the columns
        // name, min and max.
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                AgeDivisionsDO ageDivisionsDO = new AgeDivisionsDO();
                ageDivisionsDO.setName(cursor.getString(cursor.getColumnIndex("name")));
                ageDivisionsDO.setMax(cursor.getInt(cursor.getColumnIndex("max")));
                ageDivisionsDO.setMin(cursor.getInt(cursor.getColumnIndex("min")));
                ageDivisionsDOList.add(ageDivisionsDO);
            }
        }
        cursor.close();
        // An empty table yields null rather than an empty list, so callers must check for null
        // before iterating.
        return ageDivisionsDOList.size() <= 0 ? null : ageDivisionsDOList;
    }
}
