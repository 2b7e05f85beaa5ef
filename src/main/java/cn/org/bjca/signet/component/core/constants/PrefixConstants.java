/*
 * ENDOCG_, DOCU_, ENA_, SD_ and SDG_ end in underscores. PNG_BASE64_PREFIX placed before Base64
 * PNG data forms a data: URI.
 */
package cn.org.bjca.signet.component.core.constants;

/**
 * 前缀常量
 */
public interface PrefixConstants {
    String PREFIX_ENDOCG = "ENDOCG_";
    String PREFIX_DOCU = "DOCU_";
    String PREFIX_ENA = "ENA_";
    String PREFIX_SD = "SD_";
    String PREFIX_SDG = "SDG_";
    String PNG_BASE64_PREFIX = "data:image/png;base64,";
}
