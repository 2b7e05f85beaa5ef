/*
 * Checks MainPresenter's speech, volume, alarm and Wi-Fi jobs against Robolectric's shadows of the
 * system services, in a freshly started MainActivity. Setup first nulls the helpers' static
 * singletons by reflection, so each test's helpers bind to that test's application. Each job
 * answers the page by running a script; reply checks that the last script names the expected
 * handler and parses its data object with fastjson. Where the presenter waits on the system, such
 * as Wi-Fi state, connection changes and alarms, the test sends the matching broadcast itself.
 */
package com.valrevio.zkyandroidweb.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;
import com.valrevio.zkyandroidweb.activity.AppStartTest;
import com.valrevio.zkyandroidweb.activity.MainActivity;
import com.valrevio.zkyandroidweb.helper.AlarmScheduler;
import com.valrevio.zkyandroidweb.helper.BaiduTtsHelper;
import com.valrevio.zkyandroidweb.helper.VolumeController;
import com.valrevio.zkyandroidweb.helper.WifiHelper;
import com.valrevio.zkyandroidweb.receiver.AlarmReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

/** Speech, volume, alarm and Wi-Fi jobs, called as the page calls them in the started app. */
@RunWith(RobolectricTestRunner.class)
public class MainPresenterSysTest {

    private MainActivity main;
    private MainPresenter page;
    private WifiManager wifi;

