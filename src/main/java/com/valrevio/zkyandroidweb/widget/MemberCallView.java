/*
 * Shows one conference participant. The constructor inflates a layout into this RelativeLayout and
 * looks up a video surface, an avatar, mute and video icons and a status marker, which the setters
 * then toggle. getSurfaceView hands the surface to callers. setUser loads the avatar by user name,
 * and setPubOrSub colors the marker.
 */
package com.valrevio.zkyandroidweb.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.media.EMCallSurfaceView;
import com.superrtc.sdk.VideoView;
import com.valrevio.aphone.zhongkangyunyi.R;

/**
 * 成员信息显示
 *
 */
public class MemberCallView extends RelativeLayout {

    private EMCallSurfaceView surfaceView;
    private ImageView avatarView;
    private ImageView muteIcon;
    private ImageView videoIcon;
    private View activateIcon;
    private SurfaceHolder holder;
    private Context context;
    private boolean pubOrSub = false;

    public MemberCallView(Context context) {
        this(context, null);
    }

    public MemberCallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so views are inflated and looked up once per instance.
     */
    public MemberCallView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.em_widget_conference_view, this);
        initViews();
    }

    private void initViews() {
        surfaceView = (EMCallSurfaceView) findViewById(R.id.item_surface_view);
        avatarView = (ImageView) findViewById(R.id.img_call_avatar);
        muteIcon = (ImageView) findViewById(R.id.icon_mute);
        videoIcon = (ImageView) findViewById(R.id.icon_video);
        activateIcon = findViewById(R.id.icon_activate);
        // The status marker starts hidden. setPubOrSub changes its color but never its visibility.
        activateIcon.setVisibility(GONE);
        // Aspect fill scales video to cover the whole surface, cropping whatever exceeds its
        // aspect ratio.
        surfaceView.setScaleMode(VideoView.EMCallViewScaleMode.EMCallViewScaleModeAspectFill);
        holder = surfaceView.getHolder();
        // The callbacks are empty, so surface lifecycle changes are not acted on here.
        holder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {

            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

            }
        });
    }

    public EMCallSurfaceView getSurfaceView() {
        return surfaceView;
    }

    public void setMuteIconVisible(boolean visible) {
        if (visible) {
            muteIcon.setVisibility(VISIBLE);
        } else {
            muteIcon.setVisibility(GONE);
        }
    }

    /**
     * The video icon and the avatar are shown or hidden together.
     */
    public void setVideoVisible(boolean visible) {
        if (visible) {
            videoIcon.setVisibility(VISIBLE);
            avatarView.setVisibility(VISIBLE);
        } else {
            videoIcon.setVisibility(GONE);
            avatarView.setVisibility(GONE);
        }
    }

    public void setUser(String username) {
        // Looking up and loading the avatar for the user name is left to EaseUserUtils.
        EaseUserUtils.setUserAvatar(context, username, avatarView);
    }

    public boolean isPubOrSub() {
        return pubOrSub;
    }

    public void setPubOrSub(boolean pubOrSub) {
        this.pubOrSub = pubOrSub;
        // true paints the marker green; false paints it red.
        if (this.pubOrSub) {
            activateIcon.setBackgroundResource(com.hyphenate.easeui.R.color.btn_green_noraml);
        } else {
            activateIcon.setBackgroundResource(R.color.holo_red_light);
        }
    }
}
