/*
 * Stand-in for the certificate authority behind BJCA's server: part of BjcaStandInServer. It
 * writes X.509 v3 certificates (DER) with plain java.security: one certificate for each public key
 * a user's signing library sends, signed by the CA key made at start with SHA256withRSA.
 */
package cn.org.bjca.standin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Builds X.509 v3 certificates by encoding DER by hand and signing them with an RSA 2048 key pair
 * made in the constructor, so each instance is a separate issuer. issue names the subject by
 * organization and common name, sets UTCTime validity from now, and takes the key's
 * SubjectPublicKeyInfo from getEncoded. build assembles the to-be-signed part with a serial from 1
 * to 2^63 and signs it with SHA256withRSA. It then prefixes the signature with a zero unused-bits
 * byte as a BIT STRING and reparses the bytes with CertificateFactory.
 */
final class CertificateIssuer {

    private static final String SHA256_WITH_RSA = "1.2.840.113549.1.1.11";
    private static final String COMMON_NAME = "2.5.4.3";
    private static final String ORGANIZATION = "2.5.4.10";

    private final SecureRandom random = new SecureRandom();
    private final KeyPair caKeys;
    private final byte[] caName;

    CertificateIssuer() throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        caKeys = generator.generateKeyPair();
        caName = name("BJCA Stand-in CA", "BJCA stand-in");
    }

    /**
     * Issues a certificate for the key, valid from now for the given days.
     */
    X509Certificate issue(String userName, PublicKey publicKey, int validDays) throws GeneralSecurityException {
        Date now = new Date();
        return build(name(userName, "BJCA stand-in users"), now,
                new Date(now.getTime() + validDays * 24L * 3600 * 1000), publicKey.getEncoded());
    }

    private X509Certificate build(byte[] subject, Date from, Date to, byte[] subjectPublicKeyInfo)
            throws GeneralSecurityException {
        byte[] algorithm = sequence(oid(SHA256_WITH_RSA), tlv(0x05, new byte[0]));
        byte[] tbs = sequence(
                tlv(0xA0, integer(BigInteger.valueOf(2))),
                integer(new BigInteger(63, random).add(BigInteger.ONE)),
                algorithm,
                caName,
                sequence(time(from), time(to)),
                subject,
                subjectPublicKeyInfo);
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(caKeys.getPrivate());
        signer.update(tbs);
        byte[] signature = signer.sign();
        byte[] bitString = new byte[signature.length + 1];
        System.arraycopy(signature, 0, bitString, 1, signature.length);
        byte[] der = sequence(tbs, algorithm, tlv(0x03, bitString));
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        return (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(der));
    }

    private static byte[] name(String commonName, String organization) {
        return sequence(
                tlv(0x31, sequence(oid(ORGANIZATION), tlv(0x0C, organization.getBytes(StandardCharsets.UTF_8)))),
                tlv(0x31, sequence(oid(COMMON_NAME), tlv(0x0C, commonName.getBytes(StandardCharsets.UTF_8)))));
    }

    private static byte[] time(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return tlv(0x17, format.format(date).getBytes(StandardCharsets.US_ASCII));
    }

    private static byte[] integer(BigInteger value) {
        return tlv(0x02, value.toByteArray());
    }

    private static byte[] oid(String dotted) {
        String[] arcs = dotted.split("\\.");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeBase128(out, new BigInteger(arcs[0]).multiply(BigInteger.valueOf(40)).add(new BigInteger(arcs[1])));
        for (int i = 2; i < arcs.length; i++) {
            writeBase128(out, new BigInteger(arcs[i]));
        }
        return tlv(0x06, out.toByteArray());
    }

    private static void writeBase128(ByteArrayOutputStream out, BigInteger value) {
        int groups = Math.max(1, (value.bitLength() + 6) / 7);
        for (int i = groups - 1; i >= 0; i--) {
            int group = value.shiftRight(i * 7).intValue() & 0x7F;
            out.write(i > 0 ? group | 0x80 : group);
        }
    }

    private static byte[] sequence(byte[]... parts) {
        return tlv(0x30, parts);
    }

    private static byte[] tlv(int tag, byte[]... parts) {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            content.write(part, 0, part.length);
        }
        int length = content.size();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        if (length < 0x80) {
            out.write(length);
        } else {
            int bytes = (32 - Integer.numberOfLeadingZeros(length) + 7) / 8;
            out.write(0x80 | bytes);
            for (int i = bytes - 1; i >= 0; i--) {
                out.write(length >>> (i * 8));
            }
        }
        byte[] body = content.toByteArray();
        out.write(body, 0, body.length);
        return out.toByteArray();
    }
}
