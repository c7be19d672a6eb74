/*
 * Lists route step descriptions, rendering each HTML string with Html.fromHtml, and reports a tap
 * with its position and raw string.
 */
package com.privetix.scxfls.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.laogpskeji.daohang.R;
import com.privetix.scxfls.base.BaseRecyclerAdapter;

import java.util.List;

public class RouteDetailsAdapter extends BaseRecyclerAdapter<String> {

    private OnItemClickListener itemClickListener;

    public RouteDetailsAdapter(Context context, List<String> list) {
        super(context, list);
    }

    /**
     * Reads the string from the current data when the tap happens. Nothing happens when no
     * listener is set.
     */
    private void notifyItemClicked(int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, getData().get(position));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_route_details, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TextView detailsView = ViewHolder.findView(holder.getItemView(), R.id.text_details);
        detailsView.setText(Html.fromHtml(getData().get(position)));

        // The click listener is attached again on every bind and captures the position passed to
        // that bind.
        holder.getItemView().setOnClickListener(view -> notifyItemClicked(position, view));
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String content);
    }
}
