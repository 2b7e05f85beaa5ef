package cn.org.bjca.sdk.core.values;

/**
 * 服务器环境类型.
 */
public enum EnvType {
    /**
     * 正式环境(默认).
     */
    PUBLIC,
    /**
     * 集成环境.
     */
    INTEGRATE
}
