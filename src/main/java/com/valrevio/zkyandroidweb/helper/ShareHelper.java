/*
 * Shows a share board of target platforms for text, an image or a web page and passes the chosen
 * target to JShareInterface. Each share call stores the content in fields, maps the type string to
 * shareType and builds the platform list. The single shareListener reads those fields when the
 * user picks a target, so the content of the latest share call is what gets sent. Picking copy_url
 * never reaches the share library; it puts the text or URL on the clipboard. Results come back
 * through platListener as toasts.
 */
package com.valrevio.zkyandroidweb.helper;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.base.util.app.AppInfoHelper;
import com.valrevio.zkyandroidweb.shareuitool.ShareBoard;
import com.valrevio.zkyandroidweb.shareuitool.ShareListener;
import com.valrevio.zkyandroidweb.shareuitool.SnsPlatform;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShareHelper {
    private Activity activity;
    private String title;
    private String text;
    private String url;
    private String imageSource;
    // 1: text, 2: image, 3: webpage
    private int shareType;
    /**
     * Built once by the first share overload and reused there with its platforms replaced; the
     * overload taking a params list always builds a new one.
     */
    private ShareBoard shareBoard;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * type is "text", "image" or "url"; any other string leaves shareType unchanged, which is 0
     * before the first share.
     */
    public void share(String title, String text, String url, String imageSource, String type) {
        this.title = title;
        this.text = text;
        this.url = url;
        this.imageSource = imageSource;
        if ("text".equals(type)) {
            shareType = 1;
        } else if ("image".equals(type)) {
            shareType = 2;
        } else if ("url".equals(type)) {
            shareType = 3;
        }
        // The listener is attached only when the board is created, since it stays on the reused
        // board.
        if (shareBoard == null) {
            shareBoard = new ShareBoard(activity);
            List<String> nameList = new ArrayList<String>();
            // QQ.Name is left out for text and copy_url for images, while Wechat.Name and
            // WechatMoments.Name are always offered; for example, type "image" gives QQ, Wechat
            // and WechatMoments.
            if (shareType != 1) {
                nameList.add(QQ.Name);
            }
            nameList.add(Wechat.Name);
            nameList.add(WechatMoments.Name);
            if (shareType != 2) {
                nameList.add("copy_url");
            }
            for (String name : nameList) {
                SnsPlatform snsPlatform = createPlatform(name);
                shareBoard.addPlatform(snsPlatform);
            }
            shareBoard.setShareListener(shareListener);
        } else {
            List<String> nameList = new ArrayList<String>();
            if (shareType != 1) {
                nameList.add(QQ.Name);
            }
            nameList.add(Wechat.Name);
            nameList.add(WechatMoments.Name);
            if (shareType != 2) {
                nameList.add("copy_url");
            }
            List<SnsPlatform> snsPlatformList = new ArrayList<SnsPlatform>();
            for (String name : nameList) {
                SnsPlatform snsPlatform = createPlatform(name);
                snsPlatformList.add(snsPlatform);
            }
            shareBoard.setPlatforms(snsPlatformList);
        }
        shareBoard.show();
    }

    /**
     * Offers only targets named in params ("qq", "wechat", "wechatMoents", "copyUrl"), still
     * applying the text and image exclusions; for example, ["qq", "copyUrl"] with type "text"
     * leaves only copy_url, and an empty list gives a board with no platforms.
     */
    public void share(String title, String text, String url, String imageSource, String type, List<String> params) {
        this.title = title;
        this.text = text;
        this.url = url;
        this.imageSource = imageSource;
        if ("text".equals(type)) {
            shareType = 1;
        } else if ("image".equals(type)) {
            shareType = 2;
        } else if ("url".equals(type)) {
            shareType = 3;
        }
        shareBoard = new ShareBoard(activity);
        List<String> nameList = new ArrayList<String>();
        if (params.contains("qq") && shareType != 1) {
            nameList.add(QQ.Name);
        }
        if (params.contains("wechat")) {
            nameList.add(Wechat.Name);
        }
        if (params.contains("wechatMoents")) {
            nameList.add(WechatMoments.Name);
        }
        if (params.contains("copyUrl") && shareType != 2) {
            nameList.add("copy_url");
        }
        for (String name : nameList) {
            SnsPlatform snsPlatform = createPlatform(name);
            shareBoard.addPlatform(snsPlatform);
        }
        shareBoard.setShareListener(shareListener);
        shareBoard.show();
    }

    private ShareListener shareListener = new ShareListener() {
        @Override
        public void onPlatformSelected(SnsPlatform platform, String name) {
            Log.d("ShareUtil", "platform: " + name);
            // The toast shows first; shareType 1 copies text and 3 copies url, while any other
            // value leaves the clipboard unchanged.
            if (name.equals("copy_url")) {
                Toast.makeText(activity, "链接已复制到剪切板", Toast.LENGTH_SHORT).show();
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Activity.CLIPBOARD_SERVICE);
                ClipData clip = null;
                if (shareType == 1) {
                    clip = ClipData.newPlainText("Label", text);
                } else if (shareType == 3) {
                    clip = ClipData.newPlainText("Label", url);
                }
                if (clip != null) {
                    cmb.setPrimaryClip(clip);
                }
            } else {
                ShareParams shareParams = new ShareParams();
                shareParams.setShareType(shareType);
                if (shareType == 1) {
                    shareParams.setText(text);
                }
                if (shareType == 2) {
                    // Image content goes into a new PNG in the cache directory, named by the
                    // current milliseconds.
                    String imagePath = activity.getCacheDir() + File.separator + System.currentTimeMillis() + ".png";
                    try {
                        // Takes the second comma-separated part when there is one, so
                        // "data:image/png;base64,AAAA" passes "AAAA" to the decoder; a string
                        // without a comma is used whole.
                        String[] imageSourceArray = imageSource.split(",");
                        String source = imageSource;
                        if (imageSourceArray.length >= 2) {
                            source = imageSourceArray[1];
                        }
                        Base64Writer.writeBase64ToFile(source, imagePath);
                        shareParams.setImagePath(imagePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (shareType == 3) {
                    // Only for Wechat.Name, an empty title and text are replaced by defaults built
                    // from the app name; they are written into the fields and so also apply to
                    // later picks.
                    if (name.equals(cn.jiguang.share.wechat.Wechat.Name)) {
                        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(text)) {
                            String appName = AppInfoHelper.getAppName(activity);
                            title = "刚在" + appName + "看到，分享之";
                            text = "[分享]" + appName;
                        }
                    }
                    shareParams.setTitle(title);
                    shareParams.setText(text);
                    shareParams.setUrl(url);
                    // Here a non-empty imageSource is sent as an image URL, unlike type 2, where
                    // it is base64 data; otherwise a bundled asset is copied to a file and its
                    // path is sent.
                    if (!TextUtils.isEmpty(imageSource)) {
                        shareParams.setImageUrl(imageSource);
                    } else {
                        File file = copyAssetToFile("share_default_img.png", "share_default_img.png", 0);
                        String imagePath = file.getAbsolutePath();
                        shareParams.setImagePath(imagePath);
                    }
                }
                // name is the platform name chosen on the board and goes to JShare unchanged.
                JShareInterface.share(name, shareParams, platListener);
            }
        }
    };

    private PlatActionListener platListener = new PlatActionListener() {

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> o) {
            Toast.makeText(activity, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(Platform platform, int i, int errorCode, Throwable throwable) {
            Log.i("ShareUtil", "onError: errorCode" + errorCode + "  " + throwable.toString());
            // Only error code 40009 gets a toast; other errors are only logged.
            if (errorCode == 40009) {
                Toast.makeText(activity, "分享失败,没有安装客户端", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCancel(Platform platform, int i) {
            Toast.makeText(activity, "分享取消", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Maps a platform name to the string and drawable resource names of its board entry, with the
     * same image for the normal and gray states; an unknown name becomes its own text with empty
     * image names.
     */
    private SnsPlatform createPlatform(String name) {
        String text = name;
        String imageName = "";
        String grayImageName = "";
        if (name.equals(QQ.Name)) {
            text = "jiguang_socialize_text_qq_key";
            imageName = "jiguang_socialize_qq";
            grayImageName = "jiguang_socialize_qq";
        } else if (name.equals(Wechat.Name)) {
            text = "jiguang_socialize_text_weixin_key";
            imageName = "jiguang_socialize_wechat";
            grayImageName = "jiguang_socialize_wechat";
        } else if (name.equals(WechatMoments.Name)) {
            text = "jiguang_socialize_text_weixin_circle_key";
            imageName = "jiguang_socialize_wxcircle";
            grayImageName = "jiguang_socialize_wxcircle";
        } else if (name.equals("copy_url")) {
            text = "jiguang_socialize_text_cp_link";
            imageName = "jiguang_socialize_copyurl";
            grayImageName = "jiguang_socialize_copyurl";
        }
        return ShareBoard.createSnsPlatform(text, name, imageName, grayImageName, 0);
    }

    //0:外部存储 1:应用目录
    private File copyAssetToFile(String assetsFileName, String outFileName, int storeType) {
        // Copies an asset to a "jshare" folder on external storage (storeType 0) or to the app's
        // files directory (1). The copy is skipped when the target file already exists, so a later
        // change to the asset is not written.
        File file = null;
        try {
            if (storeType == 0) {
                file = new File(Environment.getExternalStorageDirectory().getAbsoluteFile() + "/jshare/" + outFileName);
                File parentFile = file.getParentFile();
                if (!parentFile.exists()) {
                    parentFile.mkdirs();
                }
            } else {
                file = new File(activity.getFilesDir(), outFileName);
            }
            if (!file.exists()) {
                file.createNewFile();
                InputStream is = activity.getAssets().open(assetsFileName);
                try {
                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                        byte[] buf = new byte[4096];
                        int len = 0;

                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                        }
                    } finally {
                        fos.close();
                    }
                } finally {
                    is.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On an I/O error with external storage, the copy is retried once in the app's files
            // directory, which has no further fallback.
            if (storeType == 0) {
                file = copyAssetToFile(assetsFileName, outFileName, 1);
            }
        }

        return file;
    }
}
