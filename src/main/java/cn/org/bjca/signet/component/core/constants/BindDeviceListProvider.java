package cn.org.bjca.signet.component.core.constants;

import cn.org.bjca.signet.component.core.bean.results.BindDeviceListResult;

/**
 * 绑定设备列表供应商接口。
 * 该接口定义了获取绑定设备列表结果的方法。
 */
public interface BindDeviceListProvider {
    /**
     * 获取绑定设备列表结果。
     *
     * @return BindDeviceListResult 绑定设备列表结果
     */
    BindDeviceListResult fetchBindDeviceList();
}
