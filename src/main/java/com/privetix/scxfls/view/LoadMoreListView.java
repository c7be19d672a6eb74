/*
 * A ListView that calls its listener when the last item scrolls into view. The loading flag blocks
 * repeat calls while a page is in flight, so the host must call finishLoading or setCanLoad when
 * the page arrives or no further loads fire. setCanLoad(false) stops loading until it is set back
 * to true.
 */
package com.privetix.scxfls.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 滑到底部时加载更多的 ListView
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {
    private OnLoadMoreListener onLoadMoreListener;
    private boolean canLoad = true;
    private boolean loading;

    public LoadMoreListView(Context context) {
        this(context, null);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view listens to its own scrolling, so a later setOnScrollListener call would replace
        // this listener and end load-more.
        setOnScrollListener(this);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    /** 是否还有更多可加载；一页到达后调用，也结束这次加载 */
    public void setCanLoad(boolean canLoad) {
        this.canLoad = canLoad;
        loading = false;
    }

    /** 一次加载结束，可以再次触发加载 */
    public void finishLoading() {
        loading = false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // With 20 items, first visible 14 and 6 visible, 14 + 6 reaches 20 and a load fires; an
        // empty list never triggers one.
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                && canLoad && !loading && onLoadMoreListener != null) {
            loading = true;
            onLoadMoreListener.onLoadMore();
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
