/*
 * Configures the inherited navigation view and starts navigation directly in onCreate, with no
 * route calculation of its own. naviView.onCreate receives the saved state before the listener and
 * the traffic-light option are set.
 */
package com.privetix.scxfls.activity.amaproute;

import android.os.Bundle;

import com.privetix.scxfls.base.MapDriveNavigationBaseActivity;

public class DriveNavigationActivity extends MapDriveNavigationBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding.naviView.onCreate(savedInstanceState);
        viewBinding.naviView.setAMapNaviViewListener(this);
        viewBinding.naviView.setTrafficLightsVisible(true);//关于路口放大图的红路灯  true为开启 false为关闭
        mapNavi.setMultipleRouteNaviMode(true);
        //实时导航
        mapNavi.startNavi(1);
    }
}
