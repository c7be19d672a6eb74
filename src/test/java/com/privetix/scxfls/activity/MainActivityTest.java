package com.privetix.scxfls.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.app.binding.NavHeaderBinding;
import com.privetix.scxfls.net.net.CacheUtils;
import com.privetix.scxfls.net.net.common.vo.LoginVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void drawerItemsOpenTheirScreensAndLogOut() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Field field = MainActivity.class.getDeclaredField("navBinding");
        field.setAccessible(true);
        NavHeaderBinding nav = (NavHeaderBinding) field.get(activity);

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
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) item[1]).getName(), next.getComponent().getClassName());
            if (item.length > 2) {
                assertEquals(item[2], next.getIntExtra("type", 0));
            }
        }

        CacheUtils.setUserPassword("lily", "secret1");
        CacheUtils.setLoginData(new LoginVO());
        controller.pause().resume();
        assertEquals("lily", nav.tvUserName.getText().toString());
        nav.tvLogout.performClick();
        assertEquals("点击登录", nav.tvUserName.getText().toString());
        assertEquals(View.GONE, nav.tvLogout.getVisibility());
    }
}
