package com.draroren;

/**
 * Hex text of report bytes.
 */
public class HexDump {

    /**
     * Two upper-case hex digits of the byte, read unsigned: (byte) 0x8C gives "8C".
     */
    public static String toHexString(byte value) {
        return String.format("%02X", value & 0xFF);
    }
}
