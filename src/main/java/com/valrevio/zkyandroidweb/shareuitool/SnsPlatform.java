/*
 * Holds one share target as public mutable fields: keyword, display name, icon names, platform
 * category and a sort index. The single-argument constructor uses the keyword as the platform too.
 * Instances order by index through the raw Comparable interface.
 */
package com.valrevio.zkyandroidweb.shareuitool;

public final class SnsPlatform implements Comparable{
    /**
     * 列表关键字
     */
    public String keyword;
    /**
     * 分享平台名称
     */
    public String showWord;
    /**
     * 图标
     */
    public String   icon;
    /**
     * 灰色图标
     */
    public String   grayIcon;
    /**
     * Sort key used by compareTo; lower values order first.
     */
    public int      index;
    /**
     * 分享平台类别
     */
    public String           platform;

    public SnsPlatform(String keyword) {
        this.keyword = keyword;
        this.platform = keyword;
    }
    public SnsPlatform() {
    }
    @Override
    public String toString() {
        return "SnsPlatform{" +
                "mKeyword='" + keyword + '\'' +
                ", mShowWord='" + showWord + '\'' +
                ", mIcon='" + icon + '\'' +
                ", mGrayIcon='" + grayIcon + '\'' +
                ", mIndex=" + index +
                ", mPlatform=" + platform +
                '}';
    }

    @Override
    public int compareTo(Object o) {
        // A null or non-SnsPlatform argument returns -1, so this platform orders before it.
        if (o == null || !(o instanceof SnsPlatform)){
            return -1;
        }
        // The sign of the difference gives the order, e.g. index 2 against index 5 yields -3,
        // placing this platform first.
        return (index - ((SnsPlatform)o).index);
    }
}
