/*
 * One static call opens a connection, writes the body, checks the status and reads the whole reply
 * into a string. The connection is released on every path, including those that throw.
 */
package com.valrevio.rpc.util;

import com.valrevio.exception.MessageException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * 向服务端发送表单 POST 请求
 */
public class HttpClientUtil {

    /** Header that carries the access token. */
    private static final String TOKEN_HEADER = "token";

    /**
     * Posts the form-encoded body to url, with the token in a header when one is set, and returns
     * the reply body. A transport failure or a non-2xx reply throws MessageException.
     */
    public static String sendPost(String url, String token, String body) {
        // Declared outside the try so the finally block can disconnect it even when a later step
        // throws.
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            // HttpURLConnection defaults to no request body, so without this getOutputStream below
            // throws ProtocolException.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            // A null or empty token sends no header at all, not an empty one.
            if (token != null && token.length() > 0) {
                connection.setRequestProperty(TOKEN_HEADER, token);
            }
            OutputStream out = connection.getOutputStream();
            try {
                // body must be non-null. A null body throws NullPointerException, which is not an
                // IOException and so is not wrapped below.
                out.write(body.getBytes(StandardCharsets.UTF_8));
            } finally {
                out.close();
            }
            // getResponseCode completes the request and blocks until the status line arrives.
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                // The status travels as the exception's second argument; for example, a 404 reply
                // gives "404".
                throw new MessageException("请求失败:HTTP " + status, String.valueOf(status));
            }
            InputStream in = connection.getInputStream();
            try {
                ByteArrayOutputStream reply = new ByteArrayOutputStream();
                // Reads in 4096-byte chunks until read returns -1, then decodes as UTF-8 whatever
                // charset the reply declares.
                byte[] buffer = new byte[4096];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    reply.write(buffer, 0, count);
                }
                return new String(reply.toByteArray(), StandardCharsets.UTF_8);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            // Any IOException from connecting, writing or reading becomes a MessageException that
            // keeps the cause.
            throw new MessageException("请求失败:" + e.getMessage(), e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

}
