/*
 * Stand-in for BJCA's QR library (cn.org.bjca.qrcode.sdk): reads the text of a BJCA QR code.
 * Format: "BJCAQR:" + Base64(UTF-8 JSON of the signed fields {templateId, uuid, content, data}) +
 * "." + Base64 signature of the issuer over that JSON text. The library only reads the code;
 * the callers check the signature against the issuer's certificate.
 */
package cn.org.bjca.qrcode.sdk;

import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public final class QRUtils {

    private static final String PREFIX = "BJCAQR:";

    private QRUtils() {
    }

    /**
     * The template of the code ("b" sign data with PIN, "c" batch-sign the content, ...); throws
     * IllegalArgumentException when the text is no BJCA QR code.
     */
    public static String getTemplateId(String qrText) {
        return analyzeQR(qrText).getTemplateId();
    }

    public static boolean verifyQRFormat(String qrText) {
        try {
            read(qrText);
            return true;
        } catch (IllegalArgumentException exception) {
            return false;
        }
    }

    /**
     * Reads the code; throws IllegalArgumentException when it is no BJCA QR code.
     */
    public static void initQR(String qrText) {
        read(qrText);
    }

    public static QREntity analyzeQR(String qrText) {
        return read(qrText);
    }

    private static QREntity read(String qrText) {
        if (TextUtils.isEmpty(qrText) || !qrText.startsWith(PREFIX)) {
            throw new IllegalArgumentException("not a BJCA QR code");
        }
        String body = qrText.substring(PREFIX.length());
        int dot = body.indexOf('.');
        if (dot <= 0 || dot == body.length() - 1) {
            throw new IllegalArgumentException("QR code without signature");
        }
        String signed = body.substring(dot + 1);
        try {
            String oriData = new String(Base64.decode(body.substring(0, dot), Base64.DEFAULT), StandardCharsets.UTF_8);
            Base64.decode(signed, Base64.DEFAULT);
            JSONObject fields = new JSONObject(oriData);
            String templateId = fields.getString("templateId");
            return new QREntity(oriData, templateId, fields.optString("uuid", null),
                    fields.optString("content", null), fields.optString("data", null), signed);
        } catch (JSONException exception) {
            throw new IllegalArgumentException("bad QR code fields", exception);
        }
    }
}
