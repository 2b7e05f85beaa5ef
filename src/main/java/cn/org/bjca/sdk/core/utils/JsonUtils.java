package cn.org.bjca.sdk.core.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * JSON转换.
 */
public final class JsonUtils {

    /**
     * Returns null, without throwing, for empty or malformed JSON.
     */
    public static <T> T toBean(String json, Class<T> type) {
        try {
            return new Gson().fromJson(json, type);
        } catch (JsonParseException exception) {
            Logs.e("toBean", exception);
            return null;
        }
    }

    /**
     * Field names become the JSON keys; null fields are left out.
     */
    public static String getJsonFromObject(Object object) {
        return new Gson().toJson(object);
    }
}
