/*
 * Reads every public_habits row into a PublicHabits pair of point kind and parsed time, and closes
 * the cursor whether or not parsing succeeds.
 */
package com.valrevio.zkyandroidweb.dao;

import android.content.Context;
import android.database.Cursor;

import com.valrevio.zkyandroidweb.bean.PublicHabits;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The usual time of each daily point (table public_habits; point_time is "HH:mm").
 */
public class PublicHabitLoader extends BaseDao<PublicHabits> {

    private Context context;

    private static PublicHabitLoader instance;

    private PublicHabitLoader(Context context) {
        this.context = context;
    }

    public static PublicHabitLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (PublicHabitLoader.class) {
                if (instance == null) {
                    instance = new PublicHabitLoader(context);
                }
            }
        }
        return instance;
    }

    /**
     * Every habit time; null when there is none.
     */
    public List<PublicHabits> loadAll() {
        // A new format on each call keeps concurrent callers apart, since SimpleDateFormat is not
        // thread-safe. Its date fields stay at their defaults, so "07:30" becomes 07:30 on 1
        // January 1970 in the device time zone.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.US);
        Cursor cursor = queryTable(context, "public_habits");
        List<PublicHabits> habits = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                habits.add(new PublicHabits(getInteger(cursor, "point_kind"),
                        format.parse(cursor.getString(cursor.getColumnIndex("point_time")))));
            }
        } catch (ParseException e) {
            // One bad time fails the whole load instead of skipping that row.
            throw new IllegalStateException("Bad habit time", e);
        } finally {
            cursor.close();
        }
        return habits.size() > 0 ? habits : null;
    }
}
