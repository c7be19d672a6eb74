/*
 * Holds the context and item list behind a RecyclerView adapter and leaves holder creation and
 * binding to subclasses. When a list already exists, setData replaces its contents in place, so
 * the list object first given to the adapter stays its list. ViewHolder keeps the item view and
 * offers a lookup that caches child views in the view's tag.
 */
package com.privetix.scxfls.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder> {
  private Context context;
  private List<T> data;

  public BaseRecyclerAdapter(Context context, List<T> data) {
    this.context = context;
    this.data = data;
  }

  public Context getContext() {
    return context;
  }

  public List<T> getData() {
    return data;
  }

  public void setData(List<T> data) {
    // Example: an adapter built with [a, b] and then given setData([c]) still holds the same list
    // object, now containing [c]. setData(null) empties it. The RecyclerView still needs a notify
    // call to redraw.
    if (this.data == null) {
      this.data = data;
    } else {
      this.data.clear();
      if (data != null) {
        this.data.addAll(data);
      }
    }
  }

  @Override
  public int getItemCount() {
    return data == null ? 0 : data.size();
  }

  @Override
  public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

  @Override
  public abstract void onBindViewHolder(ViewHolder holder, int position);

  public static class ViewHolder extends RecyclerView.ViewHolder {
    View view;

    public ViewHolder(View itemView) {
      super(itemView);

      view = itemView;
    }

    public View getItemView() {
      return view;
    }

    public static <T extends View> T findView(View view, int id) {
      // The tag's SparseArray maps ids to views already found, so findViewById runs once per id
      // and view.
      SparseArray<View> views = (SparseArray<View>) view.getTag();
      if (views == null) {
        views = new SparseArray<View>();
        view.setTag(views);
      }
      View childView = views.get(id);
      if (childView == null) {
        childView = view.findViewById(id);
        views.put(id, childView);
      }
      return (T) childView;
    }
  }
}
