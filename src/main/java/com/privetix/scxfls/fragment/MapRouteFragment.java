/*
 * Shows a route between a start and an end point on an AMap map, with a bottom sheet for route
 * details, and hands the chosen route to the SDK's navigation screens. Start, end and travel mode
 * arrive as fragment arguments. Once the map has loaded, readArguments stores them and searchRoute
 * fires an asynchronous walk, ride or drive query; the matching callback draws the path, fills
 * either the distance/duration summary or one tab per drive route, and lists the step
 * instructions. Device fixes are written into the shared MyApplication.poi, which can stand in for
 * a start named "我的位置" and is used to recenter the camera while firstLocation or shouldRecenter is
 * set. Map taps and long presses let the user pick new endpoints through the hosting
 * RouteActivity, and the navigation button starts navigation behind a VIP check.
 */
package com.privetix.scxfls.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import overlay.map.route.drawing.DrivingRouteOverlay;
import overlay.map.route.drawing.RideRouteOverlay;
import overlay.map.route.drawing.WalkRouteOverlay;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RideStep;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.route.WalkStep;
import com.laogpskeji.daohang.R;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.privetix.scxfls.MyApplication;
import com.privetix.scxfls.activity.MyRouteActivity;
import com.privetix.scxfls.activity.PayActivity;
import com.privetix.scxfls.activity.RouteActivity;
import com.privetix.scxfls.activity.amaproute.RideRouteCalculateActivity;
import com.privetix.scxfls.activity.amaproute.WalkRouteCalculateActivity;
import com.privetix.scxfls.adapter.RouteDetailsAdapter;
import com.privetix.scxfls.base.BaseFragment;
import com.app.binding.MapBaseBinding;
import com.privetix.scxfls.dialog.ConfirmDialog;
import com.privetix.scxfls.event.NavigationEvent;
import com.privetix.scxfls.helper.AddressSearcher;
import com.privetix.scxfls.helper.MapSettings;
import com.privetix.scxfls.helper.SearchHistoryStore;
import com.privetix.scxfls.model.NavigationType;
import com.privetix.scxfls.model.PoiBean;
import com.privetix.scxfls.net.net.CacheUtils;
import com.privetix.scxfls.search.SearchCallback;
import com.privetix.scxfls.search.SearchResultView;
import com.privetix.scxfls.util.DebugConfig;
import com.privetix.scxfls.util.DimenUtils;
import com.privetix.scxfls.util.SpUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 显示路径规划界面
 */
public class MapRouteFragment extends BaseFragment<MapBaseBinding> implements View.OnClickListener, AMap.OnMapClickListener, AMap.OnMapLongClickListener, AMap.OnMarkerClickListener, AMap.OnPOIClickListener, AMap.OnMapLoadedListener, AMap.OnCameraChangeListener, AMap.OnMyLocationChangeListener, SearchResultView, RouteSearch.OnRouteSearchListener {

    /**
     * Map controller taken from the MapView in initMap; the lifecycle methods and map callbacks
     * below all dereference it, so they rely on initView having run first.
     */
    private AMap map;
    /**
     * Route endpoints set by readArguments; searchRoute does nothing and the navigation button
     * only shows a toast until both are non-null.
     */
    private PoiBean startPoi;
    private PoiBean endPoi;

    private AddressSearcher addressSearcher;
    /**
     * Travel mode from the "type" argument; it selects both the query kind in searchRoute and the
     * navigation screen in startNavigation.
     */
    private NavigationType navigationType;
    /**
     * Created by the first showRouteSteps call and reused afterwards, with only its data replaced.
     */
    private RouteDetailsAdapter routeAdapter;
    /**
     * Bound to contentFrame in initView; the collapsed state shows the map controls, and each
     * successful route result sets its peek height.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    //地图定位样式
    private MyLocationStyle myLocationStyle;
    //是否第一次定位
    private boolean firstLocation = true;
    //是否需要重新定位
    private boolean shouldRecenter = false;
    /**
     * Stepped by locateMe: the post-increment compares the old value, so successive calls leave it
     * at 1, 2, 0, 1, 2, 0.
     */
    int locateClickCount = 0;

    /**
     * Applies the options stored in MapSettings to the scale bar, gestures, traffic layer and map
     * type, then places the side controls and compass; onMapLoaded and every onResume call it, so
     * the stored values are read again each time the screen returns.
     */
    private void setupMapUi(){
        map.getUiSettings().setScaleControlsEnabled(MapSettings.isScaleEnabled());
        map.getUiSettings().setZoomGesturesEnabled(MapSettings.isZoomGestureEnabled());
        map.getUiSettings().setTiltGesturesEnabled(MapSettings.isTiltGestureEnabled());
        map.getUiSettings().setRotateGesturesEnabled(MapSettings.isRotateGestureEnabled());
        map.setTrafficEnabled(MapSettings.isTrafficEnabled());
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setIndoorSwitchEnabled(false);
        map.getUiSettings().setLogoLeftMargin(DimenUtils.dp2px(getActivity(),25f));
        // The negative bottom margin pushes the map logo 16 dp below its usual bottom offset.
        map.getUiSettings().setLogoBottomMargin(DimenUtils.dp2px(getActivity(),-16f));

        // A stored map type of 2 selects the night map; any other stored value the normal map.
        if (MapSettings.getMapType()==2){
            map.setMapType(AMap.MAP_TYPE_NIGHT);
        } else{
            map.setMapType(AMap.MAP_TYPE_NORMAL);
        }

        // The side control column is vertically centered and sits 10 dp from whichever edge
        // MapSettings.isControlsOnRight picks; only one of the two margins is set, matching the
        // gravity.
        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (MapSettings.isControlsOnRight()) {
            layoutParams.rightMargin = DimenUtils.dp2px(getActivity(),10f);
            layoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        } else {
            layoutParams.leftMargin = DimenUtils.dp2px(getActivity(),10f);
            layoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        }

        viewBinding.sideControls.setLayoutParams(layoutParams);

        // The compass is a fixed 40×40 dp view, 10 dp from the top-left corner;
        // onCameraChangeFinish decides whether it is visible and how it is rotated.
        CoordinatorLayout.LayoutParams compassParams=new CoordinatorLayout.LayoutParams(
                DimenUtils.dp2px(getActivity(),40f),DimenUtils.dp2px(getActivity(),40f));
        compassParams.leftMargin=DimenUtils.dp2px(getActivity(),10f);
        compassParams.topMargin=DimenUtils.dp2px(getActivity(),10f);
        viewBinding.imageCompass.setLayoutParams(compassParams);

    }

