/*
 * Checks how MonitorEngine picks a default time point. Given a semicolon-separated list of time
 * division names and a time of day, it returns the first listed division whose range holds that
 * time, or null when none does. Set-up prepares the database and the evaluator before the engine
 * is fetched.
 */
package com.valrevio.zkyandroidweb.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.valrevio.zkyandroidweb.dao.DatabaseHelper;
import com.valrevio.zkyandroidweb.presenter.MainPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.Date;

/** MonitorEngine's default time division, on the shipped database, evaluator loaded by initMonitorProcessor. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MonitorEngineTest {
    private MonitorEngine engine;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseHelper.init(context);
        MainPresenter.initMonitorProcessor(context);
        engine = MonitorEngine.getInstance(context);
    }

    private static Date at(int hour, int minute) {
        // Only the hour and minute are set, so each value is today's date at that clock time, with
        // the current seconds left in place.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return calendar.getTime();
    }

    @Test
    public void defaultTimeIsTheFirstListedDivisionHoldingTheTime() {
        String times = "空腹;早餐后;凌晨3点";
        // At 7:30 the first label is expected and at 9:30 the second, so list order settles which
        // division wins when a time could match more than one.
        assertEquals("空腹", engine.getDefaultDivTimePoint(times, at(7, 30)));
        assertEquals("早餐后", engine.getDefaultDivTimePoint(times, at(9, 30)));
        assertEquals("凌晨3点", engine.getDefaultDivTimePoint(times, at(3, 15)));
        // 2:00 falls inside none of the three listed divisions, so no label is chosen.
        assertNull(engine.getDefaultDivTimePoint(times, at(2, 0)));
    }
}
