/*
 * Shows the details of a certificate passed in the intent extra "certBean", on a portrait-only
 * screen whose layout and views are found by resource name through ResUtil. onCreate must set the
 * content view before bindViews looks up the text views, and bindViews must run before
 * fillCertInfo writes into them. The action bar uses a custom layout when one exists and otherwise
 * falls back to a standard titled bar with an up button.
 */
package cn.org.bjca.sdk.core.inner.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import cn.org.bjca.sdk.core.activity.BaseActivity;
import cn.org.bjca.sdk.core.inner.bean.CertBean;
import cn.org.bjca.sdk.core.utils.ResUtil;

public class CertActivity extends BaseActivity {

    private Activity activity;

    private TextView nameView;
    private TextView sexView;
    private TextView typeView;
    private TextView unitView;
    private TextView startTimeView;
    private TextView endTimeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        activity = this;

        setContentView(ResUtil.getLayoutId(this, "mo_ywx_module_activity_cert"));

        setupActionBar();

        bindViews();

        fillCertInfo();
    }

    private void bindViews() {
        nameView = (TextView) findViewById(ResUtil.getId(this, "mo_ywx_module_id_tv_name"));
        sexView = (TextView) findViewById(ResUtil.getId(this, "mo_ywx_module_id_tv_sex"));
        typeView = (TextView) findViewById(ResUtil.getId(this, "mo_ywx_module_id_tv_type"));
        unitView = (TextView) findViewById(ResUtil.getId(this, "mo_ywx_module_id_tv_unit"));
        startTimeView = (TextView) findViewById(ResUtil.getId(this, "mo_ywx_module_id_tv_time_start"));
        endTimeView = (TextView) findViewById(ResUtil.getId(this, "mo_ywx_module_id_tv_time_end"));
    }

    /**
     * Appends each value to the text the view already holds, so the layout's label text stays as a
     * prefix. The extra is expected to carry a CertBean.
     */
    private void fillCertInfo() {
        CertBean certBean = (CertBean) getIntent().getSerializableExtra("certBean");
        nameView.setText(nameView.getText() + certBean.getName());
        sexView.setText(sexView.getText() + certBean.getSex());
        typeView.setText(typeView.getText() + certBean.getIdTypeDes());
        unitView.setText(unitView.getText() + certBean.getUnit());
        startTimeView.setText(startTimeView.getText() + certBean.getStartTime());
        endTimeView.setText(endTimeView.getText() + certBean.getEndTime());
    }

    /**
     * If fetching the support action bar throws or returns null, the method returns without
     * configuring any bar.
     */
    private void setupActionBar() {
        ActionBar actionBar = null;
        try {
            actionBar = getSupportActionBar();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (actionBar == null) {
            return;
        }
        // A zero id means no custom bar layout was found, which selects the default bar titled
        // "证书详情" (certificate details) in the else branch.
        int layoutId = ResUtil.getLayoutId(this, "mo_ywx_module_actionbar_cert");
        if (layoutId != 0) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            if (actionBar != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                actionBar.setElevation(0.0f);
            }
            View actionBarView = getLayoutInflater().inflate(layoutId, null);
            // The custom view fills the bar in both directions.
            actionBar.setCustomView(actionBarView, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
            // When the bar is a Toolbar, clearing its content insets lets the custom view reach
            // both edges.
            if (actionBarView.getParent() instanceof Toolbar) {
                Toolbar toolbar = (Toolbar) actionBarView.getParent();
                toolbar.setContentInsetsAbsolute(0, 0);
            }
        } else {
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeButtonEnabled(true);
                actionBar.setTitle("证书详情");
            }
        }
    }

    /**
     * Returns true for every item, so all menu selections count as handled; only the home button
     * closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Takes the View parameter that layout onClick attributes use, and simply closes the screen.
     */
    public void goBack(View view) {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