    /**
     * 初始化地图
     */
    private void initMap() {
        // Called last in initView, once viewBinding exists. Besides taking the map, it creates the
        // AddressSearcher used for reverse geocoding when onMyLocationChange recenters, registers
        // this fragment for every map callback, enables the location layer and indoor map, and
        // turns the SDK's own location button off because btn_location calls locateMe instead.
        map = viewBinding.map.getMap();
        /**
         * 注册监听
         */
        //搜索地址名称
        addressSearcher = new AddressSearcher(getActivity());
        map.setOnMapClickListener(this);//对地图单击事件的回调
        map.setOnMapLongClickListener(this);//对地图长按事件的回调
        map.setOnMarkerClickListener(this);//对marker标注点击事件的回调
        map.setOnPOIClickListener(this);//对地图底图标注单击事件的回调
        map.setOnMapLoadedListener(this);//地图加载完成事件回调接口
        map.setOnCameraChangeListener(this);//地图镜头的属性的监听接口。
        viewBinding.bottomSheetNavigation.btNavigation.setOnClickListener(this);
        //地图定位
        // 开启地图定位
        map.setMyLocationEnabled(true);
        map.showIndoorMap(true);

        //地图定位改变的监听
        map.setOnMyLocationChangeListener(this);
        //地图上是否展示定位按钮
        map.getUiSettings().setMyLocationButtonEnabled(false);


    }

    /**
     * Runs from a drive-route tab's click listener. It recolors the tabs so only the tapped one
     * gets colorPrimary; divider Views fail the instanceof check and are skipped. Then it redraws
     * the map with that path and replaces the step list with its instructions.
     */
    private void selectDrivePath(TextView dRouteSchemeType, DrivePath drivePath,
                                 DriveRouteResult driveRouteResult, int position, View anchorView) {
        for (int i = 0; i < viewBinding.bottomSheetNavigation.routeSchemeLayout.getChildCount(); i++) {
            if (dRouteSchemeType.equals(viewBinding.bottomSheetNavigation.routeSchemeLayout.getChildAt(i))) {
                dRouteSchemeType.setTextColor(getResources().getColor(R.color.colorPrimary));
            } else if (viewBinding.bottomSheetNavigation.routeSchemeLayout.getChildAt(i) instanceof TextView) {
                ((TextView) viewBinding.bottomSheetNavigation.routeSchemeLayout.getChildAt(i)).setTextColor(Color.parseColor("#666666"));
            }
        }
        // drawDriveRoute clears the map first, so the previously selected path disappears.
        drawDriveRoute(drivePath, driveRouteResult.getStartPos(),
                driveRouteResult.getTargetPos());

        List<String> strings = new ArrayList<>();
        // A path with null or empty steps produces an empty list, which still replaces the old
        // instructions.
        if (drivePath.getSteps() != null && !drivePath.getSteps().isEmpty()) {
            for (DriveStep driveStep : drivePath.getSteps()) {
                strings.add(driveStep.getInstruction());
            }
        }
        showRouteSteps(strings);
    }

