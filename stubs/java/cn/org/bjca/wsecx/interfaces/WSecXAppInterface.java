/*
 * Stand-in for BJCA's WSecX security engine (cn.org.bjca.wsecx): certificate and signature
 * operations.
 */
package cn.org.bjca.wsecx.interfaces;

public interface WSecXAppInterface {

    /**
     * The value of the certificate extension oid (the content of a string value), or null when the
     * certificate has no such extension.
     *
     * @param cert Base64 DER certificate
     */
    byte[] getExtCertInfo(String cert, String oid) throws WSecurityEngineException;

    /**
     * Checks a PKCS#1 signature (SHA-1 or SHA-256 with RSA) made by the certificate's key over
     * source; the callers pass sourceIsHash false.
     */
    boolean verifySignedData(String cert, byte[] source, byte[] signed, boolean sourceIsHash);

    /**
     * Base64 public key of the container's key pair, or null.
     */
    String getPubKey(String containerName, int algorithm);
}
