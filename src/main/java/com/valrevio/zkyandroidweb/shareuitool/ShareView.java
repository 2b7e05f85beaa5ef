/*
 * Builds a full-screen dimmed view whose white bottom panel holds a pager of platform pages, a row
 * of page dots and a cancel line. setItems gives the pager an adapter and sizes the dots to its
 * page count, and each page change moves the selected dot. Taps on the dimmed area or on cancel
 * only call the dismiss listener, so closing the view is left entirely to whoever sets it.
 */
package com.valrevio.zkyandroidweb.shareuitool;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valrevio.zkyandroidweb.helper.DensityUtils;

import java.util.List;

/**
 * 分享面板: a panel at the bottom with the platform pages, their page dots and a cancel line.
 * Cancel, or a tap above the panel, closes it through the dismiss listener.
 */
public class ShareView extends LinearLayout {
    private final ViewPager pager;
    private final PageIndicator indicator;
    private PopupWindow.OnDismissListener dismissListener;

    public ShareView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM);
        // ARGB black at half alpha, the backdrop around the panel.
        setBackgroundColor(0x80000000);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        // Being clickable, the panel takes taps on its own area, so only taps outside it reach the
        // outer listener that dismisses.
        panel.setClickable(true);

        pager = new ViewPager(context);
        panel.addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 200)));

        indicator = new PageIndicator(context);
        indicator.setDimensions(3, 6);
        indicator.setColors(Color.LTGRAY, Color.DKGRAY);
        indicator.setPadding(0, DensityUtils.dpToPx(context, 4), 0, DensityUtils.dpToPx(context, 4));
        panel.addView(indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Keeps the selected dot in step with the page the user swipes to.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setSelectedIndex(position);
            }
        });

        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        cancel.setPadding(0, DensityUtils.dpToPx(context, 12), 0, DensityUtils.dpToPx(context, 12));
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        panel.addView(cancel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // Because this layout has bottom gravity, the panel sits at the bottom and the dimmed area
        // fills the space above it.
        addView(panel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * A fresh adapter is built on each call, and the dots are reset to one per page with the first
     * selected.
     */
    public void setItems(List<SnsPlatform> items, ShareConfig config) {
        SharePagerAdapter adapter = new SharePagerAdapter(getContext(), config, items);
        pager.setAdapter(adapter);
        indicator.setCount(adapter.getCount());
        indicator.setSelectedIndex(0);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    /**
     * With no listener set, a tap on cancel or on the backdrop does nothing.
     */
    private void dismiss() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}
