/*
 * Stand-in for BJCA's WSecX security engine (cn.org.bjca.wsecx): the checked exception its
 * operations throw.
 */
package cn.org.bjca.wsecx.interfaces;

public class WSecurityEngineException extends Exception {

    public WSecurityEngineException(String message) {
        super(message);
    }

    public WSecurityEngineException(String message, Throwable cause) {
        super(message, cause);
    }
}
