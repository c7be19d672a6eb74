/*
 * Checks what RouteActivity's navigate button does. Without a VIP feature it opens PayActivity.
 * With it, walking opens WalkRouteCalculateActivity, which starts navigation and asks before
 * leaving, and driving opens MyRouteActivity, whose app-name label moves between the route-select
 * bar and the content root. Routes are planned by RouteActivityTest.open between its XIDAN and
 * GUOMAO points.
 */
package com.privetix.scxfls.activity;

import static com.privetix.scxfls.activity.RouteActivityTest.GUOMAO;
import static com.privetix.scxfls.activity.RouteActivityTest.XIDAN;
import static com.privetix.scxfls.activity.RouteActivityTest.idle;
import static com.privetix.scxfls.activity.RouteActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.navi.AMapNavi;
import com.laogpskeji.daohang.R;
import com.privetix.scxfls.activity.amaproute.NaviListenerAdapter;
import com.privetix.scxfls.activity.amaproute.WalkRouteCalculateActivity;
import com.privetix.scxfls.model.NavigationType;
import com.privetix.scxfls.net.net.CacheUtils;
import com.privetix.scxfls.net.net.common.vo.LoginVO;
import com.privetix.scxfls.util.JsonUtils;
import com.yingyongduoduo.ad.config.AdConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /** Plans the route and presses navigate; returns the screen that opens. */
    private static Intent navigate(NavigationType type) {
        RouteActivity activity = open(XIDAN, GUOMAO, type);
        activity.findViewById(R.id.btNavigation).performClick();
        // Returns null if the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void loginVip() {
        // A cached login whose userFeatures contain VIP is what lets navigation go ahead instead
        // of opening payment.
        CacheUtils.setLoginData(JsonUtils.fromJson("{\"userFeatures\":[{\"feature\":\"VIP\"}]}", LoginVO.class));
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string, or
     * null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Before
    public void setUp() {
        // The shared navigator is destroyed before each test, so each test gets its navigator
        // fresh from getInstance.
        AMapNavi.destroy();
    }

    @Test
    public void withoutVipNavigateOpensPayment() {
        assertEquals(PayActivity.class.getName(), navigate(NavigationType.WALK).getComponent().getClassName());
    }

    @Test
    public void walkNavigationCalculatesStartsAndAsksBeforeLeaving() throws Exception {
        loginVip();
        List<Integer> started = new ArrayList<>();
        // The listener records each onStartNavi call, so the count shows navigation started
        // exactly once after setup and idling.
        AMapNavi.getInstance(RuntimeEnvironment.getApplication()).addAMapNaviListener(new NaviListenerAdapter() {
            @Override
            public void onStartNavi(int type) {
                started.add(type);
            }
        });
        Intent intent = navigate(NavigationType.WALK);
        assertEquals(WalkRouteCalculateActivity.class.getName(), intent.getComponent().getClassName());
        Activity navi = Robolectric.buildActivity(WalkRouteCalculateActivity.class, intent).setup().get();
        idle();
        assertEquals(1, started.size());

        // Back opens a confirmation dialog; the negative button must keep navigation open, and the
        // positive one must finish it.
        navi.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否退出导航", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(navi.isFinishing());
        navi.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(navi.isFinishing());
    }

    @Test
    public void driveOpensTheRoutePageWhoseLabelFollowsNavigation() {
        // AdConfig is initialised before MyRouteActivity is built.
        AdConfig.initAdConfig(RuntimeEnvironment.getApplication(), "daohang");
        loginVip();
        Intent intent = navigate(NavigationType.DRIVE);
        Activity page = Robolectric.buildActivity(MyRouteActivity.class, intent).setup().get();
        // navi_sdk_route_select_top is the top bar of the navigation library's route-select
        // layout, and the app-name label starts as its direct child.
        View top = page.findViewById(com.amap.api.navi.R.id.navi_sdk_route_select_top);
        View content = page.findViewById(android.R.id.content);
        String appName = page.getString(R.string.app_name);
        assertEquals(top, find(content, appName).getParent());

        // Pressing the start-navigation text moves the label to be a direct child of the content
        // root, and back returns it to the top bar.
        find(top, "开始导航").performClick();
        idle();
        assertEquals(content, find(content, appName).getParent());
        page.onBackPressed();
        assertEquals(top, find(content, appName).getParent());
    }
}
