package com.valrevio.zkyandroidweb.bean;

/**
 * A suite on the main page's device list with its state (1 a device serves it, 0 none).
 */
public class MainDeviceItem {

    private int state;
    private String name;
    private String suiteId;

    public MainDeviceItem(int state, String name, String suiteId) {
        this.state = state;
        this.name = name;
        this.suiteId = suiteId;
    }

    public int getState() {
        return state;
    }

    public String getName() {
        return name;
    }

    public String getSuiteId() {
        return suiteId;
    }

    @Override
    public String toString() {
        return "MainDeviceItem [state=" + state + ", name=" + name + ", suiteId=" + suiteId + "]";
    }
}
