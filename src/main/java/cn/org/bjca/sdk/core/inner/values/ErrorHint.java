/*
 * User-facing Chinese messages that SDK callbacks send with result codes. Only SIGN_NOT_STAMP is
 * final; every other field is a public static that any code can reassign.
 */
package cn.org.bjca.sdk.core.inner.values;

/**
 * ERROR_HINT.
 *
 */
public final class ErrorHint {

    /**
     * 未设置印章
     */
    public static final String SIGN_NOT_STAMP = "未设置签章";

    /**
     * 操作成功
     */
    public static String SUCCESS = "操作成功";

    /**
     * 操作取消
     */
    public static String USER_SIGN_CANCEL = "操作取消";
    /**
     * 流程加载中
     */
    public static String USER_NETWORK_LOAD = "正在加载中...";
    /**
     * Sent with status "1001" when no local certificate exists.
     */
    public static String CERT_NOT_EXISTS = "不存在本地证书，请先下载证书";

    /**
     * 客户号不能为空
     */
    public static String CLIENT_ID_NULL = "参数clientId不能为空";

    /**
     * OAuth认证失败
     */
    public static String OAUTH_FAILURE = "OAuth认证失败！";
    public static String OAUTH_SIGN_FAILURE = "OAuth签名失败！";

    /**
     * 内部异常
     */
    public static String ERROR_INNER = "内部异常";
    /**
     * 参数不能为空
     */
    public static String PARAMS_NULL = "参数不能为空";
    /**
     * 批量签名数量超过上限时的提示语
     */
    public static String SIGN_BATCH_LIMIT_NUMBER = "批量签名数量过大，请不多于%s条";
    /**
     * Generic network failure text; getUserInfo's failure path uses ConstantValue.ERROR_NET_TIP
     * instead.
     */
    public static String NETWORK_ERROR = "网络加载失败！";
    /**
     * Paired with "1004" after the permission screen has been launched.
     */
    public static String PERMISSION_REFUSE = "缺少程序运行必要的权限";
    /**
     * Paired with "1009" when ValidatorUtil rejects the phone number.
     */
    public static String PHONE_ERROR = "手机号格式不正确";
    /**
     * 证书还未到可更新时间
     */
    public static String CERT_UPDATE_TIME_NOT_ALLOW = "证书还未到可更新时间";

    /**
     * 二维码签名验证失败
     */
    public static String QRCODE_SIGN = "二维码签名验证失败";

    /**
     * 二维码签名设置二维码模板错误
     */
    public static String QRCODE_TEMPLET = "二维码模板设置错误";

    /**
     * 当前二维码业务医网签无法处理
     */
    public static String QRCODE_FORMAT = "当前二维码业务医网签无法处理";

    /**
     * States an inclusive range of 1 to 60 days for PIN exemption; SDKManager.keepPin passes
     * keepDays on without checking this range itself.
     */
    public static String PIN_KEEP_DAY_ERROR = "免密开启时间范围为1-60天（包含1和60）";

}
