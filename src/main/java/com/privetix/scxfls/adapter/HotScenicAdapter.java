/*
 * Shows keyword strings as tappable items and reports each tap to an OnItemClickListener as an
 * adapter position. The constructor's list is kept by reference and returned by getKeywords, so
 * the caller can map a clicked position back to its keyword. Changes to that list show only after
 * the adapter is notified.
 */
package com.privetix.scxfls.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.laogpskeji.daohang.R;

import java.util.List;

public class HotScenicAdapter extends RecyclerView.Adapter<HotScenicAdapter.ViewHolder> {

    private List<String> keywords;
    private Context context;
    private OnItemClickListener itemClickListener;

    public HotScenicAdapter(Context context, List<String> keywords) {
        this.context = context;
        this.keywords = keywords;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    @Override
    public int getItemCount() {
        // A null keyword list gives an empty list instead of a crash.
        return keywords == null ? 0 : keywords.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_hot, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.keywordView.setText(keywords.get(position));
    }

    public HotScenicAdapter setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView keywordView;

        public ViewHolder(View itemView) {
            super(itemView);
            keywordView = itemView.findViewById(R.id.text_keyword);
            // The listener field is read when the tap happens, not when the holder is built, so a
            // listener set after holders exist still takes effect.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Receives the adapter position of the tapped keyword.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
