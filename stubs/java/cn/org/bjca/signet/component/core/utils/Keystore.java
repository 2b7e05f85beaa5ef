/*
 * Stand-in for BJCA's co-signing library (cn.org.bjca.signet.component.core): the users' keys on
 * this device. Each user (by msspID) has an RSA key pair whose private key is kept encrypted under
 * the user's PIN (PBKDF2 key, AES-GCM, bound to the device text given to init), the certificate the
 * gateway issued for it, and an entry in the user list (msspID to the certificate's name).
 */
package cn.org.bjca.signet.component.core.utils;

import android.content.Context;

import cn.org.bjca.signet.component.core.constants.StorageKeys;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class Keystore {

    private static final int SALT_LENGTH = 16;
    private static final int IV_LENGTH = 12;
    private static final int ITERATIONS = 10000;

    private static byte[] deviceBinding = new byte[0];

    private Keystore() {
    }

    /**
     * Binds the key store to the device text (see DeviceInfo).
     */
    public static synchronized void init(String deviceInfo) throws GeneralSecurityException {
        deviceBinding = MessageDigest.getInstance("SHA-256").digest(deviceInfo.getBytes(StandardCharsets.UTF_8));
    }

    public static KeyPair generateKeyPair() throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    /**
     * Keeps the user's private key under the PIN, with the certificate (Base64 DER); replaces what
     * was kept for the user before.
     */
    public static synchronized void saveUser(Context context, String msspID, PrivateKey privateKey, String pin,
                                             String certificate) throws GeneralSecurityException {
        String name = commonName(parseCertificate(certificate));
        byte[] salt = new byte[SALT_LENGTH];
        byte[] iv = new byte[IV_LENGTH];
        SecureRandom random = new SecureRandom();
        random.nextBytes(salt);
        random.nextBytes(iv);
        Cipher cipher = cipher(Cipher.ENCRYPT_MODE, pin, salt, iv);
        byte[] sealed = cipher.doFinal(privateKey.getEncoded());
        byte[] stored = new byte[SALT_LENGTH + IV_LENGTH + sealed.length];
        System.arraycopy(salt, 0, stored, 0, SALT_LENGTH);
        System.arraycopy(iv, 0, stored, SALT_LENGTH, IV_LENGTH);
        System.arraycopy(sealed, 0, stored, SALT_LENGTH + IV_LENGTH, sealed.length);
        Prefs.put(context, msspID + "_" + StorageKeys.KEY_SIGN_RSA, ByteEncoder.encode(stored));
        Prefs.put(context, msspID + "_" + StorageKeys.RSA_SIGN_CERT, certificate);
        Map<String, String> users = getUserList(context);
        users.put(msspID, name);
        Prefs.put(context, StorageKeys.KEY_USER_LIST, new JSONObject(users).toString());
    }

    public static boolean hasUser(Context context, String msspID) {
        return !ByteEncoder.isEmpty(Prefs.get(context, msspID + "_" + StorageKeys.KEY_SIGN_RSA));
    }

    /**
     * The user's private key, opened with the PIN; a wrong PIN throws AEADBadTagException. Null
     * when no key is kept for the user.
     */
    public static synchronized PrivateKey openKey(Context context, String msspID, String pin)
            throws GeneralSecurityException {
        String stored = Prefs.get(context, msspID + "_" + StorageKeys.KEY_SIGN_RSA);
        if (ByteEncoder.isEmpty(stored)) {
            return null;
        }
        byte[] bytes = ByteEncoder.decode(stored);
        byte[] salt = Arrays.copyOfRange(bytes, 0, SALT_LENGTH);
        byte[] iv = Arrays.copyOfRange(bytes, SALT_LENGTH, SALT_LENGTH + IV_LENGTH);
        Cipher cipher = cipher(Cipher.DECRYPT_MODE, pin, salt, iv);
        byte[] encoded = cipher.doFinal(bytes, SALT_LENGTH + IV_LENGTH, bytes.length - SALT_LENGTH - IV_LENGTH);
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(encoded));
    }

    /**
     * Base64 DER signing certificate of the user, or null.
     */
    public static String getSignCert(Context context, String msspID) {
        return Prefs.get(context, msspID + "_" + StorageKeys.RSA_SIGN_CERT);
    }

    /**
     * msspID to the name in the user's certificate, for every user kept here.
     */
    public static Map<String, String> getUserList(Context context) {
        Map<String, String> users = new HashMap<>();
        String stored = Prefs.get(context, StorageKeys.KEY_USER_LIST);
        if (ByteEncoder.isEmpty(stored)) {
            return users;
        }
        try {
            JSONObject list = new JSONObject(stored);
            Iterator<String> keys = list.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                users.put(key, list.getString(key));
            }
        } catch (JSONException exception) {
            users.clear();
        }
        return users;
    }

    private static X509Certificate parseCertificate(String certificate) throws GeneralSecurityException {
        try {
            return (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(ByteEncoder.decode(certificate)));
        } catch (IllegalArgumentException exception) {
            throw new GeneralSecurityException("certificate is not Base64", exception);
        }
    }

    private static String commonName(X509Certificate certificate) {
        for (String part : certificate.getSubjectX500Principal().getName().split(",")) {
            if (part.startsWith("CN=")) {
                return part.substring(3);
            }
        }
        return certificate.getSubjectX500Principal().getName();
    }

    private static Cipher cipher(int mode, String pin, byte[] salt, byte[] iv) throws GeneralSecurityException {
        PBEKeySpec spec = new PBEKeySpec(String.valueOf(pin).toCharArray(), salt, ITERATIONS, 256);
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        cipher.updateAAD(deviceBinding);
        return cipher;
    }
}
