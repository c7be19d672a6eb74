/*
 * Asks AMap for bus routes between the start and end PoiBean in the fragment arguments and lists
 * the paths in a BusRouteAdapter. initView creates the adapter and runs the first search. refresh
 * merges new arguments and searches again once the view exists. The asynchronous result arrives in
 * onBusRouteSearched, which replaces the list and shows or hides the empty text and the
 * end-selection button together.
 */
package com.privetix.scxfls.fragment;

import android.os.Bundle;
import android.view.View;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.app.binding.BusRouteBinding;
import com.laogpskeji.daohang.R;
import com.privetix.scxfls.adapter.BusRouteAdapter;
import com.privetix.scxfls.base.BaseFragment;
import com.privetix.scxfls.model.PoiBean;

/**
 * 公交路线：起点到终点的公交方案列表；没有方案时可重新选择终点
 */
public class MapBusFragment extends BaseFragment<BusRouteBinding> implements RouteSearch.OnRouteSearchListener {

    private BusRouteAdapter adapter;

    public static MapBusFragment newInstance() {
        return new MapBusFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bus;
    }

    @Override
    protected void initView() {
        adapter = new BusRouteAdapter(getActivity(), null);
        viewBinding.listBusRoute.setAdapter(adapter);
        // 终点输入框在 RouteActivity 上，点它打开终点搜索
        viewBinding.btSelectEnd.setOnClickListener(v -> getActivity().findViewById(R.id.text_end).performClick());
        searchBusRoute();
    }

    /**
     * 换起终点后重新查询；参数一并记下，视图尚未创建时，创建后查询的就是新的起终点。
     */
    public void refresh(Bundle bundle) {
        // Keys in the new bundle overwrite arguments of the same name; other arguments are kept.
        // getArguments must be non-null here.
        getArguments().putAll(bundle);
        if (viewBinding != null) {
            searchBusRoute();
        }
    }

    private void searchBusRoute() {
        // Both points must be present in the arguments. The start point's city is passed as the
        // query city.
        PoiBean start = getArguments().getParcelable("start");
        PoiBean end = getArguments().getParcelable("end");
        viewBinding.textData.setText("正在查询公交路线");
        // Hides the empty text and button while the search runs, so an earlier empty result does
        // not stay on screen.
        showEmpty(false);
        showProgress();
        try {
            RouteSearch routeSearch = new RouteSearch(getActivity());
            routeSearch.setRouteSearchListener(this);
            routeSearch.calculateBusRouteAsyn(new RouteSearch.BusRouteQuery(new RouteSearch.FromAndTo(
                    new LatLonPoint(start.getLatitude(), start.getLongitude()),
                    new LatLonPoint(end.getLatitude(), end.getLongitude())), RouteSearch.BusDefault, start.getCity(), 0));
        } catch (AMapException e) {
            onMessage("获取对象为空，请重试");
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {
        hideProgress();
        // Any error code passes null, which with clear=true empties the list. For example, 3 paths
        // give "共3个公交方案" and hide the empty view, while an error gives a count of 0 and shows it.
        adapter.updateItems(errorCode == AMapException.CODE_AMAP_SUCCESS ? result.getPaths() : null, true);
        // updateItems does not notify the view, so the list is refreshed here.
        adapter.notifyDataSetChanged();
        viewBinding.textData.setText("共" + adapter.getCount() + "个公交方案");
        showEmpty(adapter.getCount() == 0);
    }

    private void showEmpty(boolean empty) {
        viewBinding.tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        viewBinding.btSelectEnd.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * Only bus queries are issued here, so the other route callbacks stay empty.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {
    }
}
