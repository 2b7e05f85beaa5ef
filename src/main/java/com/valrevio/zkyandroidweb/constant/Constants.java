package com.valrevio.zkyandroidweb.constant;

/**
 * Codes shared by the measurement code and its records.
 */
public class Constants {

    /**
     * How a monitor record was taken (rsdt_monitor_list.method).
     */
    public enum RsdtMonitorListEnum {
        /** 设备监测 */
        METHOD_1(1),
        /** 手动输入 */
        METHOD_2(2);

        private final Integer code;

        RsdtMonitorListEnum(Integer code) {
            this.code = code;
        }

        public Integer getCode() {
            return code;
        }
    }

    /**
     * Values of monitor_items.exempt (是否豁免: 0 否, 1 是).
     */
    public static class ExemptFlag {
        /** Not exempt: the item is measured and rated. */
        public static final Integer MEASURED = 0;
    }

    /**
     * Values of monitor_items.special.
     */
    public enum MonitorItemsEnum {
        /** The item holds the height (cm) that formulas use as P_HEIGHT. */
        SPECIAL_01("01");

        private final String value;

        MonitorItemsEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
