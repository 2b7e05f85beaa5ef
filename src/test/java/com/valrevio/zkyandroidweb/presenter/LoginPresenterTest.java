/*
 * Starts the app through AppStartTest and drives the page's ValrevioNative bridge. After
 * changeFamily with cloud-7, getDeviceInfo must report cloud-7 as cloudId.
 */
package com.valrevio.zkyandroidweb.presenter;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.valrevio.zkyandroidweb.activity.AppStartTest;
import com.valrevio.zkyandroidweb.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xwalk.core.XWalkView;

@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest {

    @Test
    public void chosenFamilyIsTheCloudIdTheDeviceInfoGives() throws Exception {
        MainActivity main = AppStartTest.startApp(null);
        XWalkView.JavascriptBridge page = AppStartTest.page(main, "ValrevioNative");

        page.call("changeFamily", "[\"cloud-7\"]");
        // The bridge returns a JSON string that itself holds JSON, so it is parsed twice: first
        // into a String, then into an object.
        String info = JSON.parseObject(page.call("getDeviceInfo", "[]"), String.class);

        assertEquals("cloud-7", JSON.parseObject(info).getString("cloudId"));
    }
}
