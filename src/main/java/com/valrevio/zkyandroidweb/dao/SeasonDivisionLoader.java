/*
 * Reads every season_divisions row into a SeasonDivisions holding the name and the parsed start
 * date, with null as the third argument, and closes the cursor whether or not parsing succeeds.
 */
package com.valrevio.zkyandroidweb.dao;

import android.content.Context;
import android.database.Cursor;

import com.valrevio.domain.regional.dictionary.SeasonDivisions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Seasons and their start dates (table season_divisions; min is "MM-dd").
 */
public class SeasonDivisionLoader extends BaseDao<SeasonDivisions> {

    private Context context;

    private static SeasonDivisionLoader instance;

    private SeasonDivisionLoader(Context context) {
        this.context = context;
    }

    public static SeasonDivisionLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (SeasonDivisionLoader.class) {
                if (instance == null) {
                    instance = new SeasonDivisionLoader(context);
                }
            }
        }
        return instance;
    }

    /**
     * Every season; null when there is none.
     */
    public List<SeasonDivisions> loadAll() {
        // The pattern has no year, so the year stays 1970: "03-21" becomes 21 March 1970 at
        // midnight in the device time zone, and only the month and day carry meaning. Parsing is
        // lenient by default, so "02-30" rolls over to 2 March.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd", Locale.US);
        Cursor cursor = queryTable(context, "season_divisions");
        List<SeasonDivisions> seasons = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                seasons.add(new SeasonDivisions(cursor.getString(cursor.getColumnIndex("name")),
                        format.parse(cursor.getString(cursor.getColumnIndex("min"))), null));
            }
        } catch (ParseException e) {
            // One bad start date fails the whole load instead of skipping that row.
            throw new IllegalStateException("Bad season start", e);
        } finally {
            cursor.close();
        }
        return seasons.size() > 0 ? seasons : null;
    }
}
