/*
 * Result code strings for the seal service: user cancel and success.
 */
package cn.org.bjca.sdk.core.inner.values;

/**
 * 印章服务错误码
 *
 */
public final class SignetCode {
    /**
     * 签名结果码：用户取消
     */
    public static final String CANCEL = "0x11000001";
    public static final String SUCCESS = "0x00000000";
}
