/*
 * Five named constants with no fields or behavior, used as a status value.
 */
package com.valrevio.zkyandroidweb.constant;

public enum BLeStatus {
    NORMAL,
    NOTSUPPORT,
    NOTOPEND,
    CONNECTED,
    OUTHER
}
