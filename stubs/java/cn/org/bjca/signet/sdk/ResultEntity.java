/*
 * Stand-in for BJCA's older co-signing SDK (cn.org.bjca.signet.sdk): the result of a job,
 * given to the SignetCallBack of the Activity that started it. Status "0000" is success, "E0006"
 * a cancel by the user; otherwise the status is the co-signing library's error code.
 */
package cn.org.bjca.signet.sdk;

import java.util.List;

public class ResultEntity {

    private final String status;
    private final String msg;
    private String msspID;
    private String signId;
    private String signData;
    private List<SignDataReturnInfo> signDatas;
    private String userPin;

    ResultEntity(String status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getMsspID() {
        return msspID;
    }

    void setMsspID(String msspID) {
        this.msspID = msspID;
    }

    /**
     * The sign task id.
     */
    public String getSignId() {
        return signId;
    }

    void setSignId(String signId) {
        this.signId = signId;
    }

    /**
     * The signature when the task held exactly one item, else null.
     */
    public String getSignData() {
        return signData;
    }

    void setSignData(String signData) {
        this.signData = signData;
    }

    public List<SignDataReturnInfo> getSignDatas() {
        return signDatas;
    }

    void setSignDatas(List<SignDataReturnInfo> signDatas) {
        this.signDatas = signDatas;
    }

    public String getUserPin() {
        return userPin;
    }

    void setUserPin(String userPin) {
        this.userPin = userPin;
    }
}
