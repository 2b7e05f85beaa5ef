package com.valrevio.zkyandroidweb.bean;

import com.valrevio.domain.regional.resident.ResidentHabits;
import com.valrevio.monitor.reference.ReferenceEvaluator;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * The person being measured: name, sex (1 男, 2 女), height in cm, birthday, resident id and the
 * resident's own habit times.
 */
public class UserData {

    private String userName;
    private Integer sex;
    private BigDecimal height;
    private Date birthday;
    private String residentId;
    private List<ResidentHabits> residentHabitses;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public BigDecimal getHeight() {
        return height;
    }

    public void setHeight(BigDecimal height) {
        this.height = height;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public String getResidentId() {
        return residentId;
    }

    public List<ResidentHabits> getResidentHabitses() {
        return residentHabitses;
    }

    /**
     * Whole years from the birthday to today.
     */
    public int getAge() {
        return ReferenceEvaluator.calculateAge(birthday);
    }
}
