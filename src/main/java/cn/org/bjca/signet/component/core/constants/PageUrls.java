package cn.org.bjca.signet.component.core.constants;

/**
 * 页面URL常量
 */
public interface PageUrls {
    String OLD_USER_PAGE_URL = "file:///android_asset/MsspClient/olduser.html";
    String OLD_USER_EN_PAGE_URL = "file:///android_asset/MsspClient/olduseren.html";
    String ACTIVE_PIN_PAGE_URL = "file:///android_asset/MsspClient/active_pin.html";
    String ACTIVE_NOPIN_PAGE_URL = "file:///android_asset/MsspClient/active_nopin.html";
    String INPUT_PHONE_PAGE_URL = "file:///android_asset/MsspClient/inputPhoneNum.html";
    String SIGN_SETTING_PAGE_URL = "file:///android_asset/MsspClient/signSetting.html";
    String CONFIRM_ID_PAGE_URL = "file:///android_asset/MsspClient/confirmID.html";
}
