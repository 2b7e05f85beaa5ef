// Stand-in for Crosswalk's org.xwalk.core.JavascriptInterface (Crosswalk is not served by a
// registry). Marks the methods of an object given to XWalkView.addJavascriptInterface that the page
// may call; the XWalkView stand-in hands these calls on through android.webkit.WebView.
package org.xwalk.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JavascriptInterface {
}
