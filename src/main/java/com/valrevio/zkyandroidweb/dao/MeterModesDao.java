package com.valrevio.zkyandroidweb.dao;

import android.content.Context;
import android.database.Cursor;

import com.valrevio.zkyandroidweb.bean.MeterModes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The measuring modes of each meter and the suite each one serves (table meter_modes).
 */
public class MeterModesDao extends BaseDao<MeterModes> {

    private Context context;

    private static MeterModesDao instance;

    private MeterModesDao(Context context) {
        this.context = context;
    }

    public static MeterModesDao getInstance(Context context) {
        if (instance == null) {
            synchronized (MeterModesDao.class) {
                if (instance == null) {
                    instance = new MeterModesDao(context);
                }
            }
        }
        return instance;
    }

    /**
     * Modes whose columns equal the given values; null when none does.
     */
    public List<MeterModes> query(Map<String, String> conditions) {
        return read(queryByConditions(context, "meter_modes", conditions, "seq_no"));
    }

    /**
     * Modes whose column holds any of the values; null when none does.
     */
    public List<MeterModes> queryByColumn(String column, String[] values) {
        return read(queryWhereAnyOf(context, "meter_modes", column, "seq_no", values));
    }

    private List<MeterModes> read(Cursor cursor) {
        List<MeterModes> modes = new ArrayList<>();
        while (cursor.moveToNext()) {
            MeterModes mode = new MeterModes();
            mode.setMeterCode(cursor.getString(cursor.getColumnIndex("meter_code")));
            mode.setSuiteId(cursor.getString(cursor.getColumnIndex("suite_id")));
            modes.add(mode);
        }
        cursor.close();
        return modes.size() > 0 ? modes : null;
    }
}
