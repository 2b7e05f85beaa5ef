/*
 * Empty marker type; only its implementors can be handed to ValrevioActivity.setJSInterface.
 */
package com.valrevio.webview;

public interface Javascript {
}
