/*
 * Loads every row of the local monitor_suite_tense table as MonitorSuiteTenseDO objects through
 * one shared DAO instance. getInstance creates that instance on the first call under a lock on
 * DaoLock and keeps the Context from that call. findAll queries through BaseDao and maps six
 * string columns per row.
 */
package com.valrevio.zkyandroidweb.dao;

import android.content.Context;
import android.database.Cursor;

import com.valrevio.monitor.domain.MonitorSuiteTenseDO;

import java.util.ArrayList;
import java.util.List;

public class MonitorSuiteTenseDao extends BaseDao<MonitorSuiteTenseDO> {
    private Context context;

    private static MonitorSuiteTenseDao instance;

    private MonitorSuiteTenseDao(Context context) {
        super();
        this.context = context;
    }

    /**
     * The outer check skips locking once the instance exists. The inner check stops two threads
     * that both saw null from each building one. Contexts passed on later calls are ignored.
     */
    public static MonitorSuiteTenseDao getInstance(Context context) {
        if (instance == null) {
            synchronized (DaoLock.class) {
                if (instance == null) {
                    instance = new MonitorSuiteTenseDao(context);
                }
            }
        }

        return instance;
    }

    public List<MonitorSuiteTenseDO> findAll() {
        Cursor cursor = super.queryTable(context, "monitor_suite_tense");//查询本地表
        List<MonitorSuiteTenseDO> mstdList = new ArrayList<>();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                MonitorSuiteTenseDO mstdo = new MonitorSuiteTenseDO();

                mstdo.setSuiteId(cursor.getString(cursor.getColumnIndex("suite_id")));
                mstdo.setItemId(cursor.getString(cursor.getColumnIndex("item_id")));
                mstdo.setDivTense(cursor.getString(cursor.getColumnIndex("div_tense")));
                mstdo.setDivSeasons(cursor.getString(cursor.getColumnIndex("div_seasons")));
                mstdo.setDivTimes(cursor.getString(cursor.getColumnIndex("div_times")));
                mstdo.setDivStatus(cursor.getString(cursor.getColumnIndex("div_status")));

                mstdList.add(mstdo);
            }
        }

        cursor.close();
        // An empty table yields null, not an empty list, so callers must check for null.
        return mstdList.size() > 0 ? mstdList : null;
    }
}
