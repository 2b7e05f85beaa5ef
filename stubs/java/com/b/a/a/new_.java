// Stand-in for an outside utility known only by its shrunk name com.b.a.a.new_ (no registry
// serves it): a(text) answers whether the text is null or empty, as MainPresenter.getDeviceId uses
// it.
package com.b.a.a;

import android.text.TextUtils;

public class new_ {

    public static boolean a(CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
