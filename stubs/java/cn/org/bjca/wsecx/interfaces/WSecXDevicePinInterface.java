/*
 * Stand-in for BJCA's WSecX security engine (cn.org.bjca.wsecx): the device and its PINs.
 */
package cn.org.bjca.wsecx.interfaces;

public interface WSecXDevicePinInterface {

    /**
     * Resets the device: removes every container and sets the user PIN, with maxRetries wrong
     * user PINs allowed before the device locks; -1 without an administrator PIN. 0 on success.
     */
    int initDevice(String adminPin, String deviceLabel, String userPin, int maxRetries);

    /**
     * Removes the container's key pair; 0 on success.
     */
    int deleteContainer(String containerName) throws WSecurityEngineException;
}
