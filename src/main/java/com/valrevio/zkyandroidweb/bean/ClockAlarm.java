/*
 * Mutable alarm record. It can be built empty and filled through a setter per field, or built
 * whole with the eight-argument constructor. No value is validated or range-checked.
 */
package com.valrevio.zkyandroidweb.bean;

/**
 * A stored alarm: its id, repeat flag (2 repeats weekly), time, week day, tip text, sound or
 * vibration choice and the page's code for it.
 */
public class ClockAlarm {

    private int id;
    private int flag;
    /**
     * hour and minute are stored as given, with no range check or normalizing.
     */
    private int hour;
    private int minute;
    /**
     * Kept as a plain int; the class attaches no numbering of its own.
     */
    private int week;
    private String tips;
    /**
     * A single int carries the sound-or-vibration choice; which value means which is decided
     * outside this class.
     */
    private int soundOrVibrator;
    private String code;

    public ClockAlarm() {
    }

    /**
     * Arguments follow field order, id first and code last, and are copied without checks.
     */
    public ClockAlarm(int id, int flag, int hour, int minute, int week, String tips, int soundOrVibrator, String code) {
        this.id = id;
        this.flag = flag;
        this.hour = hour;
        this.minute = minute;
        this.week = week;
        this.tips = tips;
        this.soundOrVibrator = soundOrVibrator;
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public int getSoundOrVibrator() {
        return soundOrVibrator;
    }

    public void setSoundOrVibrator(int soundOrVibrator) {
        this.soundOrVibrator = soundOrVibrator;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
