/*
 * Maps a meter's signal flag to its suite id with one SQL lookup. The subquery finds the
 * meter_list codes whose signal_flag matches, and the outer query returns the suite_id of the
 * meter_modes rows with those codes. The class holds no state beyond its lazily created single
 * instance.
 */
package com.valrevio.zkyandroidweb.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

public class MeterSuiteDao {

    private static MeterSuiteDao instance;

    private MeterSuiteDao() {

    }

    public static MeterSuiteDao getInstance() {
        if (instance == null) {
            synchronized (MeterSuiteDao.class) {
                if (instance == null) {
                    instance = new MeterSuiteDao();
                }
            }
        }
        return instance;
    }

    public String findSuiteId(Context context, String signalFlag) {
        String suiteId = null;
        // A null or empty flag returns null without opening the database.
        if (TextUtils.isEmpty(signalFlag)) {
            return null;
        }
        String sql = "select " +
                " meter_modes.suite_id" +
                " from meter_modes" +
                " where meter_modes.meter_code in" +
                " (select meter_list.code" +
                " from meter_list" +
                " where signal_flag = ?);";
        DatabaseHelper helper = DatabaseHelper.getInstance(context);
        SQLiteDatabase database = helper.getReadableDatabase();
        Cursor cursor = database.rawQuery(sql, new String[]{signalFlag});
        if (cursor.getCount() > 0) {
            // If several mode rows match, each one overwrites suiteId, so the last row returned
            // wins.
            while (cursor.moveToNext()) {
                suiteId = cursor.getString(
                        cursor.getColumnIndex("suite_id")
                );
            }
        }
        cursor.close();
        database.close();
        // An empty suite_id is reported as null, the same as no match.
        return TextUtils.isEmpty(suiteId) ? null : suiteId;
    }
}
