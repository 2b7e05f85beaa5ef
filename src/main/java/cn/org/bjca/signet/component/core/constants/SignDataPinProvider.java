package cn.org.bjca.signet.component.core.constants;

import cn.org.bjca.signet.component.core.bean.results.SignDataPinResult;

/**
 * 数据签名PIN供应商接口。
 * 该接口定义了获取数据签名PIN结果的方法。
 */
public interface SignDataPinProvider {
    /**
     * 获取数据签名PIN结果。
     *
     * @return 数据签名PIN结果
     */
    SignDataPinResult fetchSignDataPin();
}
