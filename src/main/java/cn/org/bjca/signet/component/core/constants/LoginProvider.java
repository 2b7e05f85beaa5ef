package cn.org.bjca.signet.component.core.constants;

import cn.org.bjca.signet.component.core.bean.results.LoginResult;

/**
 * 登录供应商接口。
 * 该接口定义了获取登录结果的方法。
 */
public interface LoginProvider {
    /**
     * 获取登录结果。
     *
     * @return 登录结果
     */
    LoginResult fetchLogin();
}
