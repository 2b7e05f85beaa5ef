/*
 * Declares four int codes; CoreConstants declares the same values under the same names.
 */
package cn.org.bjca.signet.component.core.constants;

/**
 * 协议码常量
 */
public interface ProtocolCodes {
    int CODE_256 = 256;
    int CODE_257 = 257;
    int CODE_16777474 = 16777474;
    int CODE_16777475 = 16777475;
}
