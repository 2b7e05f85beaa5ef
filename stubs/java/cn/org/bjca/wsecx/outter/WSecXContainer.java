/*
 * Stand-in for BJCA's WSecX security engine (cn.org.bjca.wsecx): the engine container, a software
 * token on java.security. Named data, PINs (salted SHA-256, with a retry count) and key pairs are
 * kept in the app's private preferences "wsecx_engine"; certificates are read with the platform's
 * X.509 CertificateFactory.
 */
package cn.org.bjca.wsecx.outter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import cn.org.bjca.wsecx.interfaces.WSecXAppInterface;
import cn.org.bjca.wsecx.interfaces.WSecXCertContainerInterface;
import cn.org.bjca.wsecx.interfaces.WSecXDataInterface;
import cn.org.bjca.wsecx.interfaces.WSecXDevicePinInterface;
import cn.org.bjca.wsecx.interfaces.WSecurityEngineException;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;

/**
 * Serves four interface views over one private preferences store, sharing containerName
 * (getPubKey's fallback for an empty name) and loggedIn, which lives only in memory. initDevice
 * must come first: it wipes all container keys, stores the user PIN as salt:SHA-256 hash with a
 * retry count, and logs out. login resets retries to the maximum on a match, else lowers them, and
 * returns -2 once none remain; generateKeyPair requires loggedIn. getExtCertInfo unwraps the
 * extension's OCTET STRING, then one more layer for string or octet tags. verifySignedData tries
 * SHA1withRSA then SHA256withRSA, ignores sourceIsHash, and maps failures to false.
 */
public final class WSecXContainer {

    private final SharedPreferences store;
    private String containerName;
    private boolean loggedIn;

    WSecXContainer(Context context) {
        store = context.getSharedPreferences("wsecx_engine", Context.MODE_PRIVATE);
    }

    public WSecXAppInterface loadWSecXAppInterface() {
        return app;
    }

    public WSecXDataInterface loadWSecXDataInterface() {
        return data;
    }

    public WSecXDevicePinInterface loadWSecXDevicePinInterface() {
        return device;
    }

    public WSecXCertContainerInterface loadWSecXCertContainerInterface() {
        return containers;
    }

    /**
     * Logs the user in: 0 on success, -1 for a wrong PIN (one retry fewer), -2 when the device is
     * not initialised or is locked.
     */
    public synchronized int login(String pin) {
        String stored = store.getString("pin.user", null);
        int retries = store.getInt("pin.retries", 0);
        if (stored == null || retries <= 0) {
            return -2;
        }
        if (stored.equals(hashPin(Base64.decode(stored.split(":")[0], Base64.NO_WRAP), pin))) {
            store.edit().putInt("pin.retries", store.getInt("pin.maxRetries", retries)).apply();
            loggedIn = true;
            return 0;
        }
        store.edit().putInt("pin.retries", retries - 1).apply();
        loggedIn = false;
        return -1;
    }

    public synchronized void setContainerName(String name) throws WSecurityEngineException {
        if (TextUtils.isEmpty(name)) {
            throw new WSecurityEngineException("容器名不能为空");
        }
        containerName = name;
    }

