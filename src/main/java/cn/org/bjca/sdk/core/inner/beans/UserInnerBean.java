/*
 * Serializable holder for a user's msspId, openId, alias, and stamp picture and value strings,
 * with plain getters and setters and no logic between the fields.
 */
package cn.org.bjca.sdk.core.inner.beans;

import java.io.Serializable;

public class UserInnerBean implements Serializable {

    /**
     * A fixed value lets Java serialization read objects written before compatible changes to this
     * class; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -1741855389480482468L;

    private String msspId;

    private String openId;

    private String alias;

    private String stampPic;

    private String stampValue;

    public String getMsspId() {
        return msspId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setMsspId(String msspId) {
        this.msspId = msspId;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getStampPic() {
        return stampPic;
    }

    public void setStampPic(String stampPic) {
        this.stampPic = stampPic;
    }

    public String getStampValue() {
        return stampValue;
    }

    public void setStampValue(String stampValue) {
        this.stampValue = stampValue;
    }
}
