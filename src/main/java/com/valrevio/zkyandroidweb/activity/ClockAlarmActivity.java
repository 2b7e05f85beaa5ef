/*
 * Full-screen alarm that shows over the lock screen, wakes the display, and plays a looping sound,
 * vibrates, or both. The "flag" extra chooses which: 0 vibrates, 1 plays sound, 2 does both, and
 * it defaults to 0. A dialog shows the message, and its buttons stop the feedback and close the
 * activity. onDestroy also stops anything still running.
 */
package com.valrevio.zkyandroidweb.activity;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;

import com.valrevio.aphone.zhongkangyunyi.R;
import com.valrevio.zkyandroidweb.widget.SimpleDialog;

public class ClockAlarmActivity extends Activity {

	private MediaPlayer mediaPlayer;
	private Vibrator vibrator;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_clock_alarm);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
				| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
				| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
				| WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		Intent intent = getIntent();
		String msg = intent.getStringExtra("msg");
		int flag = intent.getIntExtra("flag", 0);
		startAlarm(msg, flag);
	}

	private void startAlarm(String msg, final int flag) {
		// Any flag other than 0 to 2 gives no sound and no vibration, only the dialog.
		if (flag == 1 || flag == 2) {
			mediaPlayer = MediaPlayer.create(ClockAlarmActivity.this, R.raw.in_call_alarm);
			mediaPlayer.setLooping(true);
			mediaPlayer.start();
		}

		if (flag == 0 || flag == 2) {
			vibrator = (Vibrator) this.getSystemService(Service.VIBRATOR_SERVICE);
			// Pattern: wait 100 ms, buzz 10 ms, pause 100 ms, buzz 600 ms; repeat index 0 loops it
			// until cancel.
			vibrator.vibrate(new long[]{100, 10, 100, 600}, 0);
		}

		final SimpleDialog dialog = new SimpleDialog(this, R.style.Theme_dialog);
		dialog.show();
		dialog.setTitleText("闹钟提醒");
		dialog.setMessage(msg);
		dialog.setConfirmListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (dialog.confirmButton == view || dialog.cancelButton == view) {
					if (flag == 1 || flag == 2) {
						mediaPlayer.stop();
						mediaPlayer.release();
						// Nulling the player keeps onDestroy from releasing it a second time.
						mediaPlayer = null;
					}

					if (flag == 0 || flag == 2) {
						vibrator.cancel();
					}
					dialog.dismiss();
					finish();
				}
			}
		});


	}

	@Override
	protected void onDestroy() {
		// Covers exits that bypass the dialog buttons, such as the system destroying the activity.
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
		if (vibrator != null) {
			vibrator.cancel();
		}
		super.onDestroy();
	}
}
