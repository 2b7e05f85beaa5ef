/*
 * Thin static wrappers over the security engine container for reading and storing the current
 * container name, device PIN setup, login, key pair generation and public key lookup. The current
 * container id is kept in the engine's data store under the key BJCAENVSN. setCurConstainer writes
 * it there, then reads it back through getAlias to set the engine's container name.
 */
package cn.org.bjca.sdk.core.utils;

import cn.org.bjca.wsecx.interfaces.WSecurityEngineException;
import cn.org.bjca.wsecx.outter.WSecurityEnginePackage;

import java.io.UnsupportedEncodingException;

public class WsecxUtils {
    public static String getAlias() {
        byte[] temp = WSecurityEnginePackage.getConstainer().loadWSecXDataInterface().readData("BJCAENVSN");
        // Returns null when nothing is stored under the key.
        return  (temp !=null) ? new String(temp) : null;
    }

    public static int initKey(String pin) {
            /*初始化设备*/
        return  WSecurityEnginePackage.getConstainer().loadWSecXDevicePinInterface().initDevice("eEVUTXhFVE0=",
                "eEVUTXhFVE0=", pin, 0x09);
    }

    public static int loginKey(String password) {
        return WSecurityEnginePackage.getConstainer().login(password);
    }
    public static int generateKeyPair(String sessionId,String algName) {
        int ret = -1;

        try {
            // Deleting first means generation under a session id replaces whatever container
            // already used it; if either call throws, -1 is returned.
            WSecurityEnginePackage.getConstainer().loadWSecXDevicePinInterface().deleteContainer(sessionId);
            ret = WSecurityEnginePackage.getConstainer().loadWSecXCertContainerInterface().generateKeyPair(sessionId, algCodeCssAlgName(algName));
        } catch (WSecurityEngineException e) {
            e.printStackTrace();
        }
        return ret;
    }
    /**
     * Maps an algorithm code string to the engine's numeric code: "1" and "2" give 1, "3" and "4"
     * give 2, "5" gives 3, and anything else also gives 1; a null argument throws
     * NullPointerException.
     */
    public static int algCodeCssAlgName(String algCode) {
        if(algCode.equals("1"))
        {
            return  1;
        }
        else if(algCode.equals("2"))
        {
            return  1;
        }
        else if(algCode.equals("3"))
        {
            return 2;
        }
        else if(algCode.equals("4"))
        {
            return 2;
        }
        else if(algCode.equals("5"))
        {
            return 3;
        }
        else
        {
            return  1;
        }
    }

    public static String getPublicKey(String sessionId, int algCode) {
        return WSecurityEnginePackage.getConstainer().loadWSecXAppInterface().getPubKey(sessionId, algCode);
    }

    public static boolean setCurConstainer(String ccid) {
        boolean result = true;
        try {
            int ret = WSecurityEnginePackage.getConstainer().loadWSecXDataInterface().writeData("BJCAENVSN", ccid.getBytes("UTF-8"));
            WSecurityEnginePackage.getConstainer().setContainerName(getAlias());
            // A -1 from writeData or an engine exception gives false.
            if (ret == Integer.valueOf("-1")) result = false;
        } catch (WSecurityEngineException e) {
            e.printStackTrace();
            result = false;
        } catch (UnsupportedEncodingException e) {
            // An encoding failure skips the write but leaves the result true.
            e.printStackTrace();
        }
        return result;
    }

}
