/*
 * Feeds an expandable list from RegionBean objects: each bean is a group showing its name, and the
 * strings from its getChild() list are the children. Group rows and child rows are inflated from
 * separate layouts, and each carries its own holder in the view tag. A recycled view is cast back
 * to the holder type of its level.
 */
package com.privetix.scxfls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.laogpskeji.daohang.R;
import com.privetix.scxfls.model.RegionBean;

import java.util.List;

/*
 * 地区分组列表适配器
 */
public class RegionExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * Keeps the reference passed in and reads it on every call, so changes to that list show once
     * the list view is told the data changed.
     */
    private List<RegionBean> regions;
    private Context context;

    public RegionExpandableAdapter(Context c, List<RegionBean> res) {
        context = c;
        regions = res;
    }

    @Override
    public int getGroupCount() {
        return regions.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each bean's getChild() must be non-null here, since calling size() on null throws.
        return regions.get(groupPosition).getChild().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the group's name rather than the RegionBean itself.
        return regions.get(groupPosition).getName();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return regions.get(groupPosition).getChild().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions; they are unique among groups but repeat across groups for
        // children.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_expand_group, parent, false);
            holder = new GroupHolder();
            holder.label = convertView.findViewById(R.id.label_expand_group);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        holder.label.setText(regions.get(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_expand_child, parent, false);
            holder = new ChildHolder();
            holder.label = convertView.findViewById(R.id.label_expand_child);
            convertView.setTag(holder);
        } else {
            // The cast relies on child rows being handed back only to getChildView, since only a
            // ChildHolder is tagged on them.
            holder = (ChildHolder) convertView.getTag();
        }

        holder.label.setText(regions.get(groupPosition).getChild().get(childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /******************************************view Holder***************************************************/
    static class GroupHolder {
        TextView label;
    }

    static class ChildHolder {
        TextView label;
    }
}
