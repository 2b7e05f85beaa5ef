package com.lanvovel.idcard;

/**
 * Builds the integer fields of the decode server's request header.
 */
public class ByteGenerator {

    /**
     * Writes value into length bytes, lowest byte first (the server answers in UTF-16LE text,
     * a little-endian host). For example 2000 with length 4 gives D0 07 00 00.
     */
    public static byte[] intToBytes(int value, int length) {
        byte[] bytes = new byte[length];
        for (int i = 0; i < length && i < 4; i++) {
            bytes[i] = (byte) (value >> (8 * i));
        }
        return bytes;
    }
}
