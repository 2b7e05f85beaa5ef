/*
 * Robolectric tests of the bridge between native code and the web page, each starting the app
 * through AppStartTest.startApp and then driving the "ValrevioBase" JavascriptBridge the page
 * sees. The first test checks that a call into the page is matched to its reply by the id carried
 * in the script. The other two serve a zip bundle from a loopback HttpServer and ask for it with
 * updateRelease. A complete bundle must be unpacked under Valrevio.ROOT_DIR, loaded by the WebView
 * and its version recorded. A body cut short must leave no index.html and no version. Every server
 * is stopped in a finally block.
 */
package com.valrevio.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;
import com.valrevio.zkyandroidweb.activity.AppStartTest;
import com.valrevio.zkyandroidweb.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ValrevioTest {

    @Test
    public void pageReplyReachesTheCallBackOfItsCall() throws Exception {
        MainActivity main = AppStartTest.startApp(null);
        // The callback is an anonymous class, so the reply is kept in an effectively final holder
        // that the assertion reads afterwards.
        final AtomicReference<JSONObject> answer = new AtomicReference<>();

        // Only then records anything, so a reply routed to fail leaves the holder empty and the
        // last line throws instead of passing.
        Valrevio.javascript("askPage", Collections.<String, Object>singletonMap("q", 1), new CallBack() {
            @Override
            public void then(JSONObject data) {
                answer.set(data);
            }

            @Override
            public void fail(JSONObject data) {
            }
        });
        // The reply has to quote the id of this call, so it is read from the script the call ran
        // in the page; the group captures the first string value of an "id" field.
        Matcher id = Pattern.compile("\"id\":\"([^\"]+)\"").matcher(AppStartTest.lastScript(main));
        assertTrue(id.find());
        // The argument is a JSON array with one string, the reply object encoded once more by
        // toJSONString; inside it, params is itself JSON text, and code 0 is the value this test
        // expects to reach then.
        AppStartTest.page(main, "ValrevioBase").call("callback",
                "[" + JSONObject.toJSONString("{\"id\":\"" + id.group(1) + "\",\"code\":0,\"params\":\"{\\\"ok\\\":1}\"}") + "]");

        // ok equal to 1 shows that params was parsed and handed to the callback whose id matched.
        assertEquals(1, answer.get().getIntValue("ok"));
    }

    @Test
    public void downloadedBundleIsUnpackedAndThePageStartsFromIt() throws Exception {
        // The bundle is built in memory and holds a single entry, index.html.
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        // Closing the stream writes the zip's central directory, so the bytes are only a complete
        // archive once this block ends.
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("index.html"));
            out.write("<html>v2</html>".getBytes("UTF-8"));
        }
        HttpServer server = AppStartTest.serve("/web.zip", zip.toByteArray());
        try {
            MainActivity main = AppStartTest.startApp(null);
            // The arguments are the bundle URL on the server's port and the version "2" to record.
            AppStartTest.page(main, "ValrevioBase").call("updateRelease",
                    "[\"http://127.0.0.1:" + server.getAddress().getPort() + "/web.zip\",\"2\"]");

            String expected = "file://" + Valrevio.ROOT_DIR + "index.html?v=1.0";
            // The download and unpacking finish asynchronously, so the loop polls for up to 10
            // seconds, idling the main looper each time so work posted to it, such as loading the
            // new page, gets to run.
            long end = System.currentTimeMillis() + 10000;
            while (!expected.equals(shadowOf(AppStartTest.webView(main)).getLastLoadedUrl())
                    && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // The check is repeated after the loop, so a timeout fails with the URL that was
            // actually loaded.
            assertEquals(expected, shadowOf(AppStartTest.webView(main)).getLastLoadedUrl());
            // The version given to updateRelease is expected to be recorded once the update has
            // succeeded.
            assertEquals("2", Valrevio.getAppVersion());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void downloadCutShortIsNotUnpacked() throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        int firstEntryEnd;
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("index.html"));
            out.write("<html>v2</html>".getBytes("UTF-8"));
            out.closeEntry();
            // Taken after closeEntry, this size covers the whole first entry but neither the
            // second entry nor the central directory.
            firstEntryEnd = zip.size();
            out.putNextEntry(new ZipEntry("app.js"));
            out.write("start();".getBytes("UTF-8"));
        }
        final byte[] whole = zip.toByteArray();
        final int sent = firstEntryEnd;
        // The connection drops after the first entry: the length announced is the whole bundle's.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/web.zip", exchange -> {
            // Content-Length announces the whole bundle while only the bytes up to the first
            // entry's end are written, so the client sees the body end short of its length even
            // though a complete index.html entry arrived.
            exchange.sendResponseHeaders(200, whole.length);
            exchange.getResponseBody().write(whole, 0, sent);
            exchange.close();
        });
        server.start();
        try {
            MainActivity main = AppStartTest.startApp(null);
            AppStartTest.page(main, "ValrevioBase").call("updateRelease",
                    "[\"http://127.0.0.1:" + server.getAddress().getPort() + "/web.zip\",\"2\"]");

            // No event marks a refused download, so the test waits the full 3 seconds, idling the
            // main looper, before checking that nothing appeared.
            long end = System.currentTimeMillis() + 3000;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertFalse(new File(Valrevio.ROOT_DIR, "index.html").exists());
            // With the update refused, no version is recorded.
            assertNull(Valrevio.getAppVersion());
        } finally {
            server.stop(0);
        }
    }
}
