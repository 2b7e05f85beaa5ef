// Stand-in for the Hyphenate call SDK's com.hyphenate.media.EMCallSurfaceView (a call's or
// conference stream's video view): plain, no video is drawn.
package com.hyphenate.media;

import android.content.Context;
import android.util.AttributeSet;

import com.superrtc.sdk.VideoView;

public class EMCallSurfaceView extends VideoView {

    public EMCallSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
