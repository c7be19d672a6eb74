/*
 * Shows the saved route history in a list and lets the user reuse one entry, delete one, or clear
 * them all. Every path ends in refreshHistory, which reads RouteHistoryStore and creates the
 * adapter on the first call or pushes new items into it on later calls. It runs on resume,
 * whenever the fragment is shown again, after a clear, after a delete and after a row tap. Store
 * errors arrive as JSONException and are only printed.
 */
package com.privetix.scxfls.fragment;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import com.laogpskeji.daohang.R;
import com.privetix.scxfls.activity.RouteActivity;
import com.privetix.scxfls.adapter.RouteHistoryAdapter;
import com.privetix.scxfls.base.BaseFragment;
import com.app.binding.ListTextBaseBinding;
import com.privetix.scxfls.model.PoiBean;
import com.privetix.scxfls.model.RouteHistoryBean;
import com.privetix.scxfls.util.RouteHistoryStore;

import java.util.List;

import org.json.JSONException;

public class RouteHistoryFragment extends BaseFragment<ListTextBaseBinding> implements AdapterView.OnItemClickListener, RouteHistoryAdapter.OnRouteHistoryDeleteListener {

    private RouteHistoryAdapter adapter;

    private void refreshHistory() {
        try {
            List<RouteHistoryBean> routeHistories = RouteHistoryStore.getRouteHistory();
            // A list whose first element is null is treated like an empty one, so the adapter gets
            // null instead of the list.
            if (routeHistories != null && !routeHistories.isEmpty() && routeHistories.get(0) != null) {
                // The adapter is built only once, so the delete listener and the ListView binding
                // are set a single time and later refreshes reuse them.
                if (adapter == null) {
                    adapter = new RouteHistoryAdapter(getActivity(), routeHistories);
                    adapter.setOnRouteHistoryDeleteListener(this);
                    viewBinding.listView.setAdapter(adapter);
                } else {
                    // After the items are swapped, notifyDataSetChanged makes the ListView redraw
                    // them.
                    adapter.updateItems(routeHistories, true);
                    adapter.notifyDataSetChanged();
                }
            } else {
                if (adapter == null) {
                    adapter = new RouteHistoryAdapter(getActivity(), null);
                    adapter.setOnRouteHistoryDeleteListener(this);
                    viewBinding.listView.setAdapter(adapter);
                } else {
                    adapter.updateItems(null, true);
                    adapter.notifyDataSetChanged();
                }
            }

            // The hint text is only shown while there is no history
            this.viewBinding.textHistory.setVisibility(adapter != null && adapter.getCount() > 0 ? View.GONE : View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showClearConfirm(View view) {
        // With no rows, or before the first refresh has created the adapter, there is nothing to
        // clear, so no dialog opens.
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }

        showAlertDialog("删除", "确定要清空历史记录吗？", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                try {
                    // Clearing the store and then refreshing empties the list and brings back the
                    // hint text.
                    RouteHistoryStore.clearHistory();
                    refreshHistory();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    public static RouteHistoryFragment newInstance() {
        return new RouteHistoryFragment();
    }

    @Override
    protected void initView() {
        viewBinding.listView.setOnItemClickListener(this);
        viewBinding.tvClearAll.setOnClickListener(v -> showClearConfirm(v));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // onHiddenChanged fires only on show and hide transactions, so the list reloads on
        // becoming visible, while onResume covers lifecycle resumes.
        if (!hidden) {
            refreshHistory();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is the row position in the adapter's current items. It assumes the adapter still
        // holds the list that was displayed.
        RouteHistoryBean item = adapter.getData().get(position);

        // The entry's names and coordinates are copied into two new PoiBean values, and the host
        // activity must be a RouteActivity because they are passed to it through a cast.
        PoiBean start = new PoiBean();
        start.setName(item.getNameStart());
        start.setLatitude(item.getLatStart());
        start.setLongitude(item.getLngStart());

        PoiBean end = new PoiBean();
        end.setName(item.getNameEnd());
        end.setLatitude(item.getLatEnd());
        end.setLongitude(item.getLngEnd());

        ((RouteActivity) this.getActivity()).reset(start, end);

        refreshHistory();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshHistory();
    }

    @Override
    public void onRouteHistoryDelete(RouteHistoryBean item) {
        try {
            // The entry is removed from the store first and the whole list is then reloaded, so
            // the adapter always mirrors the store.
            RouteHistoryStore.deleteRouteHistory(item);
            refreshHistory();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_route_history;
    }
}
