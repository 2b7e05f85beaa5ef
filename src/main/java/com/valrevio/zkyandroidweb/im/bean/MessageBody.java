package com.valrevio.zkyandroidweb.im.bean;

/**
 * 自定义消息内容: the custom content carried by a TextMessage.
 */
public class MessageBody {
}
