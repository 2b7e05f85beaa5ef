/*
 * Certificate details for display: six values copied from a server DataBean when it is built, and
 * read-only after that.
 */
package cn.org.bjca.sdk.core.inner.bean;

import cn.org.bjca.sdk.core.inner.beans.DataBean;

import java.io.Serializable;

/**
 * 证书详情, as CertActivity shows it.
 */
public class CertBean implements Serializable {

    private String name;
    private String sex;
    private String idTypeDes;
    private String unit;
    private String startTime;
    private String endTime;

    /**
     * Copies the values once, so later changes to the DataBean don't show here. startDate and
     * endDate become startTime and endTime, and a null dataBean throws NullPointerException.
     */
    public CertBean(DataBean dataBean) {
        this.name = dataBean.getUserName();
        this.sex = dataBean.getSex();
        this.idTypeDes = dataBean.getIdTypeDes();
        this.unit = dataBean.getUnit();
        this.startTime = dataBean.getStartDate();
        this.endTime = dataBean.getEndDate();
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getIdTypeDes() {
        return idTypeDes;
    }

    public String getUnit() {
        return unit;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
