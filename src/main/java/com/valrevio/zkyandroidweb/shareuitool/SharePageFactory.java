/*
 * Turns a flat list of platforms into grids of rows × columns and builds the view of one grid.
 * createPages fills each grid row by row and leaves the unused cells of the last grid null.
 * createPage turns a grid into vertical rows of equal-width cells, putting an empty View in each
 * null cell so the columns stay aligned. Tapping an item calls whatever listener the config holds
 * at that moment.
 */
package com.valrevio.zkyandroidweb.shareuitool;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrevio.zkyandroidweb.helper.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits the platforms into pages of rows × columns and builds the view of one page. Texts and
 * icons are resources looked up by the names the platforms carry.
 */
class SharePageFactory {
    private final ShareConfig config;

    SharePageFactory(ShareConfig config) {
        this.config = config;
    }

    /**
     * In landscape a page has one row.
     */
    private int rows() {
        return config.isLandscape() ? 1 : config.rows;
    }

    /**
     * Rows and columns must be positive. For example, 4 columns and 2 rows give 8 platforms per
     * page, so 10 items make two pages. The second page holds items 8 and 9 at row 0, columns 0
     * and 1, and nulls elsewhere. An empty list gives no pages.
     */
    List<SnsPlatform[][]> createPages(List<SnsPlatform> items) {
        int rows = rows();
        int columns = config.columns;
        int perPage = rows * columns;
        List<SnsPlatform[][]> pages = new ArrayList<SnsPlatform[][]>();
        for (int start = 0; start < items.size(); start += perPage) {
            SnsPlatform[][] page = new SnsPlatform[rows][columns];
            for (int i = start; i < Math.min(start + perPage, items.size()); i++) {
                int index = i - start;
                // The offset within the page picks the cell: offset / columns gives the row and
                // offset % columns gives the column. For example, offset 5 with 4 columns lands at
                // row 1, column 1.
                page[index / columns][index % columns] = items.get(i);
            }
            pages.add(page);
        }
        return pages;
    }

    View createPage(Context context, SnsPlatform[][] page) {
        LinearLayout pageView = new LinearLayout(context);
        pageView.setOrientation(LinearLayout.VERTICAL);
        for (SnsPlatform[] row : page) {
            LinearLayout rowView = new LinearLayout(context);
            rowView.setOrientation(LinearLayout.HORIZONTAL);
            for (SnsPlatform platform : row) {
                View cell = platform == null ? new View(context) : createItem(context, platform);
                // A width of 0 with weight 1 gives every cell, empty ones included, the same share
                // of the row.
                rowView.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            pageView.addView(rowView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return pageView;
    }

    private View createItem(Context context, final SnsPlatform platform) {
        Resources res = context.getResources();
        String packageName = context.getPackageName();
        int padding = DensityUtils.dpToPx(context, 8);

        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        item.setPadding(0, padding, 0, padding);

        ImageView icon = new ImageView(context);
        // getIdentifier answers 0 when no drawable has that name, and the icon is then left blank.
        int iconId = res.getIdentifier(platform.icon, "drawable", packageName);
        if (iconId != 0) {
            icon.setImageResource(iconId);
        }
        int size = DensityUtils.dpToPx(context, 48);
        item.addView(icon, new LinearLayout.LayoutParams(size, size));

        TextView text = new TextView(context);
        int textId = res.getIdentifier(platform.showWord, "string", packageName);
        // When showWord names no string resource, the word itself is shown as the label.
        text.setText(textId != 0 ? res.getString(textId) : platform.showWord);
        text.setTextColor(Color.DKGRAY);
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, padding / 2, 0, 0);
        item.addView(text);

        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read from the config on each tap rather than when the item is
                // built, so a listener set later still receives the tap.
                ShareListener listener = config.getListener();
                if (listener != null) {
                    listener.onPlatformSelected(platform, platform.keyword);
                }
            }
        });
        return item;
    }
}
