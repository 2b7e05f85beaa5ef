package com.valrevio.zkyandroidweb.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valrevio.zkyandroidweb.bean.MeterConnected;

import java.util.ArrayList;
import java.util.List;

/**
 * The meters bound to this device (table meter_connected: meter code, signal kind and the
 * device address as id code). Its class object is also the lock the DAOs create themselves under.
 */
public class DaoLock extends BaseDao<MeterConnected> {

    private static final String BOUND_FOR_SUITE = "SELECT meter_connected.id_code FROM meter_connected"
            + " JOIN meter_modes ON meter_modes.meter_code = meter_connected.meter_code"
            + " WHERE meter_modes.suite_id = ?";

    private Context context;

    private static DaoLock instance;

    private DaoLock(Context context) {
        this.context = context;
    }

    public static DaoLock getInstance(Context context) {
        if (instance == null) {
            synchronized (DaoLock.class) {
                if (instance == null) {
                    instance = new DaoLock(context);
                }
            }
        }
        return instance;
    }

    /**
     * Every bound meter; null when none is bound.
     */
    public List<MeterConnected> getConnectedMeters() {
        Cursor cursor = queryTable(context, "meter_connected");
        List<MeterConnected> meters = new ArrayList<>();
        while (cursor.moveToNext()) {
            meters.add(new MeterConnected(cursor.getString(cursor.getColumnIndex("meter_code")),
                    getInteger(cursor, "signal_kind"), cursor.getString(cursor.getColumnIndex("id_code"))));
        }
        cursor.close();
        return meters.size() > 0 ? meters : null;
    }

    /**
     * 1 when a bound meter serves the suite, else 0.
     */
    public int getBindStatus(String suiteId) {
        return getBoundAddress(suiteId) == null ? 0 : 1;
    }

    /**
     * Address of the first bound meter that serves the suite, or null.
     */
    public String getBoundAddress(String suiteId) {
        SQLiteDatabase database = DatabaseHelper.getInstance(context).getReadableDatabase();
        Cursor cursor = database.rawQuery(BOUND_FOR_SUITE, new String[]{suiteId});
        String address = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        return address;
    }
}
