/*
 * Shows a full-screen splash image for two seconds, then opens MainActivity and finishes. While it
 * waits, a helper singleton is created on a background thread. Any deep-link Uri the app was
 * opened with is stored as a map in BaseApplication.schemeData. The timer is cancelled in onStop
 * and started again from the beginning in onRestart, so MainActivity is never launched while the
 * splash is in the background.
 */
package com.valrevio.zkyandroidweb.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.valrevio.aphone.zhongkangyunyi.R;
import com.valrevio.zkyandroidweb.base.BaseApplication;
import com.valrevio.zkyandroidweb.dao.DatabaseHelper;
import com.valrevio.zkyandroidweb.helper.BaiduTtsHelper;
import com.valrevio.zkyandroidweb.helper.Logger2;

import java.util.HashMap;

/**
 * 启动页
 */

public class SplashActivity extends AppCompatActivity {

    //沉浸式状态栏
    private ImmersionBar immersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bar setup is applied before super.onCreate.
        initImmersionBar();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        final ImageView iv = (ImageView) findViewById(R.id.iv_bg);
        // The helper is created on a separate thread so its setup does not hold up the splash
        // screen or the timer.
        new Thread(){
            @Override
            public void run() {
                super.run();
                BaiduTtsHelper.getInstance(getApplicationContext());
            }
        }.start();
        iv.setImageResource(R.drawable.init_bg);
        // countDownTimer is a field initializer, so it already exists here; field initializers run
        // when the activity object is constructed, before onCreate.
        countDownTimer.start();

        // For a deep link, the host and every query parameter go into schemeData. With host
        // "open" and query id=5, the map is {"host": "open", "id": "5"}. A repeated key keeps its
        // first value.
        Uri uri = getIntent().getData();
        if (uri != null) {
            HashMap<String,Object> params = new HashMap<>();
            params.put("host",uri.getHost());
            for (String key: uri.getQueryParameterNames()) {
               params.put(key,uri.getQueryParameter(key));
            }
            BaseApplication.schemeData = params;
        }
    }

    private void initImmersionBar(){
        //沉浸式状态栏
        immersionBar = ImmersionBar.with(this);
        immersionBar.a(true)
                .a(BarHide.FLAG_HIDE_STATUS_BAR)
                .b();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger2.debug("中断生命周期");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first one.
        DatabaseHelper.init(getApplicationContext());

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the countdown so MainActivity is not opened while the splash is hidden.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The timer stopped in onStop runs again in full when the user comes back.
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(immersionBar!=null){
            immersionBar.c();
        }
    }

    /**
     * Runs for 2000 ms with 1000 ms ticks. The ticks are ignored and only onFinish acts.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(2000, 1000) {
        public void onTick(long ms) {}

        public void onFinish() {
            Intent intent = new Intent();
            intent.setClass(SplashActivity.this, MainActivity.class);
            SplashActivity.this.startActivity(intent);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Finishing here removes the splash from the back stack, so back from MainActivity
            // does not return to it.
            SplashActivity.this.finish();
        }
    };

}
