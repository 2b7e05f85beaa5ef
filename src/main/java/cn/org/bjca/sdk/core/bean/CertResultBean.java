/*
 * A ResultBean for certificate businesses that is only ever built from a status and a message.
 */
package cn.org.bjca.sdk.core.bean;

/**
 * 证书业务的结果.
 */
public class CertResultBean extends ResultBean {

    public CertResultBean(String status, String message) {
        super(status, message);
    }
}
