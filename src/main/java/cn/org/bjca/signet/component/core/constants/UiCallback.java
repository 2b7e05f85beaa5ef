/*
 * Defines ten callbacks an implementer must supply: seven take one String message and three take
 * none, namely messgeErrorBack, reactive and signSettingBack.
 */
package cn.org.bjca.signet.component.core.constants;

public interface UiCallback {
    void messgeErrorBack();
    void showToast(String message);
    void reactive();
    void userActiveDevice(String message); // 点击激活
    void onSubmitIDInfo(String message); // 个人提交身份信息
    void enterpriseActiveDevice(String message); // 企业激活
    void inputNumber(String message); // 点击输入手机号
    void activeUser(String message);
    void alertWarnig(String message); // 弹出框
    void signSettingBack();  //设置页面回退
}
