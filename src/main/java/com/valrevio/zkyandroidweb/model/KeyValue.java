/*
 * Read-only pair of an int code and a text string, both set once by the constructor and exposed
 * through getters.
 */
package com.valrevio.zkyandroidweb.model;

public class KeyValue {
    private int code;
    private String text;

    public KeyValue(int code, String text) {
        this.code = code;
        this.text = text;
    }


    public int getCode() {
        return code;
    }

    public String getText() {
        return text;
    }
}
