/*
 * Mutable page indexes that tell the target activity which page to open, with INDEX as 0.
 */
package cn.org.bjca.sdk.core.kit;

/**
 * Activity切换时用，告诉跳转至目标Activity的index
 */
public final class PageNum {
    public static int CERT_DOWN = 1;
    public static int CERT_BACK = 2;
    public static int SET_STAMP = 3;
    public static int CERT_UPDATE = 4;
    public static int INDEX = 0;
}
