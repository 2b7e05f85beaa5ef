/*
 * Declares four constants, whose order sets ordinal() and the order of values().
 */
package cn.org.bjca.signet.component.core.enums;

public enum EnterUniqueType {
    ORG,
    GS,
    XY,
    TAX
}
