/*
 * Stand-in for BJCA's older co-signing SDK (cn.org.bjca.signet.sdk): what an Activity that
 * starts its jobs implements to hear their results.
 */
package cn.org.bjca.signet.sdk;

public interface SignetCallBack {

    void signDocuCallBack(ResultEntity entity);

    void signDataCallBack(ResultEntity entity);

    void registerCallBack(ResultEntity entity);

    void findBackUserCallBack(ResultEntity entity);

    void setSignImageCallBack(SignImgEntity signImgEntity);

    void qrLoginCallBack(ResultEntity entity);

    void loginCallBack(ResultEntity entity);

    void qrRegisterCallBack(ResultEntity entity);

    void qrSignDataCallBack(ResultEntity entity);
}
