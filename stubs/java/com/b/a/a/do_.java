// Stand-in for an outside utility known only by its shrunk name com.b.a.a.do_ (no registry serves
// it): a(context) answers the package name of the context's app, as AppKeyProvider and
// MainPresenter use it.
package com.b.a.a;

import android.content.Context;

public class do_ {

    public static String a(Context context) {
        return context.getPackageName();
    }
}
