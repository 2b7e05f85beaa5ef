/*
 * Stand-in for BJCA's WSecX security engine (cn.org.bjca.wsecx): its Base64 decoder, handing on
 * to android.util.Base64.
 */
package cn.org.bjca.wsecx.outter.encoder;

public final class Base64 {

    private Base64() {
    }

    /**
     * Decodes Base64 text (line breaks allowed); throws IllegalArgumentException on bad input.
     */
    public static byte[] decode(String text) {
        return android.util.Base64.decode(text, android.util.Base64.DEFAULT);
    }
}
