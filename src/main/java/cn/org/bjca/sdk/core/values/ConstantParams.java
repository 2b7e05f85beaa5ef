package cn.org.bjca.sdk.core.values;

/**
 * 结果码常量.
 */
public final class ConstantParams {

    /**
     * 二维码解析失败, the same code "2002" the QR paths report as a status.
     */
    public static final int QR_ANALYZE_ERROR = 2002;
}
