package cn.org.bjca.signet.component.core.constants;

import cn.org.bjca.signet.component.core.bean.results.SignDataResult;

/**
 * 数据签名供应商接口。
 * 该接口定义了获取数据签名结果的方法。
 */
public interface SignDataProvider {
    /**
     * 获取数据签名结果。
     *
     * @return 数据签名SignDataResult
     */
    SignDataResult fetchSignData();
}
