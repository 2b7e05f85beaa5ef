// Stand-in for JShare's cn.jiguang.share.qqmodel.QQ (JShare is not served by a registry): the
// platform name that picks QQ in JShareInterface.share.
package cn.jiguang.share.qqmodel;

public class QQ {

    public static final String Name = "QQ";
}
