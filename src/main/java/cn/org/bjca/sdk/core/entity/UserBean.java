/*
 * Holds the user and certificate state returned by a network query, filled from a NetBean through
 * setValues. setValues maps the raw status through ErrorCode and copies the data fields only when
 * success() then sees status "0". It sets the stamp flags from local StampStorage rather than from
 * the response. apartDaysForCertUpdate later turns the stored end and current time strings into
 * whole days left, which a caller can compare with certUpdateTipDay.
 */
package cn.org.bjca.sdk.core.entity;

import android.text.TextUtils;

import cn.org.bjca.sdk.core.stamp.StampStorage;
import cn.org.bjca.sdk.core.inner.beans.DataBean;
import cn.org.bjca.sdk.core.inner.beans.NetBean;
import cn.org.bjca.sdk.core.inner.values.ErrorCode;
import cn.org.bjca.sdk.core.inner.values.GlobalValue;
import cn.org.bjca.sdk.core.utils.CommUtils;
import cn.org.bjca.sdk.core.utils.JsonUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class UserBean implements Serializable {

    private String status;

    private String message;

    private String openId;

    private String userName;

    private String startTime;

    private String endTime;

    private String nowTime;

    private boolean existsStamp;

    private boolean deviceFit;

    @Deprecated
    private boolean hasStamp;

    /**
     * Defaults to 30 until a successful setValues overwrites it with the server value.
     */
    private int certUpdateTipDay = 30;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public boolean isExistsStamp() {
        return existsStamp;
    }

    public void setExistsStamp(boolean existsStamp) {
        this.existsStamp = existsStamp;
    }

    @Deprecated
    public boolean isHasStamp() {
        return hasStamp;
    }

    @Deprecated
    public void setHasStamp(boolean hasStamp) {
        this.hasStamp = hasStamp;
    }

    public int getCertUpdateTipDay() {
        return certUpdateTipDay;
    }

    public void setCertUpdateTipDay(int certUpdateTipDay) {
        this.certUpdateTipDay = certUpdateTipDay;
    }

    /**
     * Returns this for chaining, and a null NetBean leaves every field unchanged. The message is
     * copied even on failure, while times, ids, names, stamp flags and tip days keep their old
     * values unless the mapped status means success.
     */
    public UserBean setValues(NetBean netBean) {
        if (netBean == null) {
            return this;
        }
        setStatus(ErrorCode.getErrorCode(netBean.getStatus()));
        setMessage(netBean.getMessage());
        if (success()) {
            DataBean dataBean = netBean.getData();
            setStartTime(dataBean.getStartDate());
            setEndTime(dataBean.getEndDate());
            setNowTime(dataBean.getNowDate());
            setOpenId(dataBean.getOpenId());
            setUserName(dataBean.getUserName());
            // Stamp presence comes from local storage through the global context, and the
            // deprecated hasStamp is kept equal to it.
            setExistsStamp(StampStorage.exists(GlobalValue.getIntance().getContext()));
            setHasStamp(isExistsStamp());
            setCertUpdateTipDay(dataBean.getCertUpdateTipDay());
        }
        return this;
    }

    /**
     * TextUtils.equals is null-safe, so a status that was never set yields false.
     */
    public boolean success() {
        return TextUtils.equals(status, "0");
    }

    public String toJson() {
        return JsonUtils.getJsonFromObject(this);
    }

    public boolean isDeviceFit() {
        return deviceFit;
    }

    public void setDeviceFit(boolean deviceFit) {
        this.deviceFit = deviceFit;
    }

    /**
     * Each time string is parsed with the pattern CommUtils picks for it, and the millisecond gap
     * is divided by 86,400,000 with truncation toward zero. An end 2.9 days ahead gives 2, one 0.5
     * days past gives 0, and one 1.5 days past gives -1. A ParseException is printed and yields 0.
     */
    public int apartDaysForCertUpdate(){
        long days = 0;
        try {
            String pattern = CommUtils.getDateFormat(endTime);
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            Calendar c = Calendar.getInstance();
            c.setTime(sdf.parse(endTime));
            long endMillis = c.getTimeInMillis();
            pattern = CommUtils.getDateFormat(nowTime);
            c.setTime(new SimpleDateFormat(pattern).parse(nowTime));
            long nowMillis = c.getTimeInMillis();
            long apart = endMillis - nowMillis;
            days = (apart / (1000 * 60 * 60 * 24));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (int) days;
    }

}
