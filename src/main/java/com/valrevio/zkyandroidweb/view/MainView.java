package com.valrevio.zkyandroidweb.view;

import com.valrevio.zkyandroidweb.bean.MeasureResult;
import com.valrevio.zkyandroidweb.presenter.MainPresenter;

/**
 * 主页面视图接口: the calls MainPresenter and the device managers make on the main screen.
 */
public interface MainView extends HostContext {

    void showToast(String msg);

    MainPresenter getPresenter();

    /**
     * The download progress dialog of an app update: show, set 0-100, dismiss.
     */
    void showUpdateProgress();

    void dismissUpdateProgress();

    void setUpdateProgress(int progress);

    /**
     * Hands the invited users to the running conference.
     */
    void onInviteUsers(String result);

    /**
     * A reading of a device (through BleScanFlags) and a BLE meter connecting or dropping.
     */
    void onMeasureData(MeasureResult md, String action);

    void onConnectStatusChanged(boolean isConnected);
}
