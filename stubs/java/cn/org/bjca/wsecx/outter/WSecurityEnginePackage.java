/*
 * Stand-in for BJCA's WSecX security engine (cn.org.bjca.wsecx): its entry point. init(Context)
 * creates the one engine container of the process (WSecXContainer, a software token on
 * java.security), reachable as the field constainer or through getConstainer().
 */
package cn.org.bjca.wsecx.outter;

import android.content.Context;

public final class WSecurityEnginePackage {

    public static WSecXContainer constainer;

    private WSecurityEnginePackage() {
    }

    public static synchronized void init(Context context) {
        if (constainer == null) {
            constainer = new WSecXContainer(context.getApplicationContext());
        }
    }

    public static WSecXContainer getConstainer() {
        return constainer;
    }
}
