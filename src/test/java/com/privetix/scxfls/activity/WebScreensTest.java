/*
 * Robolectric tests of the subway and bus web screens and the news screen, checking which URL each
 * WebView loads, what the subway page's JavaScript interface reports and how the city dialog
 * switches cities. Before each test a fixed current place in 深圳市 is stored in MyApplication.poi;
 * the subway interface and the bus URL are expected to carry its values. The city list arrives in
 * the background, so the dialog is requested repeatedly until it shows. The news tests build the
 * screen after AdConfig is initialised, then check tabs, lazy page loading, recreation and back
 * handling.
 */
package com.privetix.scxfls.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.laogpskeji.daohang.R;
import com.privetix.scxfls.MyApplication;
import com.privetix.scxfls.fragment.ZiXunFragment;
import com.privetix.scxfls.model.CityBean;
import com.privetix.scxfls.fragment.ZiXunItemFragment;
import com.privetix.scxfls.model.PoiBean;
import com.yingyongduoduo.ad.config.AdConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.List;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    @Before
    public void setUp() {
        // City, adcode and coordinates are the only fields set; the JavaScript interface and the
        // bus URL are checked against them.
        PoiBean poi = new PoiBean();
        poi.setCity("深圳市");
        poi.setAdcode("440305");
        poi.setLatitude(22.54);
        poi.setLongitude(113.93);
        MyApplication.poi = poi;
    }

    /**
     * Depth-first search that returns the view itself when it matches, otherwise the first match
     * in child order, or null when none exists.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    static String loadedUrl(View root) {
        WebView webView = find(root, WebView.class);
        // Null when the tree holds no WebView, and also when the WebView has loaded nothing yet.
        return webView == null ? null : shadowOf(webView).getLastLoadedUrl();
    }

    static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString();
    }

    static SubwayBusWebViewActivity start(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubwayBusWebViewActivity.class).putExtra("type", type);
        // The screen reads which page to show from the "type" extra.
        return Robolectric.buildActivity(SubwayBusWebViewActivity.class, intent).setup().get();
    }

    /** Asks for the city dialog until the city list has loaded in the background. */
    static Dialog openCityDialog(Activity activity) throws InterruptedException {
        // Up to 200 tries, each idling the main looper, clicking the menu item, checking for a
        // showing dialog and sleeping 20 ms (about 4 seconds); null is returned when the dialog
        // never shows.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(activity).clickMenuItem(R.id.action_change_city);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) return dialog;
            Thread.sleep(20);
        }
        return null;
    }

    static void pickCity(Dialog dialog, int index) {
        RecyclerView list = find(dialog.getWindow().getDecorView(), RecyclerView.class);
        // RecyclerView creates view holders only during layout, so a measure and layout pass at a
        // fixed 600 by 2000 size is needed before a holder can be found by position.
        list.measure(0, 0);
        list.layout(0, 0, 600, 2000);
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void subwayShowsBundledPageAtCurrentPlaceAndOtherCityUncentred() throws Exception {
        SubwayBusWebViewActivity activity = start(SubwayBusWebViewActivity.TYPE_SUBWAY);
        WebView webView = find(activity.viewBinding.webLayout, WebView.class);
        // The subway map is a page bundled in the app's assets rather than a remote URL.
        assertEquals("file:///android_asset/subway.html", shadowOf(webView).getLastLoadedUrl());
        SubwayBusWebViewActivity.JsInterface js = (SubwayBusWebViewActivity.JsInterface) shadowOf(webView).getJavascriptInterface("Android");
        // The interface registered as "Android" gives the position as "longitude,latitude", 113.93
        // then 22.54, and the adcode "440305" as the integer 440305.
        assertEquals("113.93,22.54", js.getPosition());
        assertEquals(440305, js.getCode());
        // The map centres on the user only while the shown city is the current place's city.
        assertTrue(js.isCenter());
        assertEquals("深圳市地铁路线", title(activity));

        // Choosing the first city replaces the interface values with that city's code and turns
        // centring off.
        pickCity(openCityDialog(activity), 0);
        js = (SubwayBusWebViewActivity.JsInterface) shadowOf(webView).getJavascriptInterface("Android");
        assertEquals(1100, js.getCode());
        assertFalse(js.isCenter());
        assertEquals("北京地铁路线", title(activity));
    }

    @Test
    public void busLoadsMatchedCityPageAndDialogSwitchesCity() throws Exception {
        SubwayBusWebViewActivity activity = start(SubwayBusWebViewActivity.TYPE_BUS);
        // The dialog is opened first because waiting for it also waits for the city list, which
        // the bus URL depends on.
        Dialog dialog = openCityDialog(activity);
        String url = loadedUrl(activity.viewBinding.webLayout);
        // The URL names the city without the 市 suffix, carries the matched city id and ends with
        // the current latitude and longitude.
        assertTrue(url, url.contains("&cityName=深圳&cityId=014&") && url.endsWith("&lat=22.54&lng=113.93"));
        assertEquals("深圳公交", title(activity));
        assertEquals(View.GONE, activity.viewBinding.btRetry.getVisibility());

        // Choosing the second city reloads the page with that city's name and id.
        pickCity(dialog, 1);
        assertTrue(loadedUrl(activity.viewBinding.webLayout).contains("&cityName=广州&cityId=040&"));
        assertEquals("广州公交", title(activity));
    }

    @Test
    public void busWithoutCurrentPlaceOrCityListStillWorks() throws Exception {
        MyApplication.poi = null;
        SubwayBusWebViewActivity activity = start(SubwayBusWebViewActivity.TYPE_BUS);
        pickCity(openCityDialog(activity), 1);
        String url = loadedUrl(activity.viewBinding.webLayout);
        // With no current place the URL still loads, ending with empty lat and lng values.
        assertTrue(url, url.contains("&cityName=广州&cityId=040&") && url.endsWith("&lat=&lng="));

        // A list that failed to load is asked for again instead of offering no cities.
        EventBus.getDefault().post(new CityBean());
        shadowOf(activity).clickMenuItem(R.id.action_change_city);
        assertEquals("获取数据失败，请检查网络连接！", ShadowToast.getTextOfLatestToast());
        assertNotNull(openCityDialog(activity));
    }

    static ZiXunActivity startNews() {
        // AdConfig is initialised before the screen is built; the tab assertions depend on what it
        // is set up with.
        AdConfig.initAdConfig(RuntimeEnvironment.getApplication(), "daohang");
        ZiXunActivity activity = Robolectric.buildActivity(ZiXunActivity.class).setup().get();
        // Idling lets the fragment transactions started during setup finish.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void newsBuildsConfiguredTabsAndLoadsEachPageWhenShown() {
        ZiXunActivity activity = startNews();
        assertEquals(3, activity.viewBinding.bottomLayout.getChildCount());
        assertEquals("新闻", title(activity));

        ZiXunFragment tab = (ZiXunFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Only the page being shown loads its URL; the second page's fragment already exists but
        // has loaded nothing.
        ZiXunItemFragment first = (ZiXunItemFragment) tab.getAdapter().getCurrentFragment();
        assertEquals("https://m.163.com/", loadedUrl(first.getView()));
        ZiXunItemFragment second = (ZiXunItemFragment) tab.getChildFragmentManager().getFragments().get(1);
        assertNull(loadedUrl(second.getView()));
        // Selecting the second page is what makes it load its URL.
        tab.viewBinding.pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://m.sohu.com/", loadedUrl(second.getView()));

        // The third bottom entry shows the second top-level fragment, index 1, titled 出行, whose
        // current page loads its own site.
        activity.viewBinding.bottomLayout.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("出行", title(activity));
        tab = (ZiXunFragment) activity.getSupportFragmentManager().getFragments().get(1);
        assertEquals("https://m.ctrip.com/", loadedUrl(tab.getAdapter().getCurrentFragment().getView()));
    }

    @Test
    public void newsTabsAreNotDuplicatedWhenTheScreenIsRecreated() {
        AdConfig.initAdConfig(RuntimeEnvironment.getApplication(), "daohang");
        ActivityController<ZiXunActivity> controller = Robolectric.buildActivity(ZiXunActivity.class).setup();
        // A non-default tab is selected before recreating, so the restored state must keep it
        // without adding tabs again.
        controller.get().viewBinding.bottomLayout.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        List<Fragment> tabs = controller.get().getSupportFragmentManager().getFragments();
        // After recreation exactly two top-level fragments exist and only one is not hidden.
        assertEquals(2, tabs.size());
        assertEquals(1, tabs.stream().filter(tab -> !tab.isHidden()).count());
    }

    static WebResourceRequest request(String url) {
        // The dynamic proxy answers only getUrl; every other method returns null, so this request
        // suits only code that reads the URL alone.
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> "getUrl".equals(method.getName()) ? Uri.parse(url) : null);
    }

    @Test
    public void newsFollowsOnlyWebLinksAndBackStepsThroughPagesBeforeAsking() {
        ZiXunActivity activity = startNews();
        ZiXunFragment tab = (ZiXunFragment) activity.getSupportFragmentManager().getFragments().get(0);
        WebView webView = find(tab.getAdapter().getCurrentFragment().getView(), WebView.class);
        android.webkit.WebViewClient client = shadowOf(webView).getWebViewClient();
        // A link with a non-web scheme is intercepted (true), while an https link is left for the
        // WebView to load (false).
        assertTrue(client.shouldOverrideUrlLoading(webView, request("snssdk141://detail")));
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://m.163.com/news/1.html")));

        // Two history entries let the first back press step back inside the WebView without any
        // dialog.
        shadowOf(webView).pushEntryToHistory("https://m.163.com/");
        shadowOf(webView).pushEntryToHistory("https://m.163.com/news/1.html");
        activity.onBackPressed();
        assertEquals("https://m.163.com/", webView.getUrl());
        assertNull(ShadowDialog.getLatestDialog());

        // With no page left to go back to, back asks "确定退出资讯？", and the positive button finishes
        // the screen.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定退出资讯？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
