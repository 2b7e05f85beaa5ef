/*
 * Feeds share platforms to a ViewPager one page at a time. A flat list of SnsPlatform is split by
 * a SharePageFactory built from the ShareConfig into pages, each a two-dimensional array of
 * platforms. instantiateItem asks the factory for a view of that page's array and adds it to the
 * container. That view is itself the page key, so isViewFromObject compares by identity and
 * destroyItem removes that same view.
 */
package com.valrevio.zkyandroidweb.shareuitool;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

class SharePagerAdapter extends PagerAdapter {
    private Context            context;
    private List<SnsPlatform[][]> items;
    private SharePageFactory pageFactory;

    public SharePagerAdapter(Context context, ShareConfig config) {
        // Passing a null list leaves the adapter with no pages, since setItems skips page creation
        // for null.
        this(context, config, (List<SnsPlatform>)null);
    }

    public SharePagerAdapter(Context context, ShareConfig config, List<SnsPlatform> items) {
        this.items = new ArrayList<SnsPlatform[][]>();
        this.context = context;
        this.pageFactory = new SharePageFactory(config);
        setItems(items);
    }

    public void setItems(List<SnsPlatform> items) {
        // Clearing first means a null list empties the pager instead of keeping old pages.
        this.items.clear();
        if (items != null) {
            List<SnsPlatform[][]> results = pageFactory.createPages(items);
            this.items.addAll(results);
        }

        // Notifying after every rebuild makes the pager re-query getCount and recreate its pages.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = pageFactory.createPage(context, items.get(position));
        container.addView(page);

        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
