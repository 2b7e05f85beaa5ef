/*
 * Stand-in for BJCA's co-signing library (cn.org.bjca.signet.component.core): how a user is
 * registered; COORDINATE = a co-signing key pair certified by the gateway.
 */
package cn.org.bjca.signet.component.core.enums;

public enum RegisterType {
    COORDINATE
}
