/*
 * Rating rules are checked against the reference data the app ships. Before each test the four DAO
 * lists are loaded into a ReferenceEvaluator, and the tests then rate single items or whole suites
 * with evaluate. The Application class in the config replaces the app's own, so its startup code
 * does not run. Age is passed as a birth date counted back from today, and each test reads either
 * one item's rating or the suite's total advice.
 */
package com.valrevio.monitor.reference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.valrevio.monitor.domain.MeasureItemDO;
import com.valrevio.monitor.domain.MonitorRefRatingBO;
import com.valrevio.monitor.domain.MonitorStandardBO;
import com.valrevio.zkyandroidweb.dao.AgeDivisionsDao;
import com.valrevio.zkyandroidweb.dao.MonitorRefRatingDao;
import com.valrevio.zkyandroidweb.dao.MonitorReferencesDao;
import com.valrevio.zkyandroidweb.dao.MonitorSuiteTenseDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/** Rating rules on the shipped reference data, caches loaded as MainPresenter.initMonitorProcessor does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReferenceEvaluatorTest {
    /**
     * Identifiers as they appear in the shipped data: BP, GLUCOSE and URIC are passed as the suite
     * argument, SBP, DBP, GLU and UA as item ids.
     */
    private static final String BP = "de481098afed49afbba75d07541a23c0";
    private static final String SBP = "78f4c462555b11e6bbd8d017c2939671";
    private static final String DBP = "78f4c4e5555b11e6bbd8d017c2939671";
    private static final String GLUCOSE = "eb6ae993521b11e6bbd8d017c2939671";
    private static final String GLU = "9fe42b6f4d144e5d927ceb33cf068caf";
    private static final String URIC = "683edfb67a6311e69f52d017c2939671";
    private static final String UA = "b6b3e593ba8e465e9e097ea6426c0433";

    private final ReferenceEvaluator evaluator = new ReferenceEvaluator();

    @Before
    public void loadCaches() {
        Context context = RuntimeEnvironment.getApplication();
        // The caches must be loaded before evaluate is called; the four lists are given in the
        // order loadCaches takes them.
        evaluator.loadCaches(MonitorSuiteTenseDao.getInstance(context).findAll(),
                MonitorReferencesDao.getInstance(context).findAll(),
                MonitorRefRatingDao.getInstance(context).getMonitorRefRatings(),
                AgeDivisionsDao.getInstance(context).getAgeDivisions());
    }

    /**
     * Counting back from today makes the age exact whatever day the test runs; yearsAgo(40) is
     * today's date 40 years earlier.
     */
    private static Date yearsAgo(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -years);
        return calendar.getTime();
    }

    private MonitorRefRatingBO rate(String sex, int age, String time, String suite, String item, String value) {
        // Only sex, birth date, measure time, suite and one item are filled; the result's item map
        // is keyed by item id, so the rating is read back with the id that was passed in.
        MonitorStandardBO result = evaluator.evaluate("", sex, yearsAgo(age), "", time, "", "", suite,
                Arrays.asList(new MeasureItemDO(item, "x", value)));
        return result.getItemStandard().get(item);
    }

    @Test
    public void glucoseIsRatedAgainstTheRangeOfTheMeasureTime() {
        // The same value, 7.5, gets a different meaning label depending on the measure time, and
        // an empty time is rated with the same label as the after-breakfast time.
        assertEquals("偏高", rate("1", 40, "空腹", GLUCOSE, GLU, "7.5").getMeaning());
        assertEquals("正常", rate("1", 40, "早餐后", GLUCOSE, GLU, "7.5").getMeaning());
        assertEquals("正常", rate("1", 40, "", GLUCOSE, GLU, "7.5").getMeaning());
    }

    @Test
    public void uricAcidRangeDependsOnSex() {
        // The same uric acid value, 400, is not abnormal for sex "1" and is abnormal for sex "2".
        assertEquals(Integer.valueOf(0), rate("1", 40, "", URIC, UA, "400").getAbnormal());
        assertEquals(Integer.valueOf(1), rate("2", 40, "", URIC, UA, "400").getAbnormal());
    }

    @Test
    public void bloodPressureAdviceFollowsTheValueFurthestFromNormal() {
        // With systolic 150 and diastolic 85 measured together, the total advice must still carry
        // the text that 150 earns on its own.
        MonitorStandardBO result = evaluator.evaluate("", "1", yearsAgo(40), "", "", "", "", BP,
                Arrays.asList(new MeasureItemDO(SBP, "收缩压", "150"), new MeasureItemDO(DBP, "舒张压", "85")));
        assertTrue(result.getTotalAdvice(), result.getTotalAdvice().contains("血压处于1级高血压范围"));
    }

    @Test
    public void aSingleBloodPressureItemKeepsItsAdvice() {
        // A suite with only the systolic item must still produce the advice for that item.
        MonitorStandardBO result = evaluator.evaluate("", "1", yearsAgo(40), "", "", "", "", BP,
                Arrays.asList(new MeasureItemDO(SBP, "收缩压", "150")));
        assertTrue(result.getTotalAdvice(), result.getTotalAdvice().contains("血压处于1级高血压范围"));
    }

    @Test
    public void adultBloodPressureRangesDoNotRateAChild() {
        // At age 10 the value 150 gets no meaning, so the adult ranges are not applied to a child.
        MonitorRefRatingBO child = rate("1", 10, "", BP, SBP, "150");
        assertEquals(null, child.getMeaning());
    }
}
