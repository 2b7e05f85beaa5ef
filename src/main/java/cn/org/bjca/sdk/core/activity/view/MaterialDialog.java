package cn.org.bjca.sdk.core.activity.view;

/**
 * 提示框 of the signing screens. They only declare a field of this type and never show one.
 */
public class MaterialDialog {
}
