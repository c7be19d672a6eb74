/*
 * Checks MainActivity's drawer and search panel. Each drawer row must start its screen, some with
 * a type extra, and the bus and subway rows need a current place in MyApplication.poi. The header
 * must follow login state across a resume, and a searched place must fill the bottom panel and
 * start RouteActivity with start and end places.
 */
package com.privetix.scxfls.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.app.binding.NavHeaderBinding;
import com.laogpskeji.daohang.R;
import com.privetix.scxfls.MyApplication;
import com.privetix.scxfls.model.PoiBean;
import com.privetix.scxfls.net.net.CacheUtils;
import com.privetix.scxfls.net.net.common.vo.LoginVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void drawerItemsOpenTheirScreensAndLogOut() throws Exception {
        // Clearing the shared poi first makes the subway row show its toast and start nothing.
        MyApplication.poi = null;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // navBinding is private, so reflection reads it to reach the header views.
        Field field = MainActivity.class.getDeclaredField("navBinding");
        field.setAccessible(true);
        NavHeaderBinding nav = (NavHeaderBinding) field.get(activity);

        // The bus and subway pages need the current place.
        nav.tvSubway.performClick();
        assertEquals("无法获取到位置信息，请连接网络后再试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Any non-null place lets the bus and subway rows open their pages in the loop below.
        MyApplication.poi = new PoiBean();

        // Each row holds the view to click, the expected activity and, optionally, the expected
        // int extra type; for example tvBus expects type 1 and tvSubway type 2.
        Object[][] items = {
                {nav.tvUserName, LoginActivity.class}, {nav.tvMember, PayActivity.class},
                {nav.tvRegainVip, PayActivity.class}, {nav.tvDashang, DaShangActivity.class},
                {nav.tvDashangRanking, DaShangRankingActivity.class}, {nav.tvShare, ShareActivity.class},
                {nav.tvAboutSystem, AboutActivity.class}, {nav.tvFeedback, FeedbackActivity.class},
                {nav.tvZixun, ZiXunActivity.class}, {nav.tvUserAgreement, PrivacyActivity.class, 1},
                {nav.tvPrivacy, PrivacyActivity.class, 2}, {nav.tvBus, SubwayBusWebViewActivity.class, 1},
                {nav.tvSubway, SubwayBusWebViewActivity.class, 2},
        };
        for (Object[] item : items) {
            ((View) item[0]).performClick();
            // Popping the next started intent after each click keeps the list in step, so each row
            // is checked against the activity its own click started.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) item[1]).getName(), next.getComponent().getClassName());
            if (item.length > 2) {
                assertEquals(item[2], next.getIntExtra("type", 0));
            }
        }

        CacheUtils.setUserPassword("lily", "secret1");
        CacheUtils.setLoginData(new LoginVO());
        // Pausing and resuming makes the header reread the cached user, so the name appears
        // without a restart.
        controller.pause().resume();
        assertEquals("lily", nav.tvUserName.getText().toString());
        // Logout must reset the header to its login prompt and hide the logout row.
        nav.tvLogout.performClick();
        assertEquals("点击登录", nav.tvUserName.getText().toString());
        assertEquals(View.GONE, nav.tvLogout.getVisibility());
    }

    @Test
    public void chosenPlaceFillsThePanelAndRoutesThere() throws Exception {
        PoiBean here = new PoiBean();
        here.setName("我的位置");
        here.setCity("北京市");
        here.setLatitude(39.908722);
        here.setLongitude(116.397499);
        MyApplication.poi = here;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The search button opens a dialog; typing into edit_search starts the search that fills
        // list_result.
        activity.viewBinding.llSearchButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edit_search)).setText("故宫");
        ListView results = dialog.findViewById(R.id.list_result);
        // Results arrive after background work, so the loop idles for up to 300 rounds of 10 ms
        // until the list is non-empty.
        for (int i = 0; i < 300 && results.getCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        results.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("故宫博物院", activity.viewBinding.tvPoiName.getText().toString());
        // The distance text is computed from the seeded position of the current place and the
        // chosen result.
        assertEquals("距离您848米", activity.viewBinding.tvPoiDistance.getText().toString());
        assertEquals(results.getCount(), activity.viewBinding.recyclerSearchResult.getAdapter().getItemCount());

        activity.viewBinding.cardRoute.performClick();
        Intent route = shadowOf(activity).getNextStartedActivity();
        assertEquals(RouteActivity.class.getName(), route.getComponent().getClassName());
        // startPoi is the current place from MyApplication.poi, and endPoi is the chosen result.
        assertEquals("故宫博物院", ((PoiBean) route.getParcelableExtra("endPoi")).getName());
        assertEquals("我的位置", ((PoiBean) route.getParcelableExtra("startPoi")).getName());

        activity.viewBinding.ivCancelResult.performClick();
        assertEquals(View.GONE, activity.viewBinding.layPoi.getVisibility());
    }
}
