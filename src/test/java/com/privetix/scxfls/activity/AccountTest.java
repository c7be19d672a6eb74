/*
 * Runs the account flows against the local test server, which is started before each test.
 * Registering hands the new name and password back to login, login caches the user and survives a
 * relaunch, and logout stops that. fillRegister and login only fill the form and click, so callers
 * use await for the server's answer; local validation messages appear without waiting.
 */
package com.privetix.scxfls.activity;

import static com.privetix.scxfls.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.privetix.scxfls.TestServer;
import com.privetix.scxfls.WelcomeActivity;
import com.privetix.scxfls.net.net.CacheUtils;
import com.privetix.scxfls.util.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void startServer() throws Exception {
        TestServer.start();
    }

    /**
     * agree sets the agreement box, so a test can reach the last validation rule with every field
     * valid.
     */
    private static RegisterActivity fillRegister(String name, String password, String confirm, boolean agree) {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.viewBinding.etUsername.setText(name);
        register.viewBinding.etPassword.setText(password);
        register.viewBinding.etConfirmPassword.setText(confirm);
        register.viewBinding.agreeCb.setChecked(agree);
        register.viewBinding.tvRegister.performClick();
        return register;
    }

    private static LoginActivity login(String name, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.viewBinding.etUsername.setText(name);
        login.viewBinding.etPassword.setText(password);
        login.viewBinding.cbProtocol.setChecked(true);
        login.viewBinding.tvLogin.performClick();
        return login;
    }

    @Test
    public void newUserRegistersLogsInStaysLoggedInAndLogsOut() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.viewBinding.tvToRegister.performClick();
        // Login starts registration for a result, so the intent comes from the for-result list; it
        // is needed later to deliver the result back.
        Intent toRegister = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(RegisterActivity.class.getName(), toRegister.getComponent().getClassName());

        RegisterActivity register = fillRegister("xiaoming", "abc123", "abc123", true);
        assertTrue(await(register::isFinishing));
        // Handing the register screen's result code and intent to login is what fills login's name
        // and password fields.
        shadowOf(login).receiveResult(toRegister, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        assertEquals("xiaoming", login.viewBinding.etUsername.getText().toString());
        assertEquals("abc123", login.viewBinding.etPassword.getText().toString());

        login.viewBinding.cbProtocol.setChecked(true);
        login.viewBinding.tvLogin.performClick();
        assertTrue(await(login::isFinishing));
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(CacheUtils.isLogin());
        assertEquals("xiaoming", CacheUtils.getUserPassword().getUserName());

        // A relaunch logs in again by itself (a new token); after logging out it does not.
        SpUtils.put("IS_READ_PROTOCOL", true);
        // The old token is kept so the relaunch can be shown to log in again: a different token
        // after WelcomeActivity runs means a new login took place.
        String token = CacheUtils.getLoginData().getToken();
        while (shadowOf(login).getNextStartedActivity() != null) {
            // drops the registration screen's intent, still in the started list
        }
        // IS_READ_PROTOCOL was stored above, so the welcome screen skips consent and goes straight
        // to its startup work.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue(await(() -> shadowOf(welcome).getNextStartedActivity() != null));
        assertNotEquals(token, CacheUtils.getLoginData().getToken());

        // After logout the relaunch still starts the next screen, but the cache must stay logged
        // out.
        CacheUtils.logout();
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue(await(() -> shadowOf(again).getNextStartedActivity() != null));
        assertFalse(CacheUtils.isLogin());
    }

    @Test
    public void refusedInputsShowTheirMessages() {
        // Each row is name, password, confirmation and expected toast. The rows trip the rules in
        // order: a two-letter name, a '!' in the password, a mismatched confirmation, and finally
        // valid input with the agreement box unticked.
        String[][] cases = {
                {"ab", "abc123", "abc123", "请输入3-11位的用户名"},
                {"xiaohong", "abc!123", "abc!123", "密码只能输入字母和数字"},
                {"xiaohong", "abc123", "abc124", "两次输入的密码不一致"},
                {"xiaohong", "abc123", "abc123", "请先勾选同意用户协议和隐私政策"},
        };
        for (String[] c : cases) {
            // c != cases[3] compares references, so only the last row leaves the agreement box
            // unticked.
            RegisterActivity register = fillRegister(c[0], c[1], c[2], c != cases[3]);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
            assertFalse(register.isFinishing());
        }
    }

    @Test
    public void serverRefusesAnExistingNameAndAWrongPassword() throws Exception {
        // The first registration must finish before the second, so the name already exists on the
        // server.
        RegisterActivity first = fillRegister("xiaogang", "abc123", "abc123", true);
        assertTrue(await(first::isFinishing));
        RegisterActivity again = fillRegister("xiaogang", "xyz789", "xyz789", true);
        assertTrue(await(() -> "用户名已存在".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(again.isFinishing());

        // The second password was never stored because that registration was refused, so this
        // login must fail.
        LoginActivity login = login("xiaogang", "xyz789");
        assertTrue(await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(login.isFinishing());
        assertFalse(CacheUtils.isLogin());
    }
}
