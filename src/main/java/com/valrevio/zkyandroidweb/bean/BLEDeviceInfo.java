/*
 * Read-only holder for one scanned device. The constructor sets all five fields and only getters
 * follow, so values never change after creation.
 */
package com.valrevio.zkyandroidweb.bean;

/**
 * A device found by a Bluetooth scan, as the page's device list receives it.
 */
public class BLEDeviceInfo {

    /**
     * Stored as given. None of the five values is checked, so any may be null except rssi.
     */
    private String macAddress;
    private String type;
    private String status;
    private int rssi;
    private String name;

    public BLEDeviceInfo(String macAddress, String type, String status, int rssi, String name) {
        this.macAddress = macAddress;
        this.type = type;
        this.status = status;
        this.rssi = rssi;
        this.name = name;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public int getRssi() {
        return rssi;
    }

    public String getName() {
        return name;
    }
}
