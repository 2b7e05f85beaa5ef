package com.valrevio.core.service;

import com.valrevio.result.BaseResult;
import com.valrevio.result.Result;

import java.util.List;

/**
 * Every operation returns a Result or BaseResult wrapper and declares no checked exception. The
 * send methods take a list of receiver IM accounts together with a single session id and text.
 */
public interface MessageService {

    /**
     * 打开团队会话。
     *
     * @param accid    账号
     * @param app_type 账号类型
     */
    BaseResult<String> openTeamSession(String accid, String app_type);


    /**
     * 发送单聊即时文本消息。
     *
     * @param imid      接收方IM账号
     * @param sessionId 会话id
     */
    Result sendTimelyTextSignMsg(List<String> imid, String sessionId, String text);

    /**
     * 发送群组即时文本消息。
     *
     * @param imid      接收方IM账号
     * @param sessionId 会话id
     */
    Result sendTimelyTextGroupMsg(List<String> imid, String sessionId, String text);

    /**
     * 给Doctor 创建群组。
     *
     * @param teamName 群组名称
     * @param owerId   群主id
     */
    Result createTeamGroup(String teamName, final String owerId);
}
