/*
 * Backs a list view with account holders, showing each one's cloud name as a single line of text.
 * The list is kept by reference, so outside changes show after the adapter is told the data
 * changed. Rows are recycled through a tag holder to avoid repeated lookups.
 */
package com.valrevio.zkyandroidweb.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valrevio.domain.core.AccountHolder;

import java.util.List;

public class AccountHolderAdapter extends BaseAdapter {

	private List<AccountHolder> accountHolders;

	public AccountHolderAdapter(List<AccountHolder> accountHolders) {
		this.accountHolders = accountHolders;
	}

	@Override
	public int getCount() {
		return accountHolders.size();
	}

	@Override
	public Object getItem(int i) {
		return getAccountHolder(i);
	}

	@Override
	public long getItemId(int i) {
		// The position serves as the id, so ids are stable only while the list order stays the
		// same.
		return i;
	}

	public AccountHolder getAccountHolder(int i) {
		return accountHolders.get(i);
	}

	public static class AccountViewHolder {
		public TextView textView;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		AccountViewHolder viewHolder;
		// A new row is inflated only when no recycled row is given; otherwise its cached TextView
		// is reused.
		if (view == null) {
			viewHolder = new AccountViewHolder();
			view = LayoutInflater.from(viewGroup.getContext()).inflate(android.R.layout.simple_list_item_1, null);
			viewHolder.textView = (TextView) view.findViewById(android.R.id.text1);
			view.setTag(viewHolder);
		} else {
			viewHolder = (AccountViewHolder) view.getTag();
		}
		viewHolder.textView.setText(accountHolders.get(i).getCloudName());
		return view;
	}
}
