package cn.org.bjca.signet.component.core.constants;

import cn.org.bjca.signet.component.core.bean.results.SignImageResult;

/**
 * 印章供应商接口。
 * 该接口定义了获取印章结果的方法。
 */
public interface SignImageProvider {
    /**
     * 获取印章结果。
     *
     * @return 印章结果
     */
    SignImageResult fetchSignImage();
}
