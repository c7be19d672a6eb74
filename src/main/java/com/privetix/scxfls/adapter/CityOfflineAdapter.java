/*
 * Shows Baidu offline-map search records as an expandable list: each record is a group labelled by
 * its cityName, and its childCities are the children, labelled the same way. Rows use the
 * platform's built-in one-line layouts, whose text1 view holds the name.
 */
package com.privetix.scxfls.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.offline.MKOLSearchRecord;
import com.privetix.scxfls.base.BaseExpandableAdapter;

import java.util.List;

public class CityOfflineAdapter extends BaseExpandableAdapter<MKOLSearchRecord> {

	public CityOfflineAdapter(Context context, List<MKOLSearchRecord> records) {
		super(context, records);
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A null data list, or a record whose childCities is null, reports zero children, so
		// getChildView, which has no null check, is not asked for that group's rows.
		return getData() == null || getData().get(groupPosition).childCities == null ? 0 : getData().get(groupPosition).childCities.size();
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return getData() == null || getData().get(groupPosition).childCities == null ? null : getData().get(groupPosition).childCities.get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids are positions within their group, so children of different groups share ids.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = getInflater().inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
		}
		((TextView) BaseExpandableAdapter.ViewFinder.findView(convertView, android.R.id.text1)).setText(getData().get(groupPosition).cityName);
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = getInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		((TextView) BaseExpandableAdapter.ViewFinder.findView(convertView, android.R.id.text1)).setText(getData().get(groupPosition).childCities.get(childPosition).cityName);
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
