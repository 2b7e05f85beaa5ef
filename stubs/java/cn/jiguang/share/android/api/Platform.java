// Stand-in for JShare's cn.jiguang.share.android.api.Platform (JShare is not served by a
// registry): the platform a share went to, as handed to PlatActionListener.
package cn.jiguang.share.android.api;

public class Platform {
}
