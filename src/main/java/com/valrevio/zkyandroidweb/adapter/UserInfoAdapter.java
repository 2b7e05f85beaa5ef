/*
 * Backs a list view with UserInfo entries, showing each user name in the item_user_info layout.
 * The caller's list is used directly, not copied. Rows are recycled, and a tag holder caches each
 * row's TextView.
 */
package com.valrevio.zkyandroidweb.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valrevio.aphone.zhongkangyunyi.R;
import com.valrevio.zkyandroidweb.bean.UserInfo;

import java.util.List;

public class UserInfoAdapter extends BaseAdapter {

	private List<UserInfo> userInfos;

	public UserInfoAdapter(List<UserInfo> userInfos) {
		this.userInfos = userInfos;
	}

	@Override
	public int getCount() {
		return userInfos.size();
	}

	@Override
	public Object getItem(int i) {
		return getUserInfo(i);
	}

	@Override
	public long getItemId(int i) {
		// Positions double as ids, so the same entry gets a new id after reordering.
		return i;
	}

	public UserInfo getUserInfo(int i) {
		return userInfos.get(i);
	}

	private static class UserInfoViewHolder {
		TextView textView;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		UserInfoViewHolder viewHolder;
		// Reuses the given row and its tagged holder when present, so findViewById runs only once
		// per row.
		if (view == null) {
			viewHolder = new UserInfoViewHolder();
			view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_user_info, null);
			viewHolder.textView = (TextView) view.findViewById(R.id.text1);
			view.setTag(viewHolder);
		} else {
			viewHolder = (UserInfoViewHolder) view.getTag();
		}
		viewHolder.textView.setText(userInfos.get(i).getUserName());
		return view;
	}
}