    /**
     * 搜索路线
     */
    private void searchRoute(NavigationType type) {
        // Clears the previous summary, tabs, route info and step list and collapses the sheet
        // before querying, so old numbers never show next to a pending search. The progress shown
        // here is hidden by the on*RouteSearched callback that receives the result.
        if (startPoi != null && endPoi != null) {
            showProgress();
            showRouteSteps(null);// 清空路线数据

            viewBinding.bottomSheetNavigation.tvDistance.setText("");
            viewBinding.bottomSheetNavigation.tvDuration.setText("");
            viewBinding.bottomSheetNavigation.routeSummaryLayout.setVisibility(View.GONE);
            viewBinding.bottomSheetNavigation.routeSchemeLayout.setVisibility(View.GONE);
            viewBinding.bottomSheetNavigation.routeInfoLayout.setVisibility(View.GONE);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            RouteSearch mRouteSearch = null;
            try {
                // RouteSearch construction can throw AMapException; the null check below then
                // ends the progress, reports the failure and stops.
                mRouteSearch = new RouteSearch(getActivity());
            } catch (AMapException e) {
                e.printStackTrace();
            }

            // Reached when the constructor threw; without this return the code below would
            // dereference null.
            if (mRouteSearch == null) {
                hideProgress();
                Toast.makeText(getContext(), "获取对象为空，请重试", Toast.LENGTH_SHORT).show();
                return;
            }
            mRouteSearch.setRouteSearchListener(this);
            // Both endpoints are converted to LatLonPoint in latitude, longitude order, and the
            // same pair is used for every mode.
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                    new LatLonPoint(startPoi.getLatitude(), startPoi.getLongitude()),
                    new LatLonPoint(endPoi.getLatitude(), endPoi.getLongitude())
            );
            if (type == NavigationType.WALK) {
                RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo);
                mRouteSearch.calculateWalkRouteAsyn(query);
            } else if (type == NavigationType.BIKE) {
                RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo);
                mRouteSearch.calculateRideRouteAsyn(query);
            } else if (type == NavigationType.DRIVE) {
                // The drive result arrives in onDriveRouteSearched, which builds one tab per path
                // when more than one comes back.
                RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(
                        fromAndTo,
                        12,
                        null, null, null
                );
                mRouteSearch.calculateDriveRouteAsyn(query);
            }
        }
    }

    /**
     * Centers on the last stored device position, if any, then sets zoom 17 in every case; the
     * center change is animated while the zoom applies at once.
     */
    private void moveToCurrentLocation() {
        if (MyApplication.poi != null) {
            map.animateCamera(
                    CameraUpdateFactory.changeLatLng(
                            new LatLng(MyApplication.poi.getLatitude(),
                                    MyApplication.poi.getLongitude()
                            )
                    )
            );
        }
        map.moveCamera(CameraUpdateFactory.zoomTo(17));
    }

    /**
     * Clears every overlay and marker on the map, then adds the path with colored traffic segments
     * and without step icons, and moves the camera so the whole route fits the view.
     */
    private void drawDriveRoute(DrivePath drivePath, LatLonPoint startPos, LatLonPoint targetPos) {
        map.clear();
        DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(getActivity(), map, drivePath, startPos, targetPos, null);
        drivingRouteOverlay.setNodeIconVisibility(false);
        drivingRouteOverlay.setColorfulLine(true);
        drivingRouteOverlay.removeFromMap();
        drivingRouteOverlay.addToMap();
        drivingRouteOverlay.zoomToSpan();
    }

    /**
     * Takes distance in meters and duration in minutes and swaps the tab row for the summary.
     * Under 1000 the distance shows as meters, e.g. 850 gives "850米"; from 1000 up it is
     * kilometers with one decimal, e.g. 2345 gives "2.3公里". Durations above 60 split into hours
     * and minutes, e.g. 125 gives "2小时5分钟", while exactly 60 stays "60分钟".
     */
    private void showRouteSummary(int distance, int duration) {
        String summaryDistance = (1000 > distance ?
                distance + "米"
                : String.format("%.1f", distance / 1000d) + "公里");
        String summaryDuration = duration > 60 ? duration / 60 + "小时"
                + duration % 60 + "分钟"
                : duration + "分钟";

        viewBinding.bottomSheetNavigation.tvDistance.setText(summaryDistance);
        viewBinding.bottomSheetNavigation.tvDuration.setText(summaryDuration);
        viewBinding.bottomSheetNavigation.routeSchemeLayout.setVisibility(View.GONE);
        viewBinding.bottomSheetNavigation.routeSummaryLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Walk and ride open the route-calculation activities with the two coordinates; drive opens
     * the SDK route page with named start and end POIs and no waypoint. The first-navigation flag
     * is stored as false after the switch, for whichever mode ran.
     */
    private void startNavigation() {
        if (startPoi == null || endPoi == null) {
            Toast.makeText(getActivity(), "请输入或选择位置", Toast.LENGTH_SHORT).show();
        } else {
            NaviLatLng start=new NaviLatLng(startPoi.getLatitude(), startPoi.getLongitude());
            NaviLatLng end=new NaviLatLng(endPoi.getLatitude(), endPoi.getLongitude());
            switch (navigationType) {
                case WALK:
                    WalkRouteCalculateActivity.startIntent(getActivity(),start,end);
                    break;
                case BIKE:
                    RideRouteCalculateActivity.startIntent(getActivity(),start,end);
                    break;
                case DRIVE:
                    // The empty string is the POI id argument of each Poi; only name and
                    // coordinate are supplied.
                    AmapNaviParams params = new AmapNaviParams(
                            new Poi(startPoi.getName(),
                                    new LatLng(startPoi.getLatitude(), startPoi.getLongitude()),
                                    ""
                            ), null,
                            new Poi(endPoi.getName(),
                                    new LatLng(endPoi.getLatitude(), endPoi.getLongitude()),
                                    ""
                            )
                            , AmapNaviType.DRIVER);
                    params.setUseInnerVoice(true);
                    params.setTrafficEnabled(true);
                    //多路径算路
                    params.setMultipleRouteNaviMode(true);
                    params.setSecondActionVisible(true);
                    //放大路口
                    params.setShowCrossImage(true);
                    params.setRouteStrategy(10);
                    //显示路线偏好切换UI
                    params.setShowRouteStrategyPreferenceView(true);
                    //启动导航模式，0-实时导航和模拟导航；1-仅实时导航；2-仅模拟导航
                    params.setNaviMode(1);
                    // 设置进入导航后是否重算路线，false-不重算；true-重算
                    params.setNeedCalculateRouteWhenPresent(false);

                    // 跳转到导航页面
                    AmapNaviPage.getInstance().showRouteActivity(
                            getActivity(),
                            params,
                            new INaviInfoCallback() {
                                @Override
                                public void onInitNaviFailure() {
                                    Toast.makeText(getContext(), "初始化导航失败，请重试！", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onGetNavigationText(String s) {

                                }

                                @Override
                                public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

                                }

                                @Override
                                public void onArriveDestination(boolean b) {

                                }

                                // Posts NavigationEvent(2) on the default EventBus, so subscribers
                                // learn that guidance has begun.
                                @Override
                                public void onStartNavi(int i) {
                                    EventBus.getDefault().post(new NavigationEvent(2));
                                }

                                @Override
                                public void onCalculateRouteSuccess(int[] ints) {

                                }

                                @Override
                                public void onCalculateRouteFailure(int i) {

                                }

                                @Override
                                public void onStopSpeaking() {

                                }

                                @Override
                                public void onReCalculateRoute(int i) {

                                }

                                @Override
                                public void onExitPage(int i) {
                                    // Only exit code 1 posts NavigationEvent(1); any other exit
                                    // code posts nothing.
                                    if (i == 1) {
                                        EventBus.getDefault().post(new NavigationEvent(1));
                                    }
                                }

                                @Override
                                public void onStrategyChanged(int i) {

                                }

                                @Override
                                public View getCustomNaviBottomView() {
                                    // Returning null for the custom view hooks leaves the SDK's
                                    // default layout in place.
                                    return null;
                                }

                                @Override
                                public View getCustomMiddleView() {
                                    return null;
                                }

                                @Override
                                public void onArrivedWayPoint(int i) {

                                }

                                @Override
                                public void onMapTypeChanged(int i) {

                                }

                                @Override
                                public View getCustomNaviView() {
                                    return null;
                                }

                                @Override
                                public void onNaviDirectionChanged(int i) {

                                }

                                @Override
                                public void onDayAndNightModeChanged(int i) {

                                }

                                @Override
                                public void onBroadcastModeChanged(int i) {

                                }

                                @Override
                                public void onScaleAutoChanged(boolean b) {

                                }
                            },
                            MyRouteActivity.class
                    );
                    break;
            }


        // Stored only in the branch where both endpoints were set.
        SpUtils.put("IS_FIRST_NAVIGATION", Boolean.FALSE);
        }
    }

    @Override
    protected void initView() {
        // Wires clicks, the vertical step list and the bottom sheet, then ends with initMap.
        viewBinding.btnLocation.setOnClickListener(this);
        viewBinding.cvRefresh.setOnClickListener(this);
        viewBinding.btnZoomIn.setOnClickListener(this);
        viewBinding.btnZoomOut.setOnClickListener(this);
        viewBinding.imageCompass.setOnClickListener(this);
        viewBinding.bottomSheetNavigation.tvRouteDetail.setOnClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.bottomSheetNavigation.routeDetailList.setLayoutManager(manager);

        bottomSheetBehavior = BottomSheetBehavior.from(viewBinding.contentFrame);
        // Map controls show only when the sheet is collapsed; dragging, settling and expanded hide
        // them, and any other state leaves them as they were.
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    viewBinding.mapControlButton.setVisibility(View.VISIBLE);
                } else if(newState==(BottomSheetBehavior.STATE_DRAGGING)
                         || newState == (BottomSheetBehavior.STATE_EXPANDED)
                         || newState == (BottomSheetBehavior.STATE_SETTLING)){
                    viewBinding.mapControlButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        initMap();
    }

    /**
     * 设置自定义定位显示样式
     *
     */
    public void initLocationStyle(){
        // Builds the location marker style and applies it to the map. It also clears
        // firstLocation, so after it has run only locateMe (through shouldRecenter) makes
        // onMyLocationChange move the camera. onMapLoaded calls it, and locateMe calls it when no
        // style exists yet; onResume reapplies colors and icon to this same object.
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000000000L); //连续定位的间隔时间
        myLocationStyle.myLocationType(5);
        myLocationStyle.radiusFillColor(Color.argb(50, 0, 0, 180)); //设置定位的精度范围的填充颜色
        myLocationStyle.strokeColor(Color.argb(50, 0, 0, 255)); //设置定位的精度圈的边框颜色
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_location_marker));
        map.setMyLocationStyle(myLocationStyle);

        firstLocation = false;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    /**
     * Hides the compass at bearing 0. Otherwise it shows the compass turned against the bearing,
     * e.g. bearing 30 rotates the icon to 330 degrees.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (0.0f==cameraPosition.bearing) {
            viewBinding.imageCompass.setVisibility(View.GONE);
        } else {
            if (viewBinding.imageCompass.getVisibility()==View.GONE){
                viewBinding.imageCompass.setVisibility(View.VISIBLE);
            }
            viewBinding.imageCompass.setRotation(360f-cameraPosition.bearing);
        }
        // At or above max zoom only zoom-in is greyed and disabled, and at or below min only
        // zoom-out; both are re-enabled only once the zoom lies strictly between the limits.
        if (map.getMaxZoomLevel()<=cameraPosition.zoom) {
            viewBinding.btnZoomIn.setTextColor(Color.parseColor("#bbbbbb"));
            viewBinding.btnZoomIn.setEnabled(false);
        } else if (map.getMinZoomLevel()>=cameraPosition.zoom) {
            viewBinding.btnZoomOut.setTextColor(Color.parseColor("#bbbbbb"));
            viewBinding.btnZoomOut.setEnabled(false);
        } else {
            viewBinding.btnZoomOut.setTextColor(Color.parseColor("#757575"));
            viewBinding.btnZoomOut.setEnabled(true);
            viewBinding.btnZoomIn.setTextColor(Color.parseColor("#757575"));
            viewBinding.btnZoomIn.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; every id handled here has its listener set in initView or
        // initMap.
        switch (v.getId()) {
            case R.id.tvRouteDetail:
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case R.id.btNavigation:
                // The VIP check runs only when both endpoints are set. Its callback opens the
                // payment screen in onBegin and starts navigation in onEnd; CacheUtils.verifyVip
                // decides which of them runs.
                if (startPoi != null && endPoi != null) {
                    CacheUtils.verifyVip(new SearchCallback() {
                        @Override
                        public void onBegin() {
                            MapRouteFragment.this.startActivity(
                                    new Intent(
                                            MapRouteFragment.this.getActivity(),
                                            PayActivity.class
                                    )
                            );
                        }

                        @Override
                        public void onEnd() {
                            startNavigation();
                        }
                    });
                } else {
                    Toast.makeText(getActivity(), "请输入或选择位置", Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.btn_location:
                locateMe();
                break;
            case R.id.cvRefresh:
                // Re-runs the query with the current endpoints and mode, resetting the sheet as
                // searchRoute does.
                searchRoute(navigationType);
                break;
            case R.id.btn_zoom_in:
                // The limit checks match the disabled states set in onCameraChangeFinish, so a tap
                // at a limit does nothing.
                if(map.getMaxZoomLevel()>map.getCameraPosition().zoom){
                    map.animateCamera(CameraUpdateFactory.zoomIn());
                }
                break;
            case R.id.btn_zoom_out:
                if(map.getMinZoomLevel()<map.getCameraPosition().zoom){
                    map.animateCamera(CameraUpdateFactory.zoomOut());
                }
                break;
            case R.id.image_compass:
                // Animates back to north-up only when the map is rotated; onCameraChangeFinish
                // then hides the compass.
                if (map.getCameraPosition().bearing!=0f){
                    map.animateCamera(CameraUpdateFactory.changeBearing(0));
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super sets up viewBinding; the MapView then gets onCreate with the saved state, which it
        // needs before the map is used.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        viewBinding.map.onCreate(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Location is switched off and the MapView destroyed before super, while viewBinding can
        // still be reached.
        if (null != map) {
            map.setMyLocationEnabled(false);
        }
        if (viewBinding.map != null) {
            viewBinding.map.onDestroy();
        }
        super.onDestroyView();

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // Any error code only shows the "no result" snackbar; the progress is hidden in every case
        // at the end.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                result.getDriveQuery().getMode();
                viewBinding.bottomSheetNavigation.routeInfoLayout.setVisibility(View.GONE);
                viewBinding.mapControlButton.setVisibility(View.VISIBLE);
                CoordinatorLayout.LayoutParams mapLayoutParams =
                        (CoordinatorLayout.LayoutParams) viewBinding.map.getLayoutParams();
                // 75 + 55 = 130 dp of bottom margin on the map, matching the peek height set
                // below.
                mapLayoutParams.bottomMargin = DensityUtil.dp2px(75f + 55f);

                DebugConfig.log("result.getPaths().size()=" + result.getPaths().size());

                // More than one path gives one weighted tab per path instead of the single
                // summary.
                if (result.getPaths().size() > 1) {
                    viewBinding.bottomSheetNavigation.routeSchemeLayout.removeAllViews();
                    for (int i = 0; i < result.getPaths().size(); i++) {
                        DrivePath drivePath = result.getPaths().get(i);
                        // Duration comes in seconds and is turned into whole minutes. For example
                        // 4500 s gives 75 minutes and the first line "1小时15分钟\n", while 2400 s
                        // gives "40分钟\n".
                        long currentSecond = drivePath.getDuration();
                        long currentMinut = currentSecond / 60;
                        String title = "";
                        if (currentMinut >= 60) {
                            title += currentMinut / 60 + "小时";
                            title += currentMinut % 60 + "分钟" + "\n";
                        } else {
                            title += currentMinut + "分钟" + "\n";
                        }
                        // 时长部分（含换行）加粗放大
                        int timeLength = title.length();
                        int currentDistance = (int) drivePath.getDistance();
                        // The distance line follows the same rule as showRouteSummary, e.g. 12345
                        // m gives "12.3公里\n".
                        if (1000 > currentDistance) {
                            title += currentDistance + "米" + "\n";
                        } else if (1000 <= currentDistance) {
                            double distance = currentDistance / 1000d;
                            title += String.format("%.1f", distance) + "公里" + "\n";
                        }
                        String traffic = "";
                        // Zero traffic lights show as "没有红绿灯", otherwise the count, e.g. "3个红绿灯".
                        if (drivePath.getTotalTrafficlights() > 0) {
                            traffic = drivePath.getTotalTrafficlights() + "个";
                        } else {
                            traffic = "没有";
                        }
                        title += traffic + "红绿灯";
                        TextView dRouteSchemeType = new TextView(getActivity());
                        SpannableString spannableString = new SpannableString(title);
                        // The duration line is bold at 18 dip, and the rest uses the 13 dip text
                        // size set below.
                        spannableString.setSpan(new AbsoluteSizeSpan(18, true), 0, timeLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, timeLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        dRouteSchemeType.setText(spannableString);
                        dRouteSchemeType.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
                        dRouteSchemeType.setTextColor(Color.parseColor("#666666"));
                        dRouteSchemeType.setLineSpacing(DensityUtil.dp2px(3f), 1.0f);
                        dRouteSchemeType.setBackgroundResource(R.drawable.bg_ripple);

                        dRouteSchemeType.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

                        // An effectively final copy of the index is needed for the lambda.
                        int finalI = i;
                        dRouteSchemeType.setOnClickListener(v -> {
                            selectDrivePath(dRouteSchemeType, drivePath, result, finalI, v);
                        });
                        // Width 0 with weight 1 gives every tab an equal share of the row.
                        AppBarLayout.LayoutParams layoutParams = new AppBarLayout.LayoutParams(
                                0,
                                AppBarLayout.LayoutParams.MATCH_PARENT);
                        layoutParams.weight = 1f;
                        viewBinding.bottomSheetNavigation.routeSchemeLayout.addView(dRouteSchemeType, layoutParams);
                        // A 1 px divider goes only between tabs, so n paths give 2n−1 children
                        // with the tabs at even indexes and child 0 always the first tab.
                        if (i < result.getPaths().size() - 1) {
                            View line = new View(getActivity());
                            line.setBackgroundColor(Color.parseColor("#F2F2F2"));
                            AppBarLayout.LayoutParams lineLayoutParams =
                                    new AppBarLayout.LayoutParams(1,
                                            AppBarLayout.LayoutParams.MATCH_PARENT);
                            viewBinding.bottomSheetNavigation.routeSchemeLayout.addView(line, lineLayoutParams);
                        }
                    }
                    viewBinding.bottomSheetNavigation.routeSchemeLayout.setVisibility(View.VISIBLE);
                    viewBinding.bottomSheetNavigation.routeSummaryLayout.setVisibility(View.GONE);
                    //默认选中第一条
                    ((TextView) viewBinding.bottomSheetNavigation.routeSchemeLayout.getChildAt(0))
                            .setTextColor(getActivity().getResources().getColor(R.color.textPrimary));
                    // Path 0 is drawn and listed by default, matching the tab highlighted just
                    // above.
                    DrivePath defaultDrivePath = result.getPaths().get(0);
                    drawDriveRoute(defaultDrivePath, result.getStartPos(), result.getTargetPos());

                    List<String> strings = new ArrayList<>();
                    if (defaultDrivePath.getSteps() != null && !defaultDrivePath.getSteps().isEmpty()) {
                        for (DriveStep driveStep : defaultDrivePath.getSteps()) {
                            strings.add(driveStep.getInstruction());
                        }
                    }
                    showRouteSteps(strings);
                } else if (result.getPaths().size() == 1) {
                    DrivePath drivePath = result.getPaths().get(0);
                    drawDriveRoute(drivePath, result.getStartPos(), result.getTargetPos());

                    showRouteSummary((int) drivePath.getDistance(),
                            (int) drivePath.getDuration() / 60);

                    List<String> strings = new ArrayList<>();
                    if (drivePath.getSteps() != null && !drivePath.getSteps().isEmpty()) {
                        for (DriveStep driveStep : drivePath.getSteps()) {
                            strings.add(driveStep.getInstruction());
                        }
                    }
                    showRouteSteps(strings);
                }
                // Runs for any non-null path list, including an empty one, in which case the sheet
                // shows the fields cleared by searchRoute.
                bottomSheetBehavior.setPeekHeight(DensityUtil.dp2px(75f + 55f));
                viewBinding.bottomSheetNavigation.routeInfoLayout.setVisibility(View.VISIBLE);
            }
        } else {
            onMessage("无搜索结果");
        }
        hideProgress();
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
        // The map is cleared before the error check, so a failed search also removes the old
        // route.
        map.clear();
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                viewBinding.mapControlButton.setVisibility(View.VISIBLE);
                viewBinding.bottomSheetNavigation.routeInfoLayout.setVisibility(View.GONE);
                CoordinatorLayout.LayoutParams mapLayoutParams =
                        (CoordinatorLayout.LayoutParams) viewBinding.map.getLayoutParams();
                mapLayoutParams.bottomMargin = DensityUtil.dp2px(75f + 55f);
                // Only the first path is drawn and summarised; walking gets no tab row.
                if (result.getPaths().size() > 0) {
                    WalkPath walkPath = result.getPaths().get(0);
                    WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(getActivity(), map, walkPath, result.getStartPos(),
                            result.getTargetPos());
                    walkRouteOverlay.setNodeIconVisibility(false);
                    walkRouteOverlay.removeFromMap();
                    walkRouteOverlay.addToMap();
                    walkRouteOverlay.zoomToSpan();

                    showRouteSummary((int) walkPath.getDistance(),
                            (int) walkPath.getDuration() / 60);

                    List<String> strings = new ArrayList<>();
                    if (walkPath.getSteps() != null && !walkPath.getSteps().isEmpty()) {
                        for (WalkStep walkStep : walkPath.getSteps()) {
                            strings.add(walkStep.getInstruction());
                        }
                    }
                    showRouteSteps(strings);
                }
                // Same 130 dp peek height as the drive result.
                bottomSheetBehavior.setPeekHeight(DensityUtil.dp2px(75f + 55f));
                viewBinding.bottomSheetNavigation.routeInfoLayout.setVisibility(View.VISIBLE);
            }
        } else {
            onMessage("无搜索结果");
        }
        hideProgress();
    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {
        // Same flow as the walk result, with a ride overlay: map cleared first, only the first
        // path used.
        map.clear();
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                viewBinding.mapControlButton.setVisibility(View.VISIBLE);
                viewBinding.bottomSheetNavigation.routeInfoLayout.setVisibility(View.GONE);
                CoordinatorLayout.LayoutParams mapLayoutParams =
                        (CoordinatorLayout.LayoutParams) viewBinding.map.getLayoutParams();
                mapLayoutParams.bottomMargin = DensityUtil.dp2px(75f + 55f);
                if (result.getPaths().size() > 0) {
                    RidePath ridePath = result.getPaths().get(0);
                    RideRouteOverlay rideRouteOverlay = new RideRouteOverlay(
                            getActivity(),
                            map,
                            ridePath,
                            result.getStartPos(),
                            result.getTargetPos()
                    );
                    rideRouteOverlay.setNodeIconVisibility(false);
                    rideRouteOverlay.removeFromMap();
                    rideRouteOverlay.addToMap();
                    rideRouteOverlay.zoomToSpan();

                    // Duration is converted from seconds to minutes for showRouteSummary.
                    showRouteSummary((int) ridePath.getDistance(),
                            (int) ridePath.getDuration() / 60);

                    List<String> strings = new ArrayList<>();
                    if (ridePath.getSteps() != null && !ridePath.getSteps().isEmpty()) {
                        for (RideStep rideStep : ridePath.getSteps()) {
                            strings.add(rideStep.getInstruction());
                        }
                    }
                    showRouteSteps(strings);
                }
                bottomSheetBehavior.setPeekHeight(DensityUtil.dp2px(75f + 55f));
                viewBinding.bottomSheetNavigation.routeInfoLayout.setVisibility(View.VISIBLE);
            }
        } else {
            onMessage("无搜索结果");
        }
        hideProgress();
    }

    @Override
    public void onPause() {
        // Forwards the pause to the MapView and stops location updates until onResume turns them
        // back on.
        viewBinding.map.onPause();
        map.setMyLocationEnabled(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resumes the MapView and re-enables location, which onPause switched off.
        viewBinding.map.onResume();
        // 开启地图定位
        map.setMyLocationEnabled(true);
        // The style stays null until onMapLoaded or locateMe has created it.
        if (myLocationStyle != null) {
            myLocationStyle.radiusFillColor(Color.argb(50, 0, 0, 180)); //设置定位的精度范围的填充颜色
            myLocationStyle.strokeColor(Color.argb(50, 0, 0, 255)); //设置定位的精度圈的边框颜色
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_location_marker));
            map.setMyLocationStyle(myLocationStyle);
        }
        // Reapplies MapSettings each time the fragment resumes.
        setupMapUi();
        super.onResume();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        ((RouteActivity) getActivity()).showToolbar();
        // The cast above requires the host to be a RouteActivity; a tap also folds an expanded
        // sheet back to collapsed.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {


        // Returning true marks the click as handled, so no default marker handling follows.
        return true;
    }

    @Override
    public void onMapLongClick(LatLng latLng) {
        // Wraps the pressed coordinate in a PoiBean with a fixed label, then offers it as end (the
        // main button text) or start (the negative text).
        PoiBean pickedPoi = new PoiBean();
        pickedPoi.setName("您长按的位置");
        pickedPoi.setLatitude(latLng.latitude);
        pickedPoi.setLongitude(latLng.longitude);
        ConfirmDialog.Builder dialog = new ConfirmDialog.Builder(
                getContext(), "提示", "将您长按的地址设置为", "终点");
        dialog.setNegativeText("起点");
        dialog.setAlertListener(new ConfirmDialog.AlertListener() {
            @Override
            public void onSetAsEnd() {
                FragmentActivity activity = getActivity();
                // Throws NullPointerException if the fragment has been detached by the time the
                // user answers.
                Objects.requireNonNull(activity);
                ((RouteActivity) activity).resetEnd(pickedPoi);
            }

            @Override
            public void onSetAsStart() {
                FragmentActivity activity = getActivity();
                Objects.requireNonNull(activity);
                ((RouteActivity) activity).resetStart(pickedPoi);
            }
        });
        // The builder is configured as cancelable, so the choice can be dismissed without picking
        // either endpoint.
        dialog.setCancelable(true);
    }

    @Override
    public void onPOIClick(Poi poi) {
        // Same flow as a long press, but the name and coordinate come from the tapped base-map
        // POI.
        PoiBean pickedPoi = new PoiBean();
        pickedPoi.setName(poi.getName());
        pickedPoi.setLatitude(poi.getCoordinate().latitude);
        pickedPoi.setLongitude(poi.getCoordinate().longitude);
        ConfirmDialog.Builder dialog = new ConfirmDialog.Builder(
                getContext(), "提示", "将地址\"" + poi.getName() + "\"设置为", "终点");
        dialog.setNegativeText("起点");
        dialog.setAlertListener(new ConfirmDialog.AlertListener() {
            @Override
            public void onSetAsEnd() {
                FragmentActivity activity = getActivity();
                Objects.requireNonNull(activity);
                ((RouteActivity) activity).resetEnd(pickedPoi);
            }

            @Override
            public void onSetAsStart() {
                FragmentActivity activity = getActivity();
                Objects.requireNonNull(activity);
                ((RouteActivity) activity).resetStart(pickedPoi);
            }
        });
        dialog.setCancelable(true);
    }

    @Override
    public void onMapLoaded() {
        // The order matters: settings first, then the camera, then the location style (which
        // clears firstLocation), and last the arguments, so the route search starts only once the
        // map exists to draw on.
        setupMapUi();
        moveToCurrentLocation();
        //定位方式
        initLocationStyle();
        readArguments(getArguments());
    }

      @Override
    public void onMessage(String message) {
        // Anchored to the map control view, which also hosts every "no result" message.
        Snackbar.make(viewBinding.mapControlButton, message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void setSearchResult(List<PoiBean> pois) {
        // Receives reverse-geocoding results requested in onMyLocationChange; only the first
        // entry's city is kept, and the shared position is created first if it is still missing.
        if (pois != null && !pois.isEmpty()) {
            if (MyApplication.poi==null) {
                MyApplication.poi=new PoiBean();
            }
            MyApplication.poi.setCity(pois.get(0).getCity());
            MyApplication.poi.setName("我的位置");
            SearchHistoryStore.saveCity(MyApplication.poi.getCity());
        }
    }

    @Override
    public void onMyLocationChange(Location location) {
        // Ignores callbacks with no location or once the MapView binding is gone.
        if (location==null||viewBinding.map==null) {
            return;
        }

        if (MyApplication.poi == null) {
            MyApplication.poi = new PoiBean();
        }

        // A fix with zero latitude or longitude, or with either component equal to the fixed pair,
        // does not overwrite the stored position.
        if (location.getLongitude() != 0 && location.getLatitude() != 0
                && location.getLatitude() != 39.915119 && location.getLongitude() != 116.403963) {
            MyApplication.poi.setLongitude(location.getLongitude());
            MyApplication.poi.setLatitude(location.getLatitude());
            MyApplication.poi.setName("我的位置");
        }


        // Recentering happens only while one of the two flags is set. The camera moves to
        // MyApplication.poi, which still holds the earlier coordinates if the check above rejected
        // this fix.
        if (firstLocation || shouldRecenter) {
            if (location.getLatitude() != 0
                    && location.getLongitude() != 0
                    && location.getLatitude() != Double.MIN_VALUE
                    && location.getLongitude() != Double.MIN_VALUE) {
                map.moveCamera(
                        CameraUpdateFactory.changeLatLng(new LatLng(
                                MyApplication.poi.getLatitude(),
                                MyApplication.poi.getLongitude()
                        ))
                );
                // Passing this fragment as receiver routes the results to setSearchResult, with a
                // count of 1.
                addressSearcher.searchAddress(
                        MyApplication.poi.getLatitude(),
                        MyApplication.poi.getLongitude(),
                        1, this
                );
                SearchHistoryStore.saveLatitude(location.getLatitude());
                SearchHistoryStore.saveLongitude(location.getLongitude());
                //如果执行了重新定位那就置空
                shouldRecenter = false;
                // Both flags are cleared only after a usable fix; a rejected fix shows a message
                // and leaves them set, so the next fix tries again.
                firstLocation = false;
            } else {
                /**
                 * 无法获取到位置
                 */
                onMessage("无法获取到位置信息，请连接网络后再试");

            }
        }
    }

    public static MapRouteFragment newInstance() {
        // The fragment is made without an arguments bundle; refresh needs one to be set before it
        // is called.
        return new MapRouteFragment();
    }

    /**
     * 换起终点或出行方式后重新规划。参数一并记下，地图尚未加载时，加载后读到的就是新的参数。
     */
    public void refresh(Bundle bundle) {
        // Merges the new values into the fragment's arguments, so an onMapLoaded that has not yet
        // run reads them. When the map already exists, only the new bundle is read.
        getArguments().putAll(bundle);
        if (map != null) {
            readArguments(bundle);
        }
    }

    public void readArguments(Bundle arguments) {
        if (arguments != null) {
            // Keys missing from the bundle leave the matching field null, since getParcelable and
            // getSerializable return null for absent keys; a null bundle keeps the previous
            // values.
            startPoi = arguments.getParcelable("start");
            endPoi = arguments.getParcelable("end");
            navigationType = (NavigationType) arguments.getSerializable("type");
        }
        // A start named "我的位置" is replaced by the shared object itself, so later fixes written by
        // onMyLocationChange also move the start.
        if (startPoi!=null && "我的位置".equals(startPoi.getName()) && MyApplication.poi!=null) {
            startPoi= MyApplication.poi;
        }
        // Searches even when no bundle was given, using whatever endpoints and mode are already
        // stored.
        searchRoute(navigationType);
    }

    public void locateMe() {
        if (locateClickCount++ > 1) {
            locateClickCount = 0;
        }
        // Makes the next usable fix in onMyLocationChange recenter the camera and reverse-geocode
        // the position.
        shouldRecenter = true;

        if (myLocationStyle == null) {
            initLocationStyle();
        } else {

            // Resets the location type, then bearing and tilt to north-up and flat, and jumps
            // without animation to the last stored position when there is one.
            myLocationStyle.myLocationType(5);
            map.setMyLocationStyle(myLocationStyle);
            map.moveCamera(CameraUpdateFactory.changeBearing(0));
            map.moveCamera(CameraUpdateFactory.changeTilt(0));
            if (MyApplication.poi != null) {
                map.moveCamera(CameraUpdateFactory.changeLatLng(
                        new LatLng(
                                MyApplication.poi.getLatitude(),
                                MyApplication.poi.getLongitude()
                        )
                ));
            }
        }
    }

    public void showRouteSteps(List<String> steps) {
        // The first call creates and attaches the adapter; later calls only swap its data and
        // refresh it.
        if (routeAdapter == null) {
            routeAdapter = new RouteDetailsAdapter(getActivity(), steps);
            viewBinding.bottomSheetNavigation.routeDetailList.setAdapter(routeAdapter);

        } else {
            routeAdapter.setData(steps);
            routeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        // The layout that must contain every view the binding fields above refer to.
        return R.layout.fragment_map_route;
    }
}
