/*
 * RecyclerView decoration that adds a gap under every item and a column gap to the left of items
 * that do not start a row.
 */
package com.privetix.scxfls.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格的间距：每格下方留 space，除每行第一格外左边留 columnSpace
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int space;
    private final int columnSpace;

    public SpaceItemDecoration(int spanCount, int space, int columnSpace) {
        this.spanCount = spanCount;
        this.space = space;
        this.columnSpace = columnSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With 3 columns, positions 0, 3 and 6 start a row and get no left gap, while position 4
        // gets columnSpace; this holds only while every item takes one span.
        outRect.left = parent.getChildAdapterPosition(view) % spanCount == 0 ? 0 : columnSpace;
        outRect.bottom = space;
    }
}
