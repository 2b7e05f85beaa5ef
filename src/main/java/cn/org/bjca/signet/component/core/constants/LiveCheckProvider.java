package cn.org.bjca.signet.component.core.constants;

import cn.org.bjca.signet.component.core.bean.results.LiveCheckResult;

/**
 * 该接口定义了获取生物活体检测结果的方法。
 */
public interface LiveCheckProvider {
    /**
     * @return 生物活体检测结果
     */
    LiveCheckResult fetchLiveCheck();
}
