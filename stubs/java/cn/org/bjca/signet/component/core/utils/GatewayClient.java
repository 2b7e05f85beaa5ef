/*
 * Stand-in for BJCA's co-signing library (cn.org.bjca.signet.component.core): its client of the
 * co-signing gateway: the gateway address and app id (set through SignetSDKInstance), and JSON
 * requests to the gateway's paths (ApiPaths). Every answer is {"status","message","data"}; status
 * "0" is success. Called off the main thread.
 */
package cn.org.bjca.signet.component.core.utils;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class GatewayClient {

    private static final int TIMEOUT_MILLIS = 15000;

    private static String appId;
    private static String gatewayUrl;

    private GatewayClient() {
    }

    public static synchronized void configure(String appId, String gatewayUrl) {
        GatewayClient.appId = appId;
        GatewayClient.gatewayUrl = gatewayUrl;
    }

    public static synchronized void setAppId(String appId) {
        GatewayClient.appId = appId;
    }

    public static synchronized String getAppId() {
        return appId;
    }

    public static JSONObject post(String path, JSONObject params) throws IOException, JSONException {
        return request(address(path), params.toString().getBytes(StandardCharsets.UTF_8));
    }

    public static JSONObject get(String path, Map<String, String> params) throws IOException, JSONException {
        Uri.Builder builder = Uri.parse(address(path)).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return request(builder.build().toString(), null);
    }

    private static synchronized String address(String path) throws IOException {
        if (ByteEncoder.isEmpty(gatewayUrl)) {
            throw new IOException("no gateway address");
        }
        return gatewayUrl.endsWith("/") ? gatewayUrl + path : gatewayUrl + "/" + path;
    }

    private static JSONObject request(String address, byte[] body) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                connection.setFixedLengthStreamingMode(body.length);
                OutputStream output = connection.getOutputStream();
                output.write(body);
                output.close();
            }
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                throw new IOException("HTTP " + status + " from " + address);
            }
            return new JSONObject(read(connection.getInputStream()));
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        while ((count = input.read(buffer)) != -1) {
            output.write(buffer, 0, count);
        }
        input.close();
        return new String(output.toByteArray(), StandardCharsets.UTF_8);
    }
}
