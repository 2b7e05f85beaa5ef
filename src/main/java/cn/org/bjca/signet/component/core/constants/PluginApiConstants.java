/*
 * Pairs fully qualified plugin class names with method names, all held as plain strings. The
 * compiler therefore never checks that those classes or methods exist, and a rename on either side
 * shows only where these strings are used.
 */
package cn.org.bjca.signet.component.core.constants;

/**
 * 插件API相关常量
 */
public interface PluginApiConstants {
    // 印章API
    String SEAL_API_CLASS_NAME = "cn.org.bjca.signet.component.seal.activity.SignetSealApi";
    /**
     * The seal class has two method names; the other three classes have one each.
     */
    String SEAL_INVOKE_METHOD = "useSealFuncInvoke";
    String SEAL_PICTURE_INVOKE_METHOD = "useSealPictureFuncInvoke";
    
    // 活体检测API
    String LIVE_CHECK_API_CLASS_NAME = "cn.org.bjca.livecheckplugin.LiveCheckApi";
    String LIVE_CHECK_INVOKE_METHOD = "startLiveCheckInvoke";
    
    // OCR API
    String OCR_API_CLASS_NAME = "cn.org.bjca.signet.component.ocr.activity.SignetOcrApi";
    String OCR_INVOKE_METHOD = "useOcrFuncInvoke";
    
    // 二维码API
    String QR_API_CLASS_NAME = "cn.org.bjca.signet.component.qr.activity.SignetQrApi";
    String QR_INVOKE_METHOD = "useQrFuncInvoke";
}
