/*
 * Tests the RPC client against a JDK HTTP server on loopback that plays the remote side. Each
 * request's form is checked for the signature, version and signing method the client must send,
 * and the reply is built from the decoded arguments so the test can see they arrived intact and in
 * order. The server starts on a free port before each test and ServiceLocator is pointed at it,
 * then reset after the server stops. One test checks typed replies from three services; the other
 * checks that an unknown service's status 500 surfaces as a MessageException carrying that code.
 */
package com.valrevio.zkyandroidweb.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.valrevio.domain.regional.dictionary.MonitorFreqList;
import com.valrevio.exception.MessageException;
import com.valrevio.result.BaseResult;
import com.valrevio.result.Result;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/** The RPC client needs no app set-up, so the plain Application runs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceLocatorTest {

    private HttpServer server;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system choose a free port, which is read back below to build the
        // client's address.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/app", this::answer);
        server.start();
        ServiceLocator.setServiceAddress("http://127.0.0.1:" + server.getAddress().getPort() + "/app");
    }

    @After
    public void stopServer() {
        server.stop(0);
        ServiceLocator.reset();
    }

    @Test
    public void callsReachServerSignedAndRepliesComeBackTyped() {
        // The handler answers with the length of par0, so the five characters of acc-7 come back
        // as 5, parsed by the client into a Long.
        assertEquals(Long.valueOf(5), ServiceLocator.getCoreService().countWechatAccountByAccountId("acc-7"));

        // The handler echoes par1 as code and par0 as message, so both arguments, including
        // non-ASCII text, must reach the server in the right positions.
        Result result = ServiceLocator.getResidentService().changeResidentOpenGrade("居民-1", 3);
        assertEquals(3, result.getCode());
        assertEquals("居民-1", result.getMessage());

        // The reply is built from the two integer arguments, so 2 and 20 give suiteId suite-2 and
        // freqTimes 20 inside the one field.
        BaseResult<MonitorFreqList> freq = ServiceLocator.getBaseDictionaryService().getMonitorFreqList(2, 20);
        assertEquals("suite-2", freq.getOne().getSuiteId());
        assertEquals(Integer.valueOf(20), freq.getOne().getFreqTimes());
    }

    @Test
    public void failingServerGivesMessageException() {
        try {
            // No branch of answer matches this service name, so the server answers 500 and the
            // client must throw before fail is reached.
            ServiceLocator.getBaseDictionaryService().findOptionValueByA01();
            fail();
        } catch (MessageException e) {
            assertEquals("500", e.getErrorCode());
        }
    }

    /** Checks the signed form the client builds and answers from its arguments. */
    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<String, String>();
        // The body is form-encoded; splitting each pair with a limit of 2 keeps any '=' that
        // belongs to the value, and every value is URL-decoded as UTF-8.
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
        }
        String service = form.get("service");
        // The data field holds Base64 of the JSON arguments with its non-'=' characters in reverse
        // order, so unreverse puts them back before decoding.
        String json = new String(Base64.getDecoder().decode(unreverse(form.get("data"))), StandardCharsets.UTF_8);
        String reply;
        int status = 200;
        // The sign must be the lowercase hex MD5 of service, the fixed version and the decoded
        // JSON, joined in this order. A mismatch, any other version or any other sign type gets
        // 400 before the arguments are read.
        if (!md5("service=" + service + "&version=v1_0&data=" + json).equals(form.get("sign"))
                || !"v1_0".equals(form.get("version")) || !"MD5".equals(form.get("sign_type"))) {
            status = 400;
            reply = "bad sign";
        } else {
            JSONObject args = JSON.parseObject(json);
            if (service.equals("com.valrevio.core.service.CoreService.countWechatAccountByAccountId")) {
                // par0 and par1 are the arguments in call order, as the client names them in the
                // JSON.
                reply = String.valueOf(args.getString("par0").length());
            } else if (service.equals("com.valrevio.regional.service.ResidentService.changeResidentOpenGrade")) {
                reply = "{\"code\":" + args.getIntValue("par1") + ",\"message\":\"" + args.getString("par0") + "\"}";
            } else if (service.equals("com.valrevio.regional.service.BaseDictionaryService.getMonitorFreqList")) {
                reply = "{\"code\":0,\"one\":{\"suiteId\":\"suite-" + args.getIntValue("par0")
                        + "\",\"freqTimes\":" + args.getIntValue("par1") + "}}";
            } else {
                // Any service not listed above ends up here, which the failing-server test depends
                // on.
                status = 500;
                reply = "no such service";
            }
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        // The length sent is that of the UTF-8 bytes, not the string, so replies that echo Chinese
        // text are framed at their true size.
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** Reverses the characters other than '=', each '=' keeping its place. */
    private static String unreverse(String data) {
        // Two indices move inward, skipping any '=' and swapping the rest. For example, "ab=c="
        // makes right step past the last '=', then 'a' and 'c' are swapped, then right steps past
        // the middle '=' and the loop stops, giving "cb=a=".
        char[] chars = data.toCharArray();
        int left = 0;
        int right = chars.length - 1;
        while (left < right) {
            if (chars[left] == '=') {
                left++;
            } else if (chars[right] == '=') {
                right--;
            } else {
                char swap = chars[left];
                chars[left++] = chars[right];
                chars[right--] = swap;
            }
        }
        return new String(chars);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 makes BigInteger read the digest as unsigned, and %032x pads with leading
            // zeros, so a digest starting with zero bytes still gives 32 hex digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            // Every Java platform must provide MD5, so this only turns the checked exception into
            // an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
