/*
 * Declares nine two-letter identity type strings; CoreConstants declares the same nine split into
 * two groups.
 */
package cn.org.bjca.signet.component.core.constants;

/**
 * 身份类型码常量
 */
public interface IdTypeCodes {
    String TYPE_HK = "HK";
    String TYPE_HZ = "HZ";
    String TYPE_JG = "JG";
    String TYPE_JI = "JI";
    String TYPE_JL = "JL";
    String TYPE_SB = "SB";
    String TYPE_SF = "SF";
    String TYPE_SG = "SG";
    String TYPE_WZ = "WZ";
}
