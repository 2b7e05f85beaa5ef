/*
 * Draws a horizontal row of filled dots, one per page, with the dot at selectedIndex painted in
 * the selected colour. Callers set the count and selection, the dot radius and spacing in dp, and
 * the two colours. Measuring sizes the view to fit the dots plus padding and stores startX, which
 * onDraw uses as the left edge of the first dot. Nothing is drawn until setColors has created both
 * paints. setDimensions neither redraws nor requests layout, so new sizes take effect only at the
 * next measure.
 */
package com.valrevio.zkyandroidweb.shareuitool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * 分页页面自定义显示
 */
class PageIndicator extends View {
    private Paint selectedPaint;
    private Paint normalPaint;
    private float startX;
    private int selectedIndex;
    private int count;
    private int spacing;
    private int radius;

    public PageIndicator(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = measureWidth(widthMeasureSpec);
        int measuredHeight = measureHeight(heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    private int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // Width needed for count dots and the gaps between them, e.g. radius 4px, spacing 6px,
        // count 3 and no padding gives 4*2*3 + 6*2 = 36.
        int bestWidth = getPaddingLeft() + getPaddingRight() + radius * 2 * count + spacing * (count - 1);
        int neededWidth = bestWidth;
        // With an exact spec the larger of the needed and offered widths wins, so the dots are
        // never squeezed; under AT_MOST the width is capped at the offered size, and an
        // unspecified spec keeps the needed width.
        if (specMode == MeasureSpec.EXACTLY) {
            bestWidth = Math.max(bestWidth, specSize);
        } else if (specMode == MeasureSpec.AT_MOST) {
            bestWidth = Math.min(bestWidth, specSize);
        }
        // Centres the dots in the width this pass measures.
        startX = (bestWidth - neededWidth) / 2f + getPaddingLeft();
        // For an exact spec of 100 with 36 needed, bestWidth is 100 and startX is (100 - 36) / 2 =
        // 32 plus the left padding.
        return bestWidth;
    }

    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int bestHeight = specSize;

        // Only an exact spec keeps the offered height; otherwise the height is one dot diameter
        // plus vertical padding, capped under AT_MOST.
        if (specMode != MeasureSpec.EXACTLY) {
            bestHeight = getPaddingTop() + getPaddingBottom() + radius * 2;
            if (specMode == MeasureSpec.AT_MOST) {
                bestHeight = Math.min(bestHeight, specSize);
            }
        }
        return bestHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (selectedPaint == null || normalPaint == null) {
            return;
        }

        // Dot centres sit radius pixels below the view's top and begin one radius right of startX;
        // each step moves one diameter plus spacing, e.g. startX 0, radius 4 and spacing 6 put
        // centres at 4, 18 and 32.
        float x = startX, y = radius;

        x += radius;
        for (int i = 0; i < count; i++) {
            // A selectedIndex outside 0 to count-1 matches no dot, so every dot is drawn with the
            // normal paint.
            if (i == selectedIndex) {
                canvas.drawCircle(x, y, radius, selectedPaint);
            } else {
                canvas.drawCircle(x, y, radius, normalPaint);
            }

            x += radius * 2 + spacing;
        }
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        invalidate();
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public void setDimensions(int radius, int spacing) {
        // dpToPx rounds half up, e.g. 3dp at density 1.5 gives (int)(4.5 + 0.5) = 5px.
        this.spacing = dpToPx((float) spacing);
        this.radius = dpToPx((float) radius);
    }

    public void setColors(int normalColor, int selectedColor) {
        // Each call replaces both paints with new ones, so the colours can be changed after
        // creation.
        selectedPaint = new Paint();
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setAntiAlias(true);
        selectedPaint.setColor(selectedColor);

        normalPaint = new Paint();
        normalPaint.setStyle(Paint.Style.FILL);
        normalPaint.setAntiAlias(true);
        normalPaint.setColor(normalColor);
    }

    protected int dpToPx(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
