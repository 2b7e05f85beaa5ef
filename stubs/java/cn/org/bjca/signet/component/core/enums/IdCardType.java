/*
 * Stand-in for BJCA's co-signing library (cn.org.bjca.signet.component.core): the kinds of
 * identity document a user is found back by.
 */
package cn.org.bjca.signet.component.core.enums;

public enum IdCardType {
    SF, HK, HZ, JG, JI, JL, SB, SG, WZ, XJ, GA
}
