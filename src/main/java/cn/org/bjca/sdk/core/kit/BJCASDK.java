/*
 * Entry point that gives callers the SDK only as an SdkInterface, created on the first request.
 */
package cn.org.bjca.sdk.core.kit;

/**
 * SDK入口.
 */
public final class BJCASDK {

    private static SdkInterface instance;

    private BJCASDK() {
    }

    /**
     * One SDKManager serves the whole process.
     */
    public static synchronized SdkInterface getInstance() {
        // Synchronization stops two concurrent first calls from making two instances.
        if (instance == null) {
            instance = new SDKManager();
        }
        return instance;
    }
}
