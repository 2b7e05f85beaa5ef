/*
 * Stand-in for BJCA's co-signing library (cn.org.bjca.signet.component.core): which of a user's
 * certificates to read.
 */
package cn.org.bjca.signet.component.core.enums;

public enum CertType {
    ALL_CERT, RSA_SIGN_CERT
}
