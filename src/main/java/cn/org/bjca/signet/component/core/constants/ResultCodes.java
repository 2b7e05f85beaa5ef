/*
 * NO_RESULT_CODE is -1, set apart from the positive codes 2001 and 2002.
 */
package cn.org.bjca.signet.component.core.constants;

/**
 * 结果码常量
 */
public interface ResultCodes {
    int NO_RESULT_CODE = -1;
    int CODE_2001 = 2001;
    int CODE_2002 = 2002;
}
