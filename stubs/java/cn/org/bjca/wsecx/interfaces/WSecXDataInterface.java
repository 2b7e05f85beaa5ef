/*
 * Stand-in for BJCA's WSecX security engine (cn.org.bjca.wsecx): named data kept on the device.
 */
package cn.org.bjca.wsecx.interfaces;

public interface WSecXDataInterface {

    /**
     * The data stored under name, or null.
     */
    byte[] readData(String name);

    /**
     * Stores data under name; 0 on success.
     */
    int writeData(String name, byte[] data) throws WSecurityEngineException;
}
