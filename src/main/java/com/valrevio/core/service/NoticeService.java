/*
 * Declares WeChat binding, message subscription and message sending, each reporting through a
 * plain Result.
 */
package com.valrevio.core.service;

import com.valrevio.domain.core.WechatAccount;
import com.valrevio.result.Result;

public interface NoticeService {
    /**
     * 绑定微信。
     */
    Result bindWechat(WechatAccount wechatAccount);
    /**
     * 订阅消息。
     */
    Result subscribeMesg();
    /**
     * 发送消息。
     */
    Result sendMessage(String mesg);

}
