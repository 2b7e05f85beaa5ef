package cn.org.bjca.signet.component.core.constants;

import cn.org.bjca.signet.component.core.bean.results.RegisterResult;

/**
 * 注册供应商接口。
 * 该接口定义了获取注册结果的方法。
 */
public interface RegisterProvider {
    /**
     * 获取注册结果。
     *
     * @return 注册结果
     */
    RegisterResult fetchRegister();
}
