/*
 * Stand-in for BJCA's co-signing library (cn.org.bjca.signet.component.core): its PIN prompt, a
 * plain dialog (android.app.AlertDialog) with one password field (id android.R.id.edit), "确定"
 * (positive) and "取消" (negative). A PIN shorter than the minimum asks again.
 */
package cn.org.bjca.signet.component.core.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

final class PinDialog {

    interface Listener {
        void onPin(String pin);

        void onCancel();
    }

    private PinDialog() {
    }

    static void show(final Activity activity, final String title, final String hint, final int minLength,
                     final Listener listener) {
        final EditText input = new EditText(activity);
        input.setId(android.R.id.edit);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(hint)
                .setView(input)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String pin = input.getText().toString();
                        if (pin.length() < minLength) {
                            show(activity, title, "PIN码至少" + minLength + "位", minLength, listener);
                        } else {
                            listener.onPin(pin);
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        listener.onCancel();
                    }
                })
                .show();
    }
}
