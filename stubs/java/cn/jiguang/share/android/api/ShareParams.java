// Stand-in for JShare's cn.jiguang.share.android.api.ShareParams (JShare is not served by a
// registry): what JShareInterface.share hands on. Share types: 1 text, 2 image, 3 web page.
package cn.jiguang.share.android.api;

public class ShareParams {

    private int shareType;
    private String title;
    private String text;
    private String url;
    private String imagePath;
    private String imageUrl;

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * In this stub the URL is only stored: share reads imagePath alone, while JShare can also
     * share an image given by URL.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