    private static String hashPin(byte[] salt, String pin) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt);
            digest.update(String.valueOf(pin).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(salt, Base64.NO_WRAP) + ":"
                    + Base64.encodeToString(digest.digest(), Base64.NO_WRAP);
        } catch (GeneralSecurityException exception) {
            throw new IllegalStateException(exception);
        }
    }

    private static X509Certificate parse(String cert) throws GeneralSecurityException {
        byte[] der = Base64.decode(cert, Base64.DEFAULT);
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(der));
    }

    /**
     * The content octets of a DER value (tag, length, content).
     */
    private static byte[] derContent(byte[] der) {
        int length = der[1] & 0xFF;
        int offset = 2;
        if (length > 0x7F) {
            int bytes = length & 0x7F;
            length = 0;
            for (int i = 0; i < bytes; i++) {
                length = (length << 8) | (der[2 + i] & 0xFF);
            }
            offset += bytes;
        }
        return Arrays.copyOfRange(der, offset, offset + length);
    }

    private final WSecXAppInterface app = new WSecXAppInterface() {

        @Override
        public byte[] getExtCertInfo(String cert, String oid) throws WSecurityEngineException {
            X509Certificate certificate;
            try {
                certificate = parse(cert);
            } catch (GeneralSecurityException | IllegalArgumentException exception) {
                throw new WSecurityEngineException("证书格式错误", exception);
            }
            if (TextUtils.isEmpty(oid)) {
                return null;
            }
            byte[] extension = certificate.getExtensionValue(oid);
            if (extension == null) {
                return null;
            }
            byte[] value = derContent(extension);
            int tag = value[0] & 0xFF;
            boolean isString = tag == 0x0C || tag == 0x13 || tag == 0x16 || tag == 0x04;
            return isString ? derContent(value) : value;
        }

        @Override
        public boolean verifySignedData(String cert, byte[] source, byte[] signed, boolean sourceIsHash) {
            try {
                PublicKey publicKey = parse(cert).getPublicKey();
                for (String algorithm : new String[]{"SHA1withRSA", "SHA256withRSA"}) {
                    Signature verifier = Signature.getInstance(algorithm);
                    verifier.initVerify(publicKey);
                    verifier.update(source);
                    if (verifier.verify(signed)) {
                        return true;
                    }
                }
            } catch (GeneralSecurityException | RuntimeException exception) {
                return false;
            }
            return false;
        }

        @Override
        public String getPubKey(String name, int algorithm) {
            String container = TextUtils.isEmpty(name) ? containerName : name;
            return store.getString("container." + container + ".public", null);
        }
    };

    private final WSecXDataInterface data = new WSecXDataInterface() {

        @Override
        public byte[] readData(String name) {
            String value = store.getString("data." + name, null);
            return value == null ? null : Base64.decode(value, Base64.NO_WRAP);
        }

        @Override
        public int writeData(String name, byte[] value) throws WSecurityEngineException {
            if (TextUtils.isEmpty(name) || value == null) {
                throw new WSecurityEngineException("数据名或数据为空");
            }
            store.edit().putString("data." + name, Base64.encodeToString(value, Base64.NO_WRAP)).apply();
            return 0;
        }
    };

    private final WSecXDevicePinInterface device = new WSecXDevicePinInterface() {

        @Override
        public int initDevice(String adminPin, String deviceLabel, String userPin, int maxRetries) {
            if (TextUtils.isEmpty(adminPin) || TextUtils.isEmpty(userPin) || maxRetries < 1) {
                return -1;
            }
            SharedPreferences.Editor editor = store.edit();
            for (String key : store.getAll().keySet()) {
                if (key.startsWith("container.")) {
                    editor.remove(key);
                }
            }
            byte[] userSalt = new byte[16];
            new SecureRandom().nextBytes(userSalt);
            editor.putString("pin.user", hashPin(userSalt, userPin))
                    .putInt("pin.maxRetries", maxRetries)
                    .putInt("pin.retries", maxRetries)
                    .apply();
            loggedIn = false;
            return 0;
        }

        @Override
        public int deleteContainer(String name) throws WSecurityEngineException {
            if (TextUtils.isEmpty(name)) {
                throw new WSecurityEngineException("容器名不能为空");
            }
            store.edit().remove("container." + name + ".public").remove("container." + name + ".private").apply();
            return 0;
        }
    };

    private final WSecXCertContainerInterface containers = new WSecXCertContainerInterface() {

        @Override
        public int generateKeyPair(String name, int algorithm) throws WSecurityEngineException {
            if (!loggedIn) {
                throw new WSecurityEngineException("用户未登录");
            }
            if (TextUtils.isEmpty(name) || (algorithm != 1 && algorithm != 2)) {
                throw new WSecurityEngineException("不支持的容器或算法: " + name + ", " + algorithm);
            }
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(algorithm == 1 ? 1024 : 2048);
                KeyPair keyPair = generator.generateKeyPair();
                store.edit()
                        .putString("container." + name + ".public",
                                Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP))
                        .putString("container." + name + ".private",
                                Base64.encodeToString(keyPair.getPrivate().getEncoded(), Base64.NO_WRAP))
                        .apply();
                return 0;
            } catch (GeneralSecurityException exception) {
                throw new WSecurityEngineException("生成密钥对失败", exception);
            }
        }
    };
}
