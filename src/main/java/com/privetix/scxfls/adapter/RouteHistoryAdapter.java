/*
 * Shows each RouteHistoryBean as a row with its start and end names and a close button. Clicking
 * close passes the row's bean to the listener set through setOnRouteHistoryDeleteListener. The
 * adapter itself removes nothing from its data.
 */
package com.privetix.scxfls.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.laogpskeji.daohang.R;
import com.privetix.scxfls.base.BaseListAdapter;
import com.privetix.scxfls.model.RouteHistoryBean;

import java.util.List;

/**
 * 路线历史记录适配器
 */
public class RouteHistoryAdapter extends BaseListAdapter<RouteHistoryBean> {
	/**
	 * Stays null until a listener is set, and clicks made while it is null do nothing.
	 */
	private OnRouteHistoryDeleteListener deleteListener;

	public RouteHistoryAdapter(Context context, List<RouteHistoryBean> data) {
		super(context, data);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = getInflater().inflate(R.layout.item_route_history, parent, false);
		}

		TextView textStart = BaseListAdapter.ViewHolder.get(convertView, R.id.text_start);
		TextView textEnd = BaseListAdapter.ViewHolder.get(convertView, R.id.text_end);
		ImageView btnClose = BaseListAdapter.ViewHolder.get(convertView, R.id.btn_close);

		RouteHistoryBean bean = getData().get(position);
		textStart.setText(bean.getNameStart());
		textEnd.setText(bean.getNameEnd());

		// The click handler is set again on every bind, so a recycled row reports the bean it now
		// shows, not the one it was first built for.
		btnClose.setOnClickListener(v -> onDeleteClicked(bean, v));

		return convertView;
	}

	private void onDeleteClicked(RouteHistoryBean bean, View v) {
		if (deleteListener != null) {
			deleteListener.onRouteHistoryDelete(bean);
		}
	}

	public void setOnRouteHistoryDeleteListener(OnRouteHistoryDeleteListener listener) {
		this.deleteListener = listener;
	}

	public interface OnRouteHistoryDeleteListener {
		void onRouteHistoryDelete(RouteHistoryBean bean);
	}
}
