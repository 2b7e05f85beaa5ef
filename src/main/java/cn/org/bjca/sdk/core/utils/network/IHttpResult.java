package cn.org.bjca.sdk.core.utils.network;

import cn.org.bjca.sdk.core.utils.network.entity.HttpResult;

/**
 * Outcome of one HttpAsyncTask, delivered on the main thread.
 */
public interface IHttpResult {

    /**
     * The server answered with a 2xx status.
     */
    void onSuccess(HttpResult httpResult);

    /**
     * The server answered with another status, or could not be reached.
     */
    void onFailure(HttpResult httpResult);
}
