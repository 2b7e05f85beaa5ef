// Stand-in for JShare's cn.jiguang.share.wechat.Wechat (JShare is not served by a registry): the
// platform name that picks a WeChat chat in JShareInterface.share.
package cn.jiguang.share.wechat;

public class Wechat {

    public static final String Name = "Wechat";
}
