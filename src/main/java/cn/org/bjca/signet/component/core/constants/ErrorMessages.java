/*
 * Holds user-facing Chinese message strings for success and failures. EXCEPTION_PREFIX ends in a
 * colon so an exception's text can be appended directly after it.
 */
package cn.org.bjca.signet.component.core.constants;

/**
 * 错误消息常量
 */
public interface ErrorMessages {
    String SUCCESS_MSG = "成功";
    String PARAM_EMPTY_MSG = "参数不能为空";
    String USER_CANCELLED_MSG = "用户取消操作";
    String NETWORK_UNAVAILABLE_MSG = "网络不可用，请检查网络设置";
    String PRE_VERIFY_FAILED_MSG = "预验证信息失败";
    String EXCEPTION_PREFIX = "异常:";
    String UNKNOWN_PARAM_ERROR_MSG = "参数不明原因异常";
    String USER_NOT_FOUND_MSG = "用户不存在或已注销";
    String USER_NOT_ACTIVATED_MSG = "用户未激活";
    String USER_FROZEN_MSG = "用户被冻结";
    String USER_DEVICE_CERT_REVOKED_MSG = "用户设备证书已注销";
    String SMS_CODE_ERROR_MSG = "短信验证码错误";
    String NO_LOCAL_CERT_MSG = "本地无证书";
    String DEVICE_NO_FINGERPRINT_MSG = "设备不支持指纹";
    String NO_FINGERPRINT_ON_DEVICE_MSG = "设备内无指纹";
}
