/*
 * Reads every time_divisions row into a TimeDivisions bean without sorting, and returns null
 * instead of an empty list.
 */
package com.valrevio.zkyandroidweb.dao;

import android.content.Context;
import android.database.Cursor;

import com.valrevio.domain.regional.dictionary.TimeDivisions;

import java.util.ArrayList;
import java.util.List;

/**
 * Time of day ranges (table time_divisions).
 */
public class TimeDivisionLoader extends BaseDao<TimeDivisions> {

    private Context context;

    private static TimeDivisionLoader instance;

    private TimeDivisionLoader(Context context) {
        this.context = context;
    }

    public static TimeDivisionLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (TimeDivisionLoader.class) {
                if (instance == null) {
                    instance = new TimeDivisionLoader(context);
                }
            }
        }
        return instance;
    }

    /**
     * Every range; null when there is none.
     */
    public List<TimeDivisions> loadAll() {
        Cursor cursor = queryTable(context, "time_divisions");
        List<TimeDivisions> divisions = new ArrayList<>();
        while (cursor.moveToNext()) {
            // The four integers are passed in column order (min_datum, min_offset, max_datum,
            // max_offset), which must match the constructor's parameter order; their meaning is
            // not interpreted here.
            divisions.add(new TimeDivisions(cursor.getString(cursor.getColumnIndex("name")),
                    getInteger(cursor, "min_datum"), getInteger(cursor, "min_offset"),
                    getInteger(cursor, "max_datum"), getInteger(cursor, "max_offset")));
        }
        // Unlike the date loaders, nothing is parsed here, so no row can fail the load because of
        // its format.
        cursor.close();
        return divisions.size() > 0 ? divisions : null;
    }
}
