/*
 * Shows each search history string as one row, placing it in the text_start view of the item
 * layout.
 */
package com.privetix.scxfls.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.laogpskeji.daohang.R;
import com.privetix.scxfls.base.BaseListAdapter;

import java.util.List;

/**
 * 搜索历史记录适配器
 */
public class SearchHistoryAdapter extends BaseListAdapter<String> {

	public SearchHistoryAdapter(Context context, List<String> data) {
		super(context, data);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row keeps its inflated layout; only the text is replaced for the new
		// position.
		if (convertView == null) {
			convertView = getInflater().inflate(R.layout.item_search_history, parent, false);
		}

		TextView textStart = BaseListAdapter.ViewHolder.get(convertView, R.id.text_start);

		String bean = getData().get(position);
		textStart.setText(bean);

		return convertView;
	}

	public void setOnSearchHistoryDeleteListener(OnSearchHistoryDeleteListener listener) {
	}

	public interface OnSearchHistoryDeleteListener {
	}
}
