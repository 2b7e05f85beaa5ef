/*
 * Groups the action name strings used for activation; CoreConstants declares the same four values
 * separately.
 */
package cn.org.bjca.signet.component.core.constants;

/**
 * 激活相关常量
 */
public interface ActiveActions {
    String ACTIVE_USER_ACTION = "ActiveUser";
    String ACTIVE_ENTERPRISE_ACTION = "ActiveEnterprise";
    /**
     * Marked deprecated, so each use draws a compiler warning.
     */
    @Deprecated
    String ACTIVE_ENTERPRISE_OPERATOR_ACTION = "ActiveEnterpriseOperator";
    String ACTIVE_ANONY_USER_ACTION = "ActiveAnonyUser";
}
