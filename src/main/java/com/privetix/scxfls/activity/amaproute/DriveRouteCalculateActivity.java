/*
 * Opened through startIntent, which passes the start and end points as extras. It then follows
 * three steps: onCreate wraps startPoint and endPoint into one-element lists, onInitNaviSuccess
 * requests a driving route once the engine is ready, and onCalculateRouteSuccess starts
 * navigation.
 */
package com.privetix.scxfls.activity.amaproute;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.NaviLatLng;
import com.privetix.scxfls.base.MapBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class DriveRouteCalculateActivity extends MapBaseActivity {

    public static void startIntent(Activity activity, NaviLatLng startLatLng, NaviLatLng endLatLng) {
        Intent intent = new Intent(activity, DriveRouteCalculateActivity.class);
        intent.putExtra("startLatLng", startLatLng);
        intent.putExtra("endLatLng", endLatLng);
        activity.startActivity(intent);
    }

    /**
     * Each list holds one point, added in onCreate after super.onCreate has run.
     */
    private List<NaviLatLng> startList = new ArrayList<>();
    private List<NaviLatLng> endList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding.naviView.onCreate(savedInstanceState);
        startList.add(startPoint);
        endList.add(endPoint);
        viewBinding.naviView.setAMapNaviViewListener(this);
        viewBinding.naviView.setTrafficLightsVisible(true);//关于路口放大图的红路灯  true为开启 false为关闭
        mapNavi.setMultipleRouteNaviMode(true);
    }

    @Override
    public void onInitNaviSuccess() {
        super.onInitNaviSuccess();
        // null means the route has no waypoints. Requesting it here makes the calculation wait
        // until the engine reports it is initialised.
        mapNavi.calculateDriveRoute(startList, endList, null, 10);
    }

    @Override
    public void onCalculateRouteSuccess(int[] ids) {
        super.onCalculateRouteSuccess(ids);
        //实时导航
        mapNavi.startNavi(1);
    }

    @Override
    protected void onDestroy() {
        // Tears down the AMapNavi instance before the base onDestroy runs.
        AMapNavi.destroy();
        super.onDestroy();
    }
}
