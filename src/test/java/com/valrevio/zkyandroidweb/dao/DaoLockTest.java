/*
 * Checks DaoLock's view of bound meters. One meter row with code 8 is inserted straight into
 * meter_connected. DaoLock must then return that row's address for the blood-pressure suite and
 * bind status 0 for the glucose suite, which no bound meter serves.
 */
package com.valrevio.zkyandroidweb.dao;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DaoLockTest {

    @Test
    public void aBoundMeterServesTheSuitesOfItsModes() {
        Context context = RuntimeEnvironment.getApplication();
        String bloodPressure = "de481098afed49afbba75d07541a23c0";
        ContentValues meter = new ContentValues();
        meter.put("meter_code", "8");
        meter.put("signal_kind", 1);
        meter.put("id_code", "00:11:22:33:44:55");
        // The row is written before DaoLock is first fetched, so the bindings it reads already
        // include it.
        DatabaseHelper.getInstance(context).getWritableDatabase().insert("meter_connected", null, meter);

        DaoLock bindings = DaoLock.getInstance(context);
        assertEquals("00:11:22:33:44:55", bindings.getBoundAddress(bloodPressure));
        assertEquals(0, bindings.getBindStatus("eb6ae993521b11e6bbd8d017c2939671"));
    }
}
