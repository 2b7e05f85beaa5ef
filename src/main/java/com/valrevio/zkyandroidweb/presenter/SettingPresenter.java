package com.valrevio.zkyandroidweb.presenter;

import android.text.TextUtils;

import com.valrevio.webview.Javascript;
import com.valrevio.zkyandroidweb.view.HostContext;

import java.math.BigDecimal;
import java.util.Map;

/**
 * 设置: registered with the page as "SettingPresenter"; checks device readings before they are
 * evaluated and sent to the page.
 */
public class SettingPresenter implements Javascript {

    private static SettingPresenter instance;

    private SettingPresenter() {
    }

    public static synchronized SettingPresenter getInstance(HostContext host) {
        if (instance == null) {
            instance = new SettingPresenter();
        }
        return instance;
    }

    /**
     * A reading is valid when it holds at least one value and every value given is a number
     * (the monitor engine parses each one). Empty values stand for items not measured.
     */
    public boolean checkVerecity(Map<Integer, String> measureValue) {
        if (measureValue == null) {
            return false;
        }
        boolean hasValue = false;
        for (String value : measureValue.values()) {
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            try {
                new BigDecimal(value);
            } catch (NumberFormatException e) {
                return false;
            }
            hasValue = true;
        }
        return hasValue;
    }
}
