// Stand-in for JShare's cn.jiguang.share.wechat.WechatMoments (JShare is not served by a
// registry): the platform name that picks WeChat Moments in JShareInterface.share.
package cn.jiguang.share.wechat;

public class WechatMoments {

    public static final String Name = "WechatMoments";
}
