package cn.org.bjca.sdk.core.values;

/**
 * 提示语常量.
 */
public final class ConstantValue {

    /**
     * Paired with status "2001" when a request to the server fails.
     */
    public static final String ERROR_NET_TIP = "网络连接失败，请检查网络后重试";
}
