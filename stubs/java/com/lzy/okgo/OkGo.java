// Stand-in for OkGo's com.lzy.okgo.OkGo (OkGo is not served by a registry), under the shrunk name
// MainPresenter.setDownloadUrl calls: a(url) starts a GET request (OkGo.get).
package com.lzy.okgo;

import com.lzy.okgo.e.if_;

public class OkGo {

    /**
     * GET request for url (OkGo.get).
     */
    public static if_ a(String url) {
        return new if_(url);
    }
}
