/*
 * A prompt dialog built eagerly. The constructor inflates the layout, looks up the title, message
 * field and confirm button, and sets a default title, so the setters work before the dialog is
 * shown. onCreate attaches the view when the dialog is first created. Back presses are kept from
 * the default Dialog key handling.
 */
package com.valrevio.zkyandroidweb.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrevio.aphone.zhongkangyunyi.R;

/**
 * 自定义提示框
 */
public class SimpleDialog extends Dialog {

    /**
     * Static, so these values are shared by every SimpleDialog.
     */
    protected static int dialogWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    protected static int dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    protected Context context;

    private View rootView;

    public TextView titleView;
    public EditText messageEdit;

    public Button cancelButton;
    public Button confirmButton;

    ImageView iconView;
    /**
     * Also static: every instance reads and writes the same values.
     */
    public static int dialogType = 2;
    public static int dialogMode = 0;

    private LinearLayout buttonLayout;
    private View.OnClickListener clickListener;

    public SimpleDialog(Context context,int mode) {
        super(context, R.style.FullScreenDialog);
        this.context = context;

        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_simple, null);
        iconView = (ImageView) rootView.findViewById(cn.org.bjca.sdk.core.R.id.icon);

        buttonLayout = (LinearLayout) rootView.findViewById(R.id.ll_button);

        titleView = (TextView) rootView.findViewById(R.id.dialog_title);
        setTitleText("提示信息");
        messageEdit = (EditText) rootView.findViewById(R.id.dialog_message);
        // The message is shown in an EditText, and its focus is cleared so it starts unfocused.
        messageEdit.clearFocus();
        confirmButton = (Button) rootView.findViewById(R.id.dialog_confirm);
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning false without calling super keeps this back press out of Dialog's own key
            // handling. Every other key goes to super.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // rootView already exists from the constructor. It becomes the dialog's content only when
        // onCreate runs.
        super.onCreate(savedInstanceState);
        // 指定布局
        setContentView(rootView);
    }

    public SimpleDialog setConfirmListener(View.OnClickListener l) {
        // The listener is kept in clickListener and set on the confirm button. Nothing here
        // dismisses the dialog on confirm.
        clickListener = l;
        confirmButton.setOnClickListener(l);
        return this;
    }

    /**
     * 设置显示消息
     *
     * @param message 显示内容
     */
    public SimpleDialog setMessage(String message) {
        // The message replaces any text already in the field.
        messageEdit.setText(message);
        return this;
    }
    /**
     * 设置对话框提示标题
     * */
    public SimpleDialog setTitleText(String text) {
        titleView.setText(text);
        return this;
    }
}
