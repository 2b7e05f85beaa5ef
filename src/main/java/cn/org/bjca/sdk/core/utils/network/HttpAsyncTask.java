/*
 * Sends one HTTP request on a shared background pool and hands the outcome back on the main
 * thread. execute submits request, which builds the query or form body from the params map, opens
 * an HttpURLConnection and reads the body into an HttpResult. The callback then calls onSuccess
 * for 2xx statuses and onFailure for everything else, including the -1 used when the request
 * threw. Nothing is reset after a run, so calling execute again sends the same request again.
 */
package cn.org.bjca.sdk.core.utils.network;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import cn.org.bjca.sdk.core.utils.Logs;
import cn.org.bjca.sdk.core.utils.network.entity.HttpResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One HTTP request, run off the main thread; its result reaches the IHttpResult on the main
 * thread.
 * <p>
 * Methods: {@link #GET} sends the params as the query, {@link #POST_FORM} as a form body,
 * {@link #POST_JSON_MAP} as a form too, whose caller has put the JSON of its map in the single
 * field "jsonMap".
 */
public class HttpAsyncTask {

    /**
     * Any value other than GET is sent as a POST form, so POST_FORM and POST_JSON_MAP travel
     * identically.
     */
    public static final int GET = 0;
    public static final int POST_FORM = 2;
    public static final int POST_JSON_MAP = 3;

    /**
     * Applies separately to connecting and to each blocking read, so a slow but steady response
     * can take longer than 15 seconds in total.
     */
    private static final int TIMEOUT_MILLIS = 15000;
    /**
     * Idle threads are reused and new ones are started as needed, so concurrent requests are not
     * queued behind each other.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final int method;
    private final String url;
    private final Map params;
    private final IHttpResult result;

    public HttpAsyncTask(int method, String url, Map params, IHttpResult result) {
        this.method = method;
        this.url = url;
        this.params = params;
        this.result = result;
    }

    public void execute() {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final HttpResult httpResult = request();
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null) {
                            return;
                        }
                        // For example, 204 goes to onSuccess, while 404 and -1 go to onFailure.
                        if (httpResult.getStatus() >= 200 && httpResult.getStatus() < 300) {
                            result.onSuccess(httpResult);
                        } else {
                            result.onFailure(httpResult);
                        }
                    }
                });
            }
        });
    }

    private HttpResult request() {
        HttpURLConnection connection = null;
        try {
            String query = encode(params);
            String target = url;
            if (method == GET && query.length() > 0) {
                target += (url.contains("?") ? "&" : "?") + query;
            }
            connection = (HttpURLConnection) new URL(target).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            if (method == GET) {
                connection.setRequestMethod("GET");
            } else {
                byte[] body = query.getBytes(StandardCharsets.UTF_8);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                // Streaming with a fixed length sets Content-Length and sends the body without
                // buffering it a second time.
                connection.setFixedLengthStreamingMode(body.length);
                OutputStream output = connection.getOutputStream();
                output.write(body);
                output.close();
            }
            int status = connection.getResponseCode();
            // For 4xx and 5xx, getInputStream throws, so the error stream supplies the body. That
            // stream can be null, and read turns null into an empty string.
            InputStream input = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            return new HttpResult(status, read(input));
        } catch (IOException | RuntimeException exception) {
            Logs.e("HttpAsyncTask " + url, exception);
            // The exception's message, possibly null, becomes the content.
            return new HttpResult(-1, exception.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String encode(Map params) {
        StringBuilder builder = new StringBuilder();
        if (params == null) {
            return "";
        }
        for (Object entry : params.entrySet()) {
            Map.Entry pair = (Map.Entry) entry;
            // Entries with a null value are skipped entirely, so {a=null, b=2} encodes to "b=2".
            if (pair.getValue() == null) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append('&');
            }
            // Uri.encode escapes both key and value, so a space becomes %20 rather than +.
            builder.append(Uri.encode(String.valueOf(pair.getKey())))
                    .append('=')
                    .append(Uri.encode(String.valueOf(pair.getValue())));
        }
        return builder.toString();
    }

    private static String read(InputStream input) throws IOException {
        if (input == null) {
            return "";
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        while ((count = input.read(buffer)) != -1) {
            output.write(buffer, 0, count);
        }
        input.close();
        // The whole body is decoded as UTF-8, whatever charset the response declares.
        return new String(output.toByteArray(), StandardCharsets.UTF_8);
    }
}
