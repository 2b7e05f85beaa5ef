/*
 * Gives callers tagged and untagged debug, info and warning calls. Callers still build their
 * message strings, such as the concatenations in BluetoothHelper's scan callbacks.
 */
package com.valrevio.zkyandroidweb.helper;

/**
 * 所有方法均不输出日志
 */
public class Logger2 {

    public Logger2() {

    }

    public static void debug(String message) {
    }

    public static void debug(String tag, String message) {
    }

    public static void info(String message) {
    }

    public static void info(String tag, String message) {
    }

    public static void warning(String message) {
    }

    public static void warning(String tag, String message) {
    }

}
