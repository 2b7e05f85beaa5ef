/*
 * Stand-in for BJCA's WSecX security engine (cn.org.bjca.wsecx): key containers.
 */
package cn.org.bjca.wsecx.interfaces;

public interface WSecXCertContainerInterface {

    /**
     * Generates a key pair in the container (algorithm 1 = RSA 1024, 2 = RSA 2048); needs a
     * logged-in user. 0 on success.
     */
    int generateKeyPair(String containerName, int algorithm) throws WSecurityEngineException;
}
