/*
 * Reads the whole monitor_ref_rating table into MonitorRefRatingDO objects, one per row. Each
 * carries a reference id, sequence number, numeric boundary, meaning, symbol, advice, abnormal
 * flag and color. One lazily created instance keeps the Context from the first getInstance call
 * and passes it to the inherited queryTable helper on each read.
 */
package com.valrevio.zkyandroidweb.dao;

import android.content.Context;
import android.database.Cursor;

import com.valrevio.monitor.domain.MonitorRefRatingDO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MonitorRefRatingDao extends BaseDao<MonitorRefRatingDO> {

    private Context context;

    private static MonitorRefRatingDao instance;

    private MonitorRefRatingDao(Context context) {
        this.context = context;
    }

    public static MonitorRefRatingDao getInstance(Context context) {
        if (instance == null) {
            // Creation locks on DaoLock's class object instead of this class, which is the same
            // monitor UserInfoDao uses.
            synchronized (DaoLock.class) {
                if (instance == null) {
                    instance = new MonitorRefRatingDao(context);
                }
            }
        }
        return instance;
    }

    public List<MonitorRefRatingDO> getMonitorRefRatings() {
        Cursor cursor = queryTable(context, "monitor_ref_rating");
        List<MonitorRefRatingDO> monitorRefRatingDOList = new ArrayList<>();
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                MonitorRefRatingDO monitorRefRatingDO = new MonitorRefRatingDO();
                monitorRefRatingDO.setRefId(cursor.getString(cursor.getColumnIndex("ref_id")));
                monitorRefRatingDO.setSeqNo(cursor.getInt(cursor.getColumnIndex("seq_no")));
                // boundary is read as text and parsed with new BigDecimal, so each stored value
                // must be a numeric string; for example "18.5" becomes exactly 18.5 with no
                // floating-point rounding.
                monitorRefRatingDO.setBoundary(new BigDecimal(cursor.getString(cursor.getColumnIndex("boundary"))));
                monitorRefRatingDO.setMeaning(cursor.getString(cursor.getColumnIndex("meaning")));
                monitorRefRatingDO.setSymbol(cursor.getString(cursor.getColumnIndex("symbol")));
                monitorRefRatingDO.setAdvice(cursor.getString(cursor.getColumnIndex("advice")));
                monitorRefRatingDO.setAbnormal(cursor.getInt(cursor.getColumnIndex("abnormal")));
                monitorRefRatingDO.setColor(cursor.getString(cursor.getColumnIndex("color")));
                monitorRefRatingDOList.add(monitorRefRatingDO);
            }
        }
        cursor.close();
        // No rows gives null, not an empty list.
        return monitorRefRatingDOList.size() <= 0 ? null : monitorRefRatingDOList;
    }
}
