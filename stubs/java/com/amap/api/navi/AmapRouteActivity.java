/*
 * Stand-in for AMap's route page (part of its native navigation SDK, README.md): a plain page.
 * It calculates the route between the places AmapNaviPage was given and shows, over a navigation
 * view, a top bar (navi_sdk_route_select_top) with the trip and a start button. Starting hides the
 * bar and reports onStartNavi; back while navigating stops, shows the bar and reports onExitPage(1);
 * back on the route page reports onExitPage(0) and leaves.
 */
package com.amap.api.navi;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.model.NaviLatLng;

import java.util.Collections;

public class AmapRouteActivity extends Activity {
    /** Location permissions the page needs, set by a subclass. */
    protected String[] needPermissions;
    protected String[] needPermissionsForQ;

    private AmapNaviParams params;
    private INaviInfoCallback callback;
    private AMapNavi navi;
    private View routeTop;
    private boolean navigating;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        params = AmapNaviPage.getInstance().params;
        callback = AmapNaviPage.getInstance().callback;
        float dp = getResources().getDisplayMetrics().density;

        RelativeLayout top = new RelativeLayout(this);
        top.setId(R.id.navi_sdk_route_select_top);
        top.setBackgroundColor(Color.WHITE);
        TextView trip = new TextView(this);
        trip.setText(params.start.getName() + " → " + params.end.getName());
        trip.setTextColor(Color.DKGRAY);
        trip.setPadding((int) (16 * dp), (int) (16 * dp), (int) (16 * dp), 0);
        top.addView(trip);
        Button start = new Button(this);
        start.setText("开始导航");
        start.setOnClickListener(v -> startNavi());
        RelativeLayout.LayoutParams startParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        startParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        startParams.addRule(RelativeLayout.CENTER_VERTICAL);
        top.addView(start, startParams);

        FrameLayout root = new FrameLayout(this);
        // A plain coloured view with no map, unlike the SDK's route page, which draws the map and
        // the calculated routes on it.
        root.addView(new AMapNaviView(this));
        root.addView(top, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (120 * dp)));
        routeTop = top;
        setContentView(root);

        try {
            navi = AMapNavi.getInstance(this);
        } catch (AMapException e) {
            callback.onInitNaviFailure();
            finish();
            return;
        }
        // The way points in params are not used, and no AMapNaviListener is added, so the callback
        // never hears onCalculateRouteSuccess or onCalculateRouteFailure; the SDK's page plans
        // through the way points and reports the outcome to the callback.
        NaviLatLng from = point(params.start), to = point(params.end);
        if (params.naviType == AmapNaviType.WALK) {
            navi.calculateWalkRoute(from, to);
        } else if (params.naviType == AmapNaviType.RIDE) {
            navi.calculateRideRoute(from, to);
        } else {
            navi.calculateDriveRoute(Collections.singletonList(from), Collections.singletonList(to), null, params.routeStrategy);
        }
    }

    private static NaviLatLng point(Poi poi) {
        return new NaviLatLng(poi.getCoordinate().latitude, poi.getCoordinate().longitude);
    }

    private void startNavi() {
        int type = params.naviMode == 2 ? 2 : 1;
        if (navi.startNavi(type)) {
            navigating = true;
            routeTop.setVisibility(View.GONE);
            callback.onStartNavi(type);
        } else {
            Toast.makeText(this, "路线规划失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        if (navigating) {
            navi.stopNavi();
            navigating = false;
            routeTop.setVisibility(View.VISIBLE);
            callback.onExitPage(1);
        } else {
            callback.onExitPage(0);
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (navi != null) {
            navi.stopNavi();
        }
        super.onDestroy();
    }
}
