package cn.org.bjca.sdk.core.utils.network.entity;

/**
 * 网络请求结果: the body and the HTTP status (-1 when no answer came).
 */
public class HttpResult {

    private final int status;
    private final String content;

    public HttpResult(int status, String content) {
        this.status = status;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }
}
