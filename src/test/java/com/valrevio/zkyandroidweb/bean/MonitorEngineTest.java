package com.valrevio.zkyandroidweb.bean;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.valrevio.zkyandroidweb.constant.Constants;
import com.valrevio.zkyandroidweb.dao.DatabaseHelper;
import com.valrevio.zkyandroidweb.presenter.MainPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Measurements through MonitorEngine on the shipped database, evaluator loaded by initMonitorProcessor. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MonitorEngineTest {
    private static final String BP = "de481098afed49afbba75d07541a23c0";
    private static final String GLUCOSE = "eb6ae993521b11e6bbd8d017c2939671";

    private MonitorEngine engine;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseHelper.init(context);
        MainPresenter.initMonitorProcessor(context);
        engine = MonitorEngine.getInstance(context);
        UserData user = new UserData();
        user.setUserName("张三");
        user.setSex(1);
        user.setHeight(new BigDecimal(170));
        Calendar birthday = Calendar.getInstance();
        birthday.add(Calendar.YEAR, -40);
        user.setBirthday(birthday.getTime());
        engine.setCurrUserData(user);
    }

    private static Map<Integer, String> values(String... texts) {
        Map<Integer, String> values = new HashMap<>();
        for (int i = 0; i < texts.length; i++) {
            values.put(i + 1, texts[i]);
        }
        return values;
    }

    @Test
    public void bloodPressureReadingIsRatedWithTheHighValueFlagged() {
        NewMonitorResult result = engine.processMonitorDataStandard(BP, values("150", "75", "72"),
                Constants.RsdtMonitorListEnum.METHOD_1.getCode(), null, "", "");
        List<RsdtMonitorDetail> details = result.getRsdtMonitorList().getDetailList();
        assertEquals("1级高血压", details.get(0).getMeaning());
        assertEquals(Integer.valueOf(1), details.get(0).getAbnormal());
        assertEquals("↑", result.getValues().get(0).getSymbol());
        assertEquals("正常", details.get(1).getMeaning());
        assertEquals(Integer.valueOf(0), details.get(2).getAbnormal());
        assertTrue(result.getHint(), result.getHint().contains("血压处于1级高血压范围"));
    }

    @Test
    public void glucoseReadingIsRatedForTheMeasureTime() {
        NewMonitorResult result = engine.processMonitorDataStandard(GLUCOSE, values("5.2"),
                Constants.RsdtMonitorListEnum.METHOD_1.getCode(), null, "空腹", "");
        MonitorValue value = result.getValues().get(0);
        assertEquals("5.2", value.getValue());
        assertEquals("3.9～6.1", value.getStatusDesc());
        assertEquals("正常", result.getRsdtMonitorList().getDetailList().get(0).getMeaning());
    }

    @Test
    public void manualEntryTakesTheSuiteDefaults() {
        String[] defaults = engine.getDefaultValue(BP);
        assertArrayEquals(new String[]{"左上臂", "", ""}, defaults);
        NewMonitorResult result = engine.processMonitorDataStandard(BP, values("115", "75", "70"),
                Constants.RsdtMonitorListEnum.METHOD_2.getCode(), defaults[0], defaults[1], defaults[2]);
        assertEquals("左上臂", result.getRsdtMonitorList().getSelPart());
        assertEquals(Integer.valueOf(2), result.getRsdtMonitorList().getMethod());
        assertEquals(Integer.valueOf(0), result.getRsdtMonitorList().getDetailList().get(0).getAbnormal());
    }

    @Test
    public void readingOutsideTheItemRangeGivesNoResult() {
        assertNull(engine.processMonitorDataStandard(BP, values("350", "75", "72"),
                Constants.RsdtMonitorListEnum.METHOD_1.getCode(), null, "", ""));
    }

    private static Date at(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return calendar.getTime();
    }

    @Test
    public void defaultTimeIsTheFirstListedDivisionHoldingTheTime() {
        String times = "空腹;早餐后;凌晨3点";
        assertEquals("空腹", engine.getDefaultDivTimePoint(times, at(7, 30)));
        assertEquals("早餐后", engine.getDefaultDivTimePoint(times, at(9, 30)));
        assertEquals("凌晨3点", engine.getDefaultDivTimePoint(times, at(3, 15)));
        assertNull(engine.getDefaultDivTimePoint(times, at(2, 0)));
    }
}
