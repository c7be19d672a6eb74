/*
 * Renders each AMap BusPath as a list row: a wrapping strip of segment labels joined by arrow
 * icons, with a text description below. Both the strip and the description are built from the path
 * by BusRouteUtils. Rows are recycled, so each getView empties the strip before refilling it.
 * Subway segments get white text on a start or end background, chosen by position, and other
 * segments get primary-coloured text on a primary background.
 */
package com.privetix.scxfls.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import map.route.bus.util.BusRouteUtils;

import com.amap.api.services.route.BusPath;
import com.just.agentweb.R;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.privetix.scxfls.base.BaseListAdapter;
import com.privetix.scxfls.model.BusRouteModel;
import com.privetix.scxfls.model.BusType;
import com.privetix.scxfls.view.WarpLinearLayout;

import java.util.List;

/**
 * 公交路线列表
 */
public class BusRouteAdapter extends BaseListAdapter<BusPath> {

	public BusRouteAdapter(Context context, List<BusPath> data) {
		super(context, data);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = getInflater().inflate(com.laogpskeji.daohang.R.layout.item_bus_route_new, parent, false);
		}

		WarpLinearLayout layoutContainer = BaseListAdapter.ViewHolder.get(convertView, com.laogpskeji.daohang.R.id.llContainer);
		// The row may be recycled from another position, so the strip is cleared first; without
		// this the previous path's labels and arrows would stay in front of the new ones.
		layoutContainer.removeAllViews();

		TextView textRoute = BaseListAdapter.ViewHolder.get(convertView, com.laogpskeji.daohang.R.id.text_route);

		// A path with null steps gets no segments and no description; its container and text are
		// only emptied.
		if (getData().get(position).getSteps() != null) {
			// Each model from BusRouteUtils becomes one label, added in list order to the wrapping
			// container.
			addRouteSegments(convertView, layoutContainer, BusRouteUtils.getRouteModels(getData().get(position)));
			textRoute.setText(BusRouteUtils.getRouteDescription(getData().get(position)));
		} else {
			textRoute.setText("");
		}

		return convertView;
	}

	private void addRouteSegments(View convertView, ViewGroup container, List<BusRouteModel> models) {
		for (int i = 0; i < models.size(); i++) {
			BusRouteModel model = models.get(i);
			TextView tv = new TextView(convertView.getContext());
			tv.setPadding(DensityUtil.dp2px(4.0F), DensityUtil.dp2px(2.0F), DensityUtil.dp2px(4.0F), DensityUtil.dp2px(2.0F));
			tv.setText(model.getRouteName());
			tv.setTextSize(DensityUtil.dp2px(5.0F));

			if (model.getBusType() == BusType.subway) {
				tv.setTextColor(convertView.getContext().getResources().getColor(R.color.white));
				// Index i counts all segments, not only subways, so only a subway that is the very
				// first segment gets the start background; for models [bus, subway] the subway at
				// i = 1 gets the end background.
				if (i == 0) {
					tv.setBackground(convertView.getContext().getResources().getDrawable(com.laogpskeji.daohang.R.drawable.subway_start_bg));
				} else {
					tv.setBackground(convertView.getContext().getResources().getDrawable(com.laogpskeji.daohang.R.drawable.subway_end_bg));
				}
			} else {
				tv.setTextColor(convertView.getContext().getResources().getColor(com.laogpskeji.daohang.R.color.colorPrimary));
				tv.setBackground(convertView.getContext().getResources().getDrawable(com.laogpskeji.daohang.R.drawable.primary_bg));
			}

			container.addView(tv);

			// Add arrow if not last
			if (i != models.size() - 1) {
				// For three segments this adds two arrows, between labels 0 and 1 and between
				// labels 1 and 2; a single segment gets none.
				ImageView iv = new ImageView(convertView.getContext());
				iv.setImageDrawable(convertView.getContext().getResources().getDrawable(com.laogpskeji.daohang.R.drawable.ic_history_arrow));
				container.addView(iv);
			}
		}
	}
}
