/*
 * Checks CacheUtils.verifyVip against login data built from JSON. No login, an empty feature list,
 * or a VIP feature that expired a minute ago each lead to pay. A VIP feature expiring a minute
 * ahead, or one with no expireTime, is allowed.
 */
package com.privetix.scxfls.net.net;

import static org.junit.Assert.assertEquals;

import com.privetix.scxfls.net.net.common.vo.LoginVO;
import com.privetix.scxfls.search.SearchCallback;
import com.privetix.scxfls.util.JsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheUtilsTest {

    /** "allowed" when the VIP check lets the user on, "pay" when it sends them to pay. */
    public static String verify() {
        // The builder is read straight after the call, so the asserts hold only if verifyVip calls
        // back before returning; if neither callback runs, the result is "" and fails every
        // assert.
        StringBuilder result = new StringBuilder();
        CacheUtils.verifyVip(new SearchCallback() {
            @Override
            public void onBegin() {
                result.append("pay");
            }

            @Override
            public void onEnd() {
                result.append("allowed");
            }
        });
        return result.toString();
    }

    private static void login(String features) {
        // Raw JSON lets a feature leave out expireTime entirely, as the last case needs.
        CacheUtils.setLoginData(JsonUtils.fromJson("{\"userFeatures\":" + features + "}", LoginVO.class));
    }

    @Test
    public void vipIsAllowedOnlyWhenLoggedInWithAFeatureNotExpired() {
        assertEquals("pay", verify());

        login("[]");
        assertEquals("pay", verify());

        long now = System.currentTimeMillis();
        login("[{\"feature\":\"VIP\",\"expireTime\":" + (now - 60000) + "}]");
        assertEquals("pay", verify());

        login("[{\"feature\":\"VIP\",\"expireTime\":" + (now + 60000) + "}]");
        assertEquals("allowed", verify());

        login("[{\"feature\":\"VIP\"}]");
        assertEquals("allowed", verify());
    }
}
