/*
 * Reads monitor_suites rows into MonitorSuites beans through one shared read helper. query looks
 * up a suite by id, and findAll lists every suite in seq_no order. read closes each cursor it is
 * given and turns an empty result into null, which query passes on as its own null.
 */
package com.valrevio.zkyandroidweb.dao;

import android.content.Context;
import android.database.Cursor;

import com.valrevio.zkyandroidweb.bean.MonitorSuites;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Monitor suites (table monitor_suites).
 */
public class MonitorSuitesDao extends BaseDao<MonitorSuites> {

    private Context context;

    private static MonitorSuitesDao instance;

    private MonitorSuitesDao(Context context) {
        this.context = context;
    }

    public static MonitorSuitesDao getInstance(Context context) {
        if (instance == null) {
            synchronized (MonitorSuitesDao.class) {
                if (instance == null) {
                    instance = new MonitorSuitesDao(context);
                }
            }
        }
        return instance;
    }

    /**
     * The suite with this id, or null.
     */
    public MonitorSuites query(String suiteId) {
        Map<String, String> conditions = new HashMap<>();
        conditions.put("id", suiteId);
        List<MonitorSuites> suites = read(queryByConditions(context, "monitor_suites", conditions, null));
        // id is the primary key, so at most one row matches and get(0) is that row. read never
        // returns an empty list, so get(0) cannot fail here.
        return suites == null ? null : suites.get(0);
    }

    /**
     * Every suite in seq_no order; null when there is none.
     */
    public List<MonitorSuites> findAll() {
        return read(queryOrdered(context, "monitor_suites", "seq_no"));
    }

    private List<MonitorSuites> read(Cursor cursor) {
        List<MonitorSuites> suites = new ArrayList<>();
        while (cursor.moveToNext()) {
            MonitorSuites suite = new MonitorSuites();
            // seq_no is used only for sorting and is not copied into the bean.
            suite.setId(cursor.getString(cursor.getColumnIndex("id")));
            suite.setName(cursor.getString(cursor.getColumnIndex("name")));
            suite.setDivParts(cursor.getString(cursor.getColumnIndex("div_parts")));
            suite.setDivTimes(cursor.getString(cursor.getColumnIndex("div_times")));
            suite.setDivStatus(cursor.getString(cursor.getColumnIndex("div_status")));
            suites.add(suite);
        }
        cursor.close();
        return suites.size() > 0 ? suites : null;
    }
}
