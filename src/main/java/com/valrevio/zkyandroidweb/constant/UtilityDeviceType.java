/*
 * Two constants, each carrying a fixed string that getValue returns: IDR gives "iDR", ZBK gives
 * "ZBK".
 */
package com.valrevio.zkyandroidweb.constant;

public enum UtilityDeviceType {
    IDR("iDR"),
    ZBK("ZBK");
    private  String value ;

    private UtilityDeviceType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
