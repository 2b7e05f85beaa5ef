/*
 * Keeps one process-wide instance that holds the season division, time division and public habit
 * lists. Each list is loaded through its loader on the first request and then reused, so later
 * calls return the same list object.
 */
package com.valrevio.zkyandroidweb.helper;

import android.content.Context;

import com.valrevio.zkyandroidweb.bean.PublicHabits;
import com.valrevio.domain.regional.dictionary.SeasonDivisions;
import com.valrevio.domain.regional.dictionary.TimeDivisions;
import com.valrevio.zkyandroidweb.dao.PublicHabitLoader;
import com.valrevio.zkyandroidweb.dao.SeasonDivisionLoader;
import com.valrevio.zkyandroidweb.dao.TimeDivisionLoader;

import java.util.List;

public class DataCache {
    private static DataCache instance;

    private List<SeasonDivisions> seasonDivisions;
    private List<TimeDivisions> timeDivisions;
    private List<PublicHabits> publicHabits;

    private DataCache() {
    }

    /**
     * Double-checked locking builds the single instance on the first call.
     */
    public static DataCache getInstance() {
        if (instance == null) {
            synchronized (DataCache.class) {
                if (instance == null) {
                    instance = new DataCache();
                }
            }
        }
        return instance;
    }

    /**
     * The context matters only while the list is still null. If loadAll returns null, the load is
     * tried again on the next call.
     */
    public List<SeasonDivisions> getSeasonDivisions(Context context){
        if(seasonDivisions == null){
            seasonDivisions = SeasonDivisionLoader.getInstance(context).loadAll();
        }
        return seasonDivisions;
    }

    public List<TimeDivisions> getTimeDivisions(Context context){
        if(timeDivisions == null){
            timeDivisions = TimeDivisionLoader.getInstance(context).loadAll();
        }
        return timeDivisions;
    }

    public List<PublicHabits> getPublicHabits(Context context){
        if(publicHabits == null){
            publicHabits = PublicHabitLoader.getInstance(context).loadAll();
        }
        return publicHabits;
    }
}
