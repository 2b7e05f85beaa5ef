/*
 * Shows the remember-PIN dialog that the signing activities open with request 3001. With remember
 * checked, the user keeps the PIN for one or seven days, stored Base64-encoded inside JSON in
 * PrefsStore under savePinSafe. With remember unchecked, the no-tip box can turn off the prompt
 * through GlobalValue. The activity finishes with RESULT_OK whatever the choice.
 */
package cn.org.bjca.sdk.core.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.org.bjca.sdk.core.manage.PrefsStore;
import cn.org.bjca.sdk.core.inner.beans.PinRememberBean;
import cn.org.bjca.sdk.core.inner.values.GlobalValue;
import cn.org.bjca.sdk.core.utils.ResUtil;

public class RememberActivity extends Activity implements View.OnClickListener{

    private CheckBox mCbRemember;
    private CheckBox mCbNoTip;
    private RadioGroup mRgDay;
    private TextView mTvSure;

    private PinRememberBean mPinRememberBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResUtil.getLayoutId(this,"mo_ywqmodule_dialog_remember_pin"));
        initView();
        // Touching outside does not close the dialog, so the choice goes through the sure button.
        setFinishOnTouchOutside(false);
        // Set after initView attaches the listener, so a change of state here shows the day choice
        // with one day selected and hides the no-tip box.
        mCbRemember.setChecked(true);
        mPinRememberBean = new PinRememberBean();
    }



    private void  initView(){
        mCbRemember = (CheckBox) findViewById(ResUtil.getId(this,"mo_module_ywq_id_remember_cb_check"));
        mCbNoTip = (CheckBox)findViewById(ResUtil.getId(this,"mo_module_ywq_id_remember_cb_not_tip"));
        mRgDay = (RadioGroup)findViewById(ResUtil.getId(this,"mo_module_ywq_id_remember_rg_day"));
        mTvSure = (TextView)findViewById(ResUtil.getId(this,"mo_module_ywq_id_remember_tv_sure"));

        mTvSure.setOnClickListener(this);
        // Remember and no-tip exclude each other: checking remember hides and unchecks no-tip and
        // resets the day to one, while unchecking shows no-tip and hides the days.
        mCbRemember.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mRgDay.setVisibility(View.VISIBLE);
                    mRgDay.check(ResUtil.getId(RememberActivity.this,"mo_module_ywq_id_remember_rb_day_one"));
                    mCbNoTip.setVisibility(View.INVISIBLE);
                    mCbNoTip.setChecked(false);
                }else {
                    mRgDay.setVisibility(View.INVISIBLE);
                    mCbNoTip.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==ResUtil.getId(this,"mo_module_ywq_id_remember_tv_sure")){
            rememberDo();
        }
    }

    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }

    private void rememberDo(){
        // If remember is checked but no known day is selected, nothing is saved; if both boxes are
        // unchecked, nothing changes.
        if (mCbRemember.isChecked()){
            int radioId = mRgDay.getCheckedRadioButtonId();
            if (radioId == ResUtil.getId(this,"mo_module_ywq_id_remember_rb_day_one")){
                rememberPin(1);
            } else if (radioId == ResUtil.getId(this,"mo_module_ywq_id_remember_rb_day_seven")){
                rememberPin(7);
            }
        }else if(mCbNoTip.isChecked()){
            GlobalValue.getIntance().setTipSavePin(false);
        }
        finish();
    }

    /**
     * 记住个人签章密码
     */
    private void rememberPin(int keepDay) {
        mPinRememberBean.setKeepDay(keepDay);
        mPinRememberBean.saveTime();
        // The PIN is the one the signing activity put in GlobalValue; getBytes uses the platform
        // default charset.
        String pinSafe = Base64.encodeToString(GlobalValue.getIntance().getUserPin().getBytes(), Base64.DEFAULT);
        mPinRememberBean.setPinSafe(pinSafe);
        // The bean, holding the keep days, the time recorded by saveTime and the encoded PIN, is
        // stored as one JSON string.
        PrefsStore.putString("savePinSafe", mPinRememberBean.getGson());
    }

}
