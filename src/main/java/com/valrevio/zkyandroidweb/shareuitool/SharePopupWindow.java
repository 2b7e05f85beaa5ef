/*
 * Hosts a ShareView in a focusable popup sized to match its parent. The constructor falls back to
 * a new ShareConfig when none is given, writes the current orientation into the config and passes
 * the items and config to the ShareView. When the ShareView reports a dismiss, the popup closes
 * itself and then calls any dismiss listener stored in the config. setShareListener wraps the
 * caller's listener so picking a platform first closes the popup and then forwards the platform
 * and type.
 */
package com.valrevio.zkyandroidweb.shareuitool;

import android.content.Context;
import android.content.res.Configuration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.util.List;

public class SharePopupWindow extends PopupWindow {
    private ShareConfig config;

    public SharePopupWindow(Context context,List<SnsPlatform> items,ShareConfig config) {
        super(context);
        this.setWindowLayoutMode(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        boolean isLandscape = (context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE);// 是否是横屏

        // A caller's non-null config is used as is and gets its landscape flag overwritten; only a
        // null config is replaced by a default one.
        if (config == null) {
            config = new ShareConfig();
        }

        this.config = config;
        // The orientation flag is written before the config is handed to ShareView, so ShareView
        // receives a config that already carries it.
        config.setLandscape(isLandscape);

        ShareView shareView = new ShareView(context);
        shareView.setItems(items,config);
        shareView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shareView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // The popup is closed before the config's dismiss listener runs, so that listener
                // sees an already dismissed window.
                SharePopupWindow.this.dismiss();

                if (SharePopupWindow.this.config != null) {
                    PopupWindow.OnDismissListener dismissListener;
                    dismissListener = SharePopupWindow.this.config.getDismissListener();
                    if (dismissListener != null) {
                        dismissListener.onDismiss();
                    }
                }
            }
        });

        this.setContentView(shareView);

        this.setFocusable(true);
        applyConfig(context, config);
    }
    private void applyConfig(Context context, ShareConfig config) {
        if (context == null || config == null) {
            return;
        }

        // 读取布局参数，目前未作进一步处理
        int columns = config.columns;
        int defaultColumns = ShareConfig.defaultColumns;
        if (config.layoutType == ShareConfig.LAYOUT_TYPE_A) {
        } else if (config.layoutType == ShareConfig.LAYOUT_TYPE_B) {
        } else if (config.layoutType == ShareConfig.LAYOUT_TYPE_C) {
            int rows = config.rows;
        }
    }

    /**
     * 设置分享监听器
     */
    public void setShareListener(final ShareListener listener) {
        // The constructor always stores a non-null config, so after construction this branch
        // always installs the wrapper.
        if (this.config != null) {
            ShareListener innerShareListener = new ShareListener() {
                @Override
                public void onPlatformSelected(SnsPlatform platform,String type) {
                    // Dismissal happens even when the caller's listener is null; only the
                    // forwarding is skipped.
                    dismiss();
                    if (listener != null) {
                        listener.onPlatformSelected(platform,type);
                    }
                }
            };
            this.config.setListener(innerShareListener);
        }
    }
}
