package cn.org.bjca.sdk.core.kit;

/**
 * 结果回调: every SDK result arrives as one JSON string with at least "status" and "message".
 */
public interface YWXListener {

    void callback(String jsonResult);
}
