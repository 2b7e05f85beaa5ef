/*
 * Stand-in for BJCA's older co-signing SDK (cn.org.bjca.signet.sdk): the result type of
 * setting a signature image (SignetCallBack.setSignImageCallBack); this replacement offers no such
 * job, so it carries nothing.
 */
package cn.org.bjca.signet.sdk;

public class SignImgEntity {
}
