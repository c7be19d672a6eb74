/*
 * Supplies the group half of an expandable-list adapter over a list of group items, leaving child
 * data and all views to subclasses. Group ids are simply positions, and a null list behaves as
 * empty. ViewFinder caches child-view lookups in a row view's tag.
 */
package com.privetix.scxfls.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseExpandableListAdapter;

import java.util.List;

public abstract class BaseExpandableAdapter<T> extends BaseExpandableListAdapter {
  private List<T> data;
  private LayoutInflater inflater;

  public BaseExpandableAdapter(Context context, List<T> data) {
    this.data = data;
    inflater = LayoutInflater.from(context);
  }

  public LayoutInflater getInflater() {
    return inflater;
  }

  public List<T> getData() {
    return data;
  }

  @Override
  public Object getGroup(int groupPosition) {
    // A null list yields null instead of throwing. An out-of-range position on a non-null list
    // still throws from List.get.
    return data == null ? null : data.get(groupPosition);
  }

  @Override
  public int getGroupCount() {
    return data == null ? 0 : data.size();
  }

  @Override
  public long getGroupId(int groupPosition) {
    return groupPosition;
  }

  public static class ViewFinder {
    public static <T extends View> T findView(View view, int id) {
      // The row's tag holds a SparseArray of views found so far. The first lookup of an id walks
      // the view tree, and later lookups read the array.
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
