package com.valrevio;

import com.valrevio.aphone.zhongkangyunyi.R;

/**
 * Resource ids the web-view module uses, the same values as the app's R.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    public static final class LayoutIds {
        public static final int activity_xwalkview = R.layout.activity_xwalkview;
    }

    public static final class ViewIds {
        public static final int xwalkview = R.id.xwalkview;
    }

    public static final class StringIds {
        public static final int start_url = R.string.start_url;
    }
}
