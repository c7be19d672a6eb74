/*
 * startIntent stores the two points under startLatLng and endLatLng, matching the keys the other
 * route activities use. onCreate only forwards the saved state to naviView, sets its listener and
 * traffic lights, and turns on multiple-route mode. The walking route request waits for
 * onInitNaviSuccess so that the engine is ready, and navigation starts only from the success
 * callback, so a failed calculation never starts it.
 */
package com.privetix.scxfls.activity.amaproute;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.navi.model.NaviLatLng;
import com.privetix.scxfls.base.MapBaseActivity;

/**
 * Calculates a walking route from startPoint to endPoint and starts navigation once the route is ready.
 */
public class WalkRouteCalculateActivity extends MapBaseActivity {

    public static void startIntent(Activity activity, NaviLatLng startLatLng, NaviLatLng endLatLng) {
        Intent intent = new Intent(activity, WalkRouteCalculateActivity.class);
        intent.putExtra("startLatLng", startLatLng);
        intent.putExtra("endLatLng", endLatLng);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding.naviView.onCreate(savedInstanceState);
        viewBinding.naviView.setAMapNaviViewListener(this);
        viewBinding.naviView.setTrafficLightsVisible(true);//关于路口放大图的红路灯  true为开启 false为关闭
        mapNavi.setMultipleRouteNaviMode(true);
    }

    @Override
    public void onInitNaviSuccess() {
        super.onInitNaviSuccess();
        mapNavi.calculateWalkRoute(startPoint, endPoint);
    }

    @Override
    public void onCalculateRouteSuccess(int[] ids) {
        super.onCalculateRouteSuccess(ids);
        //实时导航
        mapNavi.startNavi(1);
    }
}