    @Before
    public void setUp() throws Exception {
        // The helpers keep the first app's services in statics; each test has a new app.
        clear(BaiduTtsHelper.class, "instance2");
        clear(SpeechSynthesizer.class, "instance");
        clear(VolumeController.class, "instance");
        clear(WifiHelper.class, "instance");
        clear(AlarmScheduler.class, "prefs");
        main = AppStartTest.startApp(null);
        page = main.getPresenter();
        // Kept to drive the shadow: scan results, connection info and network states are all set
        // on this same manager.
        wifi = (WifiManager) main.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    private static void clear(Class<?> type, String name) throws Exception {
        // Every cleared field is static, hence the null target.
        field(type, name).set(null, null);
    }

    private static Field field(Class<?> type, String name) throws Exception {
        // getDeclaredField finds private fields, but only on the class itself, not on its
        // superclasses.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** The data of the last call Java made in the page, which must be to handler `name`. */
    private JSONObject reply(String name) {
        String script = AppStartTest.lastScript(main);
        // Fails when the last script went to another handler, which also catches a job that
        // answered nothing new.
        assertTrue(script, script.contains("app[\"" + name + "\"]({"));
        // For a script of the form ...app["x"]({"data":{...}});}}, start points at the opening
        // brace and the end at ");}}", so the object between them is parsed and its data returned.
        int start = script.indexOf("({") + 1;
        return JSON.parseObject(script.substring(start, script.indexOf(");}}", start))).getJSONObject("data");
    }

    @Test
    public void speakSpeaksEachTextAndStopSilencesIt() throws Exception {
        // The speech SDK's licence check refuses here; the test puts the helper where a passed check leaves it.
        BaiduTtsHelper helper = BaiduTtsHelper.getInstance(main);
        // Both helper fields are private, so they are set by reflection.
        SpeechSynthesizer synthesizer = SpeechSynthesizer.getInstance();
        synthesizer.initTts(TtsMode.MIX);
        field(BaiduTtsHelper.class, "synthesizer").set(helper, synthesizer);
        field(BaiduTtsHelper.class, "initialized").set(helper, true);

        page.speak("{\"texts\":[\"血压正常\",\"再见\"]}");
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Once the engine's init listener gets SUCCESS, both texts have been spoken, in order.
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Arrays.asList("血压正常", "再见"), shadowOf(engine).getSpokenTextList());

        page.onSpeakStop();
        assertTrue(shadowOf(engine).isStopped());
    }

    @Test
    public void speakSaysNothingWhenTheLicenceCheckRefuses() {
        page.speak("{\"texts\":[\"血压正常\"]}");
        page.onSpeakStop();
        // With the licence refused, no engine is created and nothing is written to the BaiDuTTS
        // folder.
        assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "BaiDuTTS").exists());
    }

    @Test
    public void volumeIsSetAdjustedAndReadPerStreamAndInBatch() {
        // 99 exceeds the stream's maximum of 15 and is clamped to 15; adjusting by -1 then gives
        // 14.
        page.setVolume(1, 99);
        assertEquals(15, reply("volumeDone").getIntValue("volume"));
        page.adjustVolume(1, -1);
        assertEquals(14, reply("volumeDone").getIntValue("volume"));
        page.getCurrVolume(1);
        assertEquals(14, reply("getCurrVolumeDone").getIntValue("volume"));
        page.getMaxVolume(1);
        assertEquals(15, reply("getMaxVolumeDone").getIntValue("volume"));

        // Batch values are given per stream in a JSON array, and reading back returns the same
        // list.
        page.setVolumeBatch("[1,2,3]");
        reply("setVolumeBatchDone");
        page.getCurrVolumeBatch();
        assertEquals("[1,2,3]", reply("getCurrVolumeBatchDone").getString("volumeList"));
        page.getMaxVolumeBatch();
        // The maxima differ per stream: 7, 15 and 7 for the three entries.
        assertEquals("[7,15,7]", reply("getMaxVolumeBatchDone").getString("volumeList"));
        // An empty string is not a list, so the call answers Fail.
        page.setVolumeBatch("");
        reply("setVolumeBatchFail");
    }

    @Test
    public void alarmListShowsTheAddedAlarmUntilCancelled() {
        // code identifies the alarm for cancelAlarm below; hour and minute set the time.
        page.addClockAlarm("{\"code\":\"a1\",\"flag\":1,\"hour\":8,\"minute\":5,\"tips\":\"吃药\",\"soundOrVibrator\":1}");
        page.getAlarmList();
        JSONObject alarm = reply("getAlarmListDone").getJSONArray("alarmList").getJSONObject(0);
        assertEquals("a1", alarm.getString("code"));
        assertEquals(1, alarm.getIntValue("soundOrVibrator"));
        // The system hands the manifest receiver the alarm with that receiver as its component.
        AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
        // The scheduled PendingIntent's saved intent is copied, so setting a component does not
        // change the stored one.
        Intent rung = new Intent(shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent());
        main.sendBroadcast(rung.setComponent(new ComponentName(main, AlarmReceiver.class)));
        // Runs the receiver's work queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        page.cancelAlarm("a1");
        reply("cancelAlarmDone");
        // Cancelling by code removes the system alarm as well as the list entry.
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        page.getAlarmList();
        assertTrue(reply("getAlarmListDone").getJSONArray("alarmList").isEmpty());
    }

    private void systemReportsWifiState() {
        // Sends the state-change broadcast the system would send, carrying the manager's current
        // state, so the presenter's receiver can answer the page.
        main.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, wifi.getWifiState()));
    }

    @Test
    public void wifiIsSwitchedOffAndOnAndThePageIsTold() {
        page.getWifiState();
        assertEquals(WifiManager.WIFI_STATE_ENABLED, reply("getWifiStateDone").getIntValue("wifiState"));
        page.closeWifi();
        // closeWifi switches the radio off at once; the page answer is checked only after the
        // broadcast below.
        assertFalse(wifi.isWifiEnabled());
        systemReportsWifiState();
        reply("closeWifiDone");

        page.openWifi();
        assertTrue(wifi.isWifiEnabled());
        systemReportsWifiState();
        reply("openWifiDone");
    }

    private static ScanResult network(int level) {
        ScanResult result = new ScanResult();
        result.SSID = "home";
        result.BSSID = "00:11:22:33:44:55";
        result.capabilities = "[WPA2-PSK-CCMP][ESS]";
        result.level = level;
        return result;
    }

    @Test
    public void pageListsConnectsDisconnectsAndRemovesAWifi() {
        // The same network is seen twice, at -70 and at -40.
        shadowOf(wifi).setScanResults(new ArrayList<>(Arrays.asList(network(-70), network(-40))));
        page.getWifiList();
        // The list holds one entry with the stronger level, -40, and needPassword 1 because the
        // capabilities name WPA2-PSK.
        assertEquals("[{\"SSID\":\"home\",\"bssid\":\"00:11:22:33:44:55\",\"havaConnect\":0,\"level\":-40,\"needPassword\":1}]",
                reply("getWifiListDone").getString("wifiList"));

        page.connectWifi("home", "secret");
        int netId = wifi.getConfiguredNetworks().get(0).networkId;
        // The key is stored in double quotes, as WifiConfiguration expects for a passphrase.
        assertEquals("\"secret\"", wifi.getConfiguredNetworks().get(0).preSharedKey);
        assertTrue(shadowOf(wifi).isNetworkEnabled(netId));
        // A CONNECTED network-state broadcast is what completes connectWifi.
        main.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, 1, 0, true, NetworkInfo.State.CONNECTED)));
        reply("connectWifiDone");

        // Connection info for the new network id, so that getWifiInfo reports it.
        shadowOf(wifi).setConnectionInfo(new WifiInfo.Builder().setSsid("home".getBytes(StandardCharsets.UTF_8))
                .setNetworkId(netId).setRssi(-40).build());
        page.getWifiInfo();
        JSONObject info = reply("getWifiInfoDone").getJSONObject("wifiInfo");
        assertEquals("home", info.getString("SSID"));
        assertEquals(netId, info.getIntValue("netWorkId"));

        // disconnectWifi takes the network id as a string and disables that network;
        // retryConnectWifi finds it again by SSID and re-enables it.
        page.disconnectWifi(String.valueOf(netId));
        assertFalse(shadowOf(wifi).isNetworkEnabled(netId));
        page.retryConnectWifi("home");
        assertTrue(shadowOf(wifi).isNetworkEnabled(netId));
        page.removeWifi("home");
        // removeWifi, given the SSID, deletes the saved configuration.
        assertTrue(wifi.getConfiguredNetworks().isEmpty());
    }

    @Test
    public void wrongPasswordFailsAndForgetsTheNetwork() {
        shadowOf(wifi).setScanResults(new ArrayList<>(Arrays.asList(network(-40))));
        page.connectWifi("home", "wrong");
        shadowOf(Looper.getMainLooper()).idle(); // the scan connectWifi started ends
        // An authentication error from the supplicant fails the connect with a password message
        // and removes the network the call added.
        main.sendBroadcast(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, WifiManager.ERROR_AUTHENTICATING));
        assertEquals("密码错误", reply("connectWifiFail").getString("msg"));
        assertTrue(wifi.getConfiguredNetworks().isEmpty());

        page.retryConnectWifi("home");
        // With nothing saved under that SSID, the retry answers on getWifiInfoDone with a
        // not-saved message.
        assertEquals("未保存过此WIFI", reply("getWifiInfoDone").getString("msg"));
    }
}
