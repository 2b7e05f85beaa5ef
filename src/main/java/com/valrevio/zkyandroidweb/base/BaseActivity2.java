/*
 * Template for activities: onCreate runs the platform setup, sets the subclass's layout, then
 * calls the subclass's initData, so views exist before data loading starts.
 */
package com.valrevio.zkyandroidweb.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.valrevio.zkyandroidweb.helper.ToastUtil;

public abstract class BaseActivity2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);

        setContentView(getLayoutId());

        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    /**
     * 显示消息
     */
    protected void showToast(String err) {
        // Null or empty messages show no toast.
        if (TextUtils.isEmpty(err)) {
            return;
        }
        ToastUtil.showLong(this, err);
    }


}
