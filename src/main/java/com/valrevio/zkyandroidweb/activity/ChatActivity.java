/*
 * Shows a single chat conversation inside a fragment. The extras pass user profile data to the
 * chat helper and then go to the fragment as its arguments. A new intent for another userId
 * replaces this screen. Closing the screen tells the web layer and refreshes profiles.
 */
package com.valrevio.zkyandroidweb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.valrevio.aphone.zhongkangyunyi.R;
import com.valrevio.core.Valrevio;
import com.valrevio.zkyandroidweb.fragment.CallChatFragment;
import com.valrevio.zkyandroidweb.helper.EmHelper;
import com.valrevio.zkyandroidweb.helper.Logger2;

import java.util.HashMap;
import java.util.Map;

public class ChatActivity extends AppCompatActivity {

	private String userId;
	private com.gyf.barlibrary.ImmersionBar immersionBar;
	private CallChatFragment chatFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat);
		initImmersionBar();
		Bundle extras = this.getIntent().getExtras();
		String usersProfile = extras.getString("usersProfile", "");
		// Profile data is stored before the fragment is created, so the chat view can use it.
		EmHelper.getInstance(this.getApplication()).setUserInfo(usersProfile);
		chatFragment = new CallChatFragment();
		userId = getIntent().getExtras().getString("userId");
		chatFragment.setArguments(getIntent().getExtras());
		getSupportFragmentManager().beginTransaction().add(R.id.fl_container, chatFragment).commit();
	}

	private void initImmersionBar() {
		immersionBar = com.gyf.barlibrary.ImmersionBar.a(this);
		immersionBar.a(com.hyphenate.easeui.R.color.top_bar_normal_bg)
				.c(true)
				.b(true)
				.b();
	}

	/**
	 * The same userId keeps this screen; a different or missing id finishes it and starts a fresh
	 * instance with the new intent.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		String id = intent.getStringExtra("userId");
		if (userId.equals(id))
			super.onNewIntent(intent);
		else {
			finish();
			startActivity(intent);
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Logger2.info("关闭了会话界面");
		Map<String, Object> map = new HashMap<>();
		map.put("type", 1);
		// Notifies the web page that the chat window closed, with type 1.
		Valrevio.javascript("chatWindowUnDid", map);
		EmHelper.getInstance(getApplication()).fetchUserProfiles();
		if (immersionBar != null)
			immersionBar.c();
	}

}
