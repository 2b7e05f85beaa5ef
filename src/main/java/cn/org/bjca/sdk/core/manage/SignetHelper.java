/*
 * Links the settings kept in PrefsStore with the Signet certificate SDK. Each lookup builds an SDK
 * instance from the stored appId and the gateway URL from DoctorUrl, then reads the user's
 * certificates or the user list. getOpenId uses the security engine to parse an identifier out of
 * a certificate. parseIdCardType maps a text code to an IdCardType. Stored values are present only
 * after PrefsStore.init has run.
 */
package cn.org.bjca.sdk.core.manage;

import android.content.Context;
import android.text.TextUtils;

import cn.org.bjca.sdk.core.utils.Logs;
import cn.org.bjca.sdk.core.values.DoctorUrl;
import cn.org.bjca.signet.component.core.enums.CertType;
import cn.org.bjca.signet.component.core.enums.IdCardType;
import cn.org.bjca.signet.sdk.SignetSDKInstance;
import cn.org.bjca.wsecx.interfaces.WSecurityEngineException;
import cn.org.bjca.wsecx.outter.WSecurityEnginePackage;

import java.util.Map;

public class SignetHelper {

    /**
     * The appId and the gateway are read fresh on every call, and the application context is
     * passed so no activity is held.
     */
    public static SignetSDKInstance getSignetInstance(Context context) {
        String appId = PrefsStore.getString("appId");
        String xbyGateway = DoctorUrl.getInstance(context.getApplicationContext()).getXbyUrl();

        return SignetSDKInstance.getInstance(context.getApplicationContext(), appId, xbyGateway);
    }

    public static String getUserRsaCert(Context context) {
        return getRsaSignCert(context, PrefsStore.getString(""));
    }

    /**
     * Returns null for an empty userId or when the SDK throws a RuntimeException. An empty
     * certificate is logged but still returned.
     */
    public static String getRsaSignCert(Context context, String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        String cert = null;
        SignetSDKInstance sdkInstance = getSignetInstance(context);
        try {
            // Requests all certificate types and picks the RSA signing one; cert stays null if the
            // map lacks that entry.
            Map<CertType, String> allCert = sdkInstance.getUserCert(context, userId, CertType.ALL_CERT);
            cert = allCert.get(CertType.RSA_SIGN_CERT);
            if (TextUtils.isEmpty(cert)) {
                Logs.e("", new Error("" + userId + "\n  cert = " + cert));
            }
        } catch (RuntimeException error) {
            Logs.e("", error);
        }
        return cert;
    }

    /**
     * Returns the text before the first "&&" in the extension info, so "abc&&xyz" gives "abc". The
     * result is null when cert is empty, when the engine returns null or when it throws
     * WSecurityEngineException.
     */
    public static String getOpenId(Context context, String cert) {
        // Initialising the engine here lets this method work even when PrefsStore.init has not
        // run.
        WSecurityEnginePackage.init(context.getApplicationContext());
        String openId = null;
        if (!TextUtils.isEmpty(cert)) {
            try {
                byte[] openIdBytes = WSecurityEnginePackage.getConstainer().loadWSecXAppInterface().getExtCertInfo(cert, "");

                if (openIdBytes != null) {
                    openId = new String(openIdBytes).split("&&")[0];
                }
             } catch (WSecurityEngineException wsee) {
                 Logs.e("获取证书OpenID（用户唯一标识符）异常", wsee);
             }
        }
        return openId;
    }

    public static String getUserEntry(Context context) {
        String alias = PrefsStore.getString("");
        return lookupUserEntry( context, alias );
    }

    /**
     * Returns null when the alias is not a key of the SDK's user list.
     */
    private static String lookupUserEntry(Context context, String alias) {
        SignetSDKInstance signetSDKInstance = getSignetInstance(context);
        Map<String, String> userMap = signetSDKInstance.getUserList(context);
        return userMap.get(alias);
    }

    // Maps a card type code to its IdCardType, defaulting to SF.
    public static IdCardType parseIdCardType(String appIdCardType) {
        // Works in two steps. The first switch picks an index by hashCode and confirms it with
        // equals, which rules out hash collisions. The second switch maps that index to an enum
        // constant.
        IdCardType idCardType = IdCardType.SF;
        if (TextUtils.isEmpty(appIdCardType)) {
            return idCardType;
        }
        int index = -1;
        switch (appIdCardType.hashCode()) {
            case 2266:
                if (appIdCardType.equals("")) {
                    index = 10;
                }
                break;
            case 2307:
                if (appIdCardType.equals("")) {
                    index = 0;
                }
                break;
            case 2322:
                if (appIdCardType.equals("")) {
                    index = 1;
                }
                break;
            case 2365:
                if (appIdCardType.equals("")) {
                    index = 2;
                }
                break;
            case 2367:
                if (appIdCardType.equals("")) {
                    index = 3;
                }
                break;
            case 2370:
                if (appIdCardType.equals("")) {
                    index = 4;
                }
                break;
            case 2639:
                if (appIdCardType.equals("")) {
                    index = 5;
                }
                break;
            case 2643:
                if (appIdCardType.equals("")) {
                    index = 6;
                }
                break;
            case 2644:
                if (appIdCardType.equals("")) {
                    index = 7;
                }
                break;
            case 2787:
                if (appIdCardType.equals("")) {
                    index = 8;
                }
                break;
            case 2802:
                if (appIdCardType.equals("")) {
                    index = 9;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                idCardType = IdCardType.HK;
                break;
            case 1:
                idCardType = IdCardType.HZ;
                break;
            case 2:
                idCardType = IdCardType.JG;
                break;
            case 3:
                idCardType = IdCardType.JI;
                break;
            case 4:
                idCardType = IdCardType.JL;
                break;
            case 5:
                idCardType = IdCardType.SB;
                break;
            case 6:
                idCardType = IdCardType.SF;
                break;
            case 7:
                idCardType = IdCardType.SG;
                break;
            case 8:
                idCardType = IdCardType.WZ;
                break;
            case 9:
                idCardType = IdCardType.XJ;
                break;
            case 10:
                idCardType = IdCardType.GA;
                break;
            // An index of -1, left by any unmatched or colliding code, lands here and keeps the SF
            // default.
            default:
                break;
        }
        return idCardType;
    }
}
