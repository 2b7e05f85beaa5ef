package cn.org.bjca.sdk.core.inner.values;

/**
 * 业务ID
 *
 */
public final class BusinessId
{

	/**
	 * SDK服务端,获取个人信息.
	 */
	public static final int GET_USER_INFO = 100;
	/** 证书下载. */
	public static final int CERT_DOWN_LOAD = 101;
	/** 找回证书. */
	public static final int CERT_RECOVER = 102;
	/** 上传印章图,设置印章请求. */
	public static final int SET_CERT_STAMP = 103;
	/** 获取印章信息. */
	public static final int STAMP_GET = 104;
	/** 获取客户号 */
	public static final int GET_CLIENT_ID = 105;

	/** 退出SDK */
	public static final int EXIT_SDK = 106;
	/** 绑定新的设备 */
	public static final int BIND_AGAIN = 106;
	/** 上传key */
	public static final int UPLOAD_KEY = 106;

	/** 下载证书 */
	public static final int DOWNLOAD_WSECXCERT = 107;
	/** 存储Cookie */
	public static final int SAVE_COOKIE = 108;
	/** 获取Cookie */
	public static final int GET_COOKIE = 109;
	/** Head */
	public static final int GET_HEAD = 110;
	/** 更新证书 */
	public static final int CERT_UPDATE = 112;

	/** 保存证书 */
	public static final int CERT_SAVE = 113;
}
