/*
 * Stand-in for BJCA's co-signing library (cn.org.bjca.signet.component.core): its checked
 * exception.
 */
package cn.org.bjca.signet.component.core.exception;

public class SignetException extends Exception {

    public SignetException(String message) {
        super(message);
    }
}
