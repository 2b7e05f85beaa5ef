// Stand-in for EaseUI's com.hyphenate.easeui.widget.EaseTitleBar: the chat screen's title bar.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.easeui.R;

public class EaseTitleBar extends RelativeLayout {
    private final TextView titleView;

    public EaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.color.top_bar_normal_bg);
        // Only the title is built here; EaseUI's title bar also has left and right buttons.
        titleView = new TextView(context);
        titleView.setTextColor(getResources().getColor(android.R.color.white));
        titleView.setTextSize(18);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(titleView, params);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
