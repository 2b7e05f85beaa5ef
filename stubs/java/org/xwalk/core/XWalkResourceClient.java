// Stand-in for Crosswalk's org.xwalk.core.XWalkResourceClient (Crosswalk is not served by a
// registry). The app sets the default client, so pages load as the web view loads them.
package org.xwalk.core;

public class XWalkResourceClient {

    public XWalkResourceClient(XWalkView view) {
    }
}
