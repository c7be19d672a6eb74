/*
 * Base ListView adapter that holds the item list, the context and an inflater; subclasses supply
 * getView. updateItems builds a fresh list but does not notify the view, so callers follow it with
 * notifyDataSetChanged, as MapBusFragment does. The nested ViewHolder caches child lookups in each
 * row's tag.
 */
package com.privetix.scxfls.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView 适配器基类，数据为 null 时按空列表处理
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    private List<T> data;

    public BaseListAdapter(Context context, List<T> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // A non-null list is stored as given, not copied, so the caller's later changes show
        // through until updateItems replaces it.
        this.data = data == null ? new ArrayList<>() : data;
    }

    public Context getContext() {
        return context;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public List<T> getData() {
        return data;
    }

    /**
     * clear 为 true 时替换全部数据，否则追加。数据复制到新列表，传入适配器自己的列表也不会丢失。
     */
    public void updateItems(List<T> items, boolean clear) {
        // Example: with data [a, b] and items [c], clear=false gives [a, b, c] and clear=true
        // gives [c]. Null items give an empty list or an unchanged copy.
        List<T> updated = clear ? new ArrayList<>() : new ArrayList<>(data);
        if (items != null) {
            updated.addAll(items);
        }
        data = updated;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions when the data changes.
        return position;
    }

    /**
     * 用行视图的 tag 缓存子视图
     */
    public static class ViewHolder {
        @SuppressWarnings("unchecked")
        public static <V extends View> V get(View view, int id) {
            // The row's tag holds a SparseArray from view id to child view, created on first use,
            // so findViewById runs once per id per row.
            SparseArray<View> views = (SparseArray<View>) view.getTag();
            if (views == null) {
                views = new SparseArray<>();
                view.setTag(views);
            }
            View child = views.get(id);
            if (child == null) {
                child = view.findViewById(id);
                views.put(id, child);
            }
            return (V) child;
        }
    }
}
