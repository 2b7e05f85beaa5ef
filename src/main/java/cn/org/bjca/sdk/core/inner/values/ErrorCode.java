package cn.org.bjca.sdk.core.inner.values;

import android.text.TextUtils;

/**
 * Maps the codes of the server and of the signing library to the codes the SDK reports.
 */
public final class ErrorCode {

    /**
     * "0" and every server code stay as they are. The signing library's cancel code becomes the
     * SDK's "3000", and a missing code the parse error "007x001". Mapping a mapped code again gives
     * the same code.
     */
    public static String getErrorCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return "007x001";
        }
        if (TextUtils.equals(code, SignetCode.CANCEL)) {
            return "3000";
        }
        return code;
    }
}
