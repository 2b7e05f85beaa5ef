/*
 * Checks the page-facing jobs of MainPresenter in a started MainActivity: rating measurements,
 * Bluetooth scanning per page, status bar colour, package name, chat user info, device id, saving
 * a base64 picture, sharing, scanning a QR code from a picture, and location. Most tests call a
 * presenter method and then read the last script the activity ran through answer, matching the
 * handler name and its data. Work the presenter posts to the main looper, such as toasts and
 * bridge calls, is flushed with the shadow looper before checking. FileImageDecoder applies only
 * to the picture-saving test.
 */
package com.valrevio.zkyandroidweb.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.valrevio.aphone.zhongkangyunyi.R;
import com.valrevio.zkyandroidweb.activity.AppStartTest;
import com.valrevio.zkyandroidweb.activity.MainActivity;
import com.valrevio.zkyandroidweb.activity.ScanQrCodeActivity;
import com.valrevio.zkyandroidweb.bean.NewMonitorResult;
import com.valrevio.zkyandroidweb.helper.WifiHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class MainPresenterPageTest {

    /** Robolectric's ImageDecoder lacks SDK 35's file entry, which MediaStore.insertImage uses. */
    @Implements(ImageDecoder.class)
    public static class FileImageDecoder extends ShadowImageDecoder {
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean animated, ImageDecoder.Source source) {
            // Reads the descriptor as a stream with an 8192-byte buffer and hands it to the stream
            // entry the shadow already supports; length is unused.
            return nCreate(new FileInputStream(fd), new byte[8192], animated, source);
        }
    }

    private MainActivity main;
    private MainPresenter page;

    @Before
    public void start() throws Exception {
        main = AppStartTest.startApp(null);
        page = main.getPresenter();
    }

    private String answer() {
        // String.valueOf turns a missing script into "null", so contains checks fail with a
        // readable message instead of throwing.
        return String.valueOf(AppStartTest.lastScript(main));
    }

    private static String texts(View view) {
        // Collects the text of every TextView in the tree, depth first, each followed by a comma;
        // for a layout holding labels A and B it returns "A,B,".
        String all = view instanceof TextView ? ((TextView) view).getText() + "," : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all += texts(((ViewGroup) view).getChildAt(i));
        }
        return all;
    }

    @Test
    public void measuredValuesAreRatedAndTheStatureIsTaken() {
        // onPartChanged rates one value of a suite and returns the rating, wrapped as {"data":
        // ...}, together with the hint text.
        String rated = page.onPartChanged("{\"suiteId\":\"eb6ae993521b11e6bbd8d017c2939671\",\"selTime\":\"空腹\","
                + "\"values\":[{\"seqNo\":1,\"value\":\"5.2\"}]}");
        assertTrue(rated, rated.startsWith("{\"data\":") && rated.contains("血糖处于正常范围"));

        String weight = "{\"suiteId\":\"82b59a18473e4d91a4c89cca27409cc4\",\"monitorData\":{\"1\":\"72\"}}";
        // inputMonitorData returns JSON, and values[1] holds the derived index.
        NewMonitorResult bmi = JSON.parseObject(page.inputMonitorData(weight), NewMonitorResult.class);
        assertEquals("24.914", bmi.getValues().get(1).getValue());
        assertTrue(bmi.getHint(), bmi.getHint().contains("体重指数处于超重范围"));

        // The stature is kept for later ratings; its toast is posted to the main looper, hence the
        // idle.
        page.onUserDataInput("{\"stature\":182}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("身体指标输入完成请继续测量！", ShadowToast.getTextOfLatestToast());
        bmi = JSON.parseObject(page.inputMonitorData(weight), NewMonitorResult.class);
        // With stature 182, the same weight gives 72 / (1.82 × 1.82) = 21.7365, shown as 21.737,
        // and the hint changes range.
        assertEquals("21.737", bmi.getValues().get(1).getValue());
        assertTrue(bmi.getHint(), bmi.getHint().contains("体重指数处于正常范围"));
    }

    @Test
    public void manualEntryIsRatedWithTheSuiteDefaults() {
        // Only the suite and the values are given; the body part comes from the suite defaults,
        // and the hint ends with a full stop.
        NewMonitorResult result = JSON.parseObject(page.inputMonitorData("{\"suiteId\":\"de481098afed49afbba75d07541a23c0\","
                + "\"monitorData\":{\"1\":\"150\",\"2\":\"75\",\"3\":\"72\"}}"), NewMonitorResult.class);
        assertEquals("左上臂", result.getSelPart());
        assertTrue(result.getHint(), result.getHint().contains("1级高血压") && result.getHint().endsWith("。"));

        // Without a suiteId there is nothing to rate, and the method returns null.
        assertNull(page.inputMonitorData("{\"monitorData\":{\"1\":\"150\"}}"));
    }

    @Test
    public void mainPageAsksForBluetoothThenScansUntilLeft() {
        // Declares Bluetooth LE so the presenter treats the device as able to scan.
        shadowOf(main.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        page.changeCurrentPage("2");
        page.changeCurrentPage("1");
        // Entering page 1 starts a request, as an activity for result, to enable Bluetooth.
        Intent ask = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.getAction());

        // The adapter is enabled before the result is delivered, so the result handler finds it on
        // and starts the LE scan with the presenter's scanCallBack.
        adapter.enable();
        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, null);
        assertTrue(shadowOf(adapter).getLeScanCallbacks().contains(page.scanCallBack));
        page.changeCurrentPage("2");
        // Leaving for page 2 stops the scan and unregisters the callback.
        assertTrue(shadowOf(adapter).getLeScanCallbacks().isEmpty());
    }

    @Test
    public void statusBarTakesTheColourWithOrWithoutAlpha() {
        // Calls through the JavaScript bridge registered as ValrevioNative, with arguments given
        // as a JSON array; the work runs on the main looper.
        AppStartTest.page(main, "ValrevioNative").call("setStatusBar", "[\"#336699\"]");
        shadowOf(Looper.getMainLooper()).idle();
        // A colour without alpha is opaque, so #336699 becomes 0xff336699.
        assertEquals(0xff336699, main.getWindow().getStatusBarColor());
        AppStartTest.page(main, "ValrevioNative").call("setStatusBar", "[\"#336699\",128]");
        shadowOf(Looper.getMainLooper()).idle();
        // An alpha of 128 is 0x80, giving 0x80336699.
        assertEquals(0x80336699, main.getWindow().getStatusBarColor());
    }

    @Test
    public void packageNameReachesThePage() {
        page.getAppPackageName();
        // The answer passes the package name under data.
        assertTrue(answer().contains("getAppPackageNameDone\"]({\"data\":\"" + main.getPackageName() + "\""));
    }

    @Test
    public void savedUserInfoNamesTheChatUser() {
        page.saveUserInfo("{\"u1\":{\"nickname\":\"Ann\",\"imageUrl\":\"\"}}");
        // saveUserInfo stores the nickname for each user id in the chat UI's user lookup.
        assertEquals("Ann", EaseUserUtils.getUserInfo("u1").getNick());
    }

    @Test
    public void deviceIdNeedsWifi() {
        page.getDeviceId();
        // With Wi-Fi on, the answer carries the device_mac field.
        assertTrue(answer(), answer().contains("getDeviceIdDone\"]({\"data\":{\"device_mac\""));

        WifiHelper.getInstance(main).setWifiEnabled(false);
        page.getDeviceId();
        // Wi-Fi is turned back on before the check, so it is restored even if the assertion fails.
        WifiHelper.getInstance(main).setWifiEnabled(true);
        assertTrue(answer(), answer().contains("需要先开启WIFI"));
    }

    @Test
    @Config(shadows = FileImageDecoder.class)
    public void base64PictureIsSaved() {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A blank 4 × 4 bitmap compressed as JPEG at quality 90 is enough; it is sent as a data
        // URL with the base64 text after the comma.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        page.saveImgForBase64("data:image/jpeg;base64," + Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP));
        assertTrue(answer(), answer().contains("saveImgForBase64Done"));
        // The picture is written under zcareu on external storage, and exactly one .jpg must be
        // there.
        String[] saved = new File(Environment.getExternalStorageDirectory(), "zcareu").list();
        assertTrue(saved[0], saved.length == 1 && saved[0].endsWith(".jpg"));

        // Input that is not a data URL answers with an error text.
        page.saveImgForBase64("no picture");
        assertTrue(answer().contains("数据有误"));
    }

    @Test
    public void shareOpensTheBoardWithoutQqForText() {
        // The file type is rejected, while url and text are accepted and open the share board.
        page.share("t", "hi", "", "", "file");
        assertTrue(answer().contains("分享类型有误"));

        page.share("t", "hi", "http://127.0.0.1/a", "", "url");
        page.share("", "hi", "", "", "text");
        assertTrue(answer().contains("shareDone"));
        View board = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        // The board is measured and laid out at 720 × 720 so that any adapter-backed list or grid
        // in it creates its item views before their texts are read.
        int size = View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY);
        board.measure(size, size);
        board.layout(0, 0, 720, 720);
        // For the text share, the board must hold the 微信 entry and no QQ entry.
        assertTrue(texts(board), texts(board).contains("微信") && !texts(board).contains("QQ"));
    }

    @Test
    public void qrCodeOfAPictureReachesThePage() throws Exception {
        // Encodes the text at 99 × 99 and copies it pixel by pixel into a one-bit image: index i
        // maps to column i % 99 and row i / 99, so i = 100 is column 1, row 1; set modules become
        // black (0) and the rest white (-1).
        BitMatrix code = new QRCodeWriter().encode("hello-qr", BarcodeFormat.QR_CODE, 99, 99);
        BufferedImage image = new BufferedImage(99, 99, BufferedImage.TYPE_BYTE_BINARY);
        for (int i = 0; i < 99 * 99; i++) {
            image.setRGB(i % 99, i / 99, code.get(i % 99, i / 99) ? 0 : -1);
        }
        File picture = File.createTempFile("qrcode", ".png");
        ImageIO.write(image, "png", picture);

        // codeScanner starts ScanQrCodeActivity for a result, and the test drives that activity
        // itself.
        page.codeScanner("扫一扫");
        Intent scanIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        ScanQrCodeActivity scanner = Robolectric.buildActivity(ScanQrCodeActivity.class, scanIntent).setup().get();
        scanner.findViewById(R.id.btn_open_album).performClick();
        // peek leaves the album request queued; the file URI is returned as the chosen picture.
        Intent album = shadowOf(scanner).peekNextStartedActivityForResult().intent;
        shadowOf(scanner).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The scanner finishes only after decoding, so the test waits up to 100 × 50 ms, idling
        // the main looper each round.
        for (int i = 0; i < 100 && !scanner.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The scanner's result code and intent are handed back to the main activity as if the
        // system had returned them.
        shadowOf(main).receiveResult(scanIntent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertTrue(answer(), answer().contains("codeScannerDone\"]({\"data\":{\"value\":\"hello-qr\"}"));
    }

    @Test
    public void locationAnswerReachesThePage() throws Exception {
        // targetSdk 25: the manifest's permissions are granted on install
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        page.getLocation();
        // Polls up to 100 rounds, each sleeping 100 ms and advancing the main looper by one
        // second, until a getLocation answer arrives.
        for (int i = 0; i < 100 && !answer().contains("getLocation"); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // no Wi-Fi scan or cell here, so AMap answers 13 (network location failed)
        assertTrue(answer(), answer().contains("getLocationFail\"]({\"data\":{\"errorCode\":13"));
    }
}
