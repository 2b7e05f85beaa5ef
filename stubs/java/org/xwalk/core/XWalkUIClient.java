// Stand-in for Crosswalk's org.xwalk.core.XWalkUIClient (Crosswalk is not served by a registry).
// XWalkView calls openFileChooser when the page's file input asks for a file; the default answers
// with no file.
package org.xwalk.core;

import android.net.Uri;
import android.webkit.ValueCallback;

public class XWalkUIClient {

    public XWalkUIClient(XWalkView view) {
    }

    public void openFileChooser(XWalkView view, ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        uploadFile.onReceiveValue(null);
    }
}
