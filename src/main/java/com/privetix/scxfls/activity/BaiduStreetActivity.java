/*
 * Shows a street panorama for a point passed through startMe. initView converts the incoming
 * coordinates from CoordType.COMMON to Baidu coordinates, and loadStreetData converts them again
 * through CoordinateUtils before HttpClient fetches a BaiduLocationEvent. The reply arrives on the
 * main thread in processBaiduLocationData, which takes the id from the first "content" entry and
 * loads BAIDU_STREET_URL plus that id in an AgentWeb view. The WebViewClient blocks listed links
 * and reloads the street URL once on the first "baidumap" scheme redirect. The EventBus
 * subscription lasts from initView to onDestroy.
 */
package com.privetix.scxfls.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.laogpskeji.daohang.R;
import com.privetix.scxfls.base.BaseActivity;
import com.app.binding.WebBindingBase;
import com.privetix.scxfls.event.BaiduLocationEvent;
import com.privetix.scxfls.util.CoordinateUtils;
import com.privetix.scxfls.util.HttpClient;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaiduStreetActivity extends BaseActivity<WebBindingBase> implements  View.OnClickListener {

    /**
     * Created only in loadStreetByUrl, so it stays null until street data arrives; onDestroy
     * checks for that.
     */
    private AgentWeb mAgentWeb;
    /** The street page is reloaded once per screen when it first redirects to the map scheme. */
    private boolean isFirstLoad = true;

    /**
     * The street id is appended after the trailing "pid=".
     */
    public final static String BAIDU_STREET_URL = "https://map.baidu.com/mobile/webapp/index/streetview/" +
            "ss_heading=772.1054172772455&ss_pitch=-16.529575445825927&ss_panoType=street" +
            "&third_party=uriapi&hidenav=1&pid=";
    public final static String BAIDU_LOCATION_URL = "";


    /**
     * Reads one string field from the first element of the "content" array. The result is "" when
     * the array is missing or empty, the element is null, the field is absent, or the JSON is
     * malformed.
     */
    private String getBaiduStreetId(String jsonString) {
        final String key = "";
        String streetId = "";
        try {
            JSONObject everything = new JSONObject(jsonString);
            JSONArray array = everything.optJSONArray("content");
            if (array != null && array.length() > 0) { // 默认取第一条
                JSONObject pidInfo = array.optJSONObject(0);
                if (pidInfo != null) {
                    streetId = pidInfo.optString(key);
                }
            }
        } catch (JSONException ignored) {

        }

        return streetId;
    }


    private boolean interceptUrl(String url) {
        if (url == null) {
            return true;
        }

        List<String> list = new ArrayList<>();
        list.add("itunes.apple.com");
        list.add("apps.apple.com");
        list.add("https://map.baidu.com/zt/client/index");
        list.add("http://map.baidu.com/zt/client/index");
        list.add("https://itunes.apple.com/cn/app/apple-store");
        list.add("http://itunes.apple.com/cn/app/apple-store");
        list.add("https://scenes.map.baidu.com/static/h5-project/map-unauth");
        list.add("https://clientmap.baidu.com/map/maplink.php");
        list.add("http://clientmap.baidu.com/map/maplink.php");

        for (String unLoadLink : list) {
            if (url.contains(unLoadLink)){
                return true;
            }
        }

        return false;
    }

    private void loadStreetByUrl(String url) {
        System.out.println("-----"+url);
        LinearLayout webLayout = findViewById(R.id.web_layout);
        // Each call builds a new AgentWeb inside web_layout; -1 is LayoutParams.MATCH_PARENT for
        // both width and height.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(webLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient( new WebViewClient() {
                    // Only this API 21+ overload is overridden. Older devices call the String
                    // overload, which keeps AgentWeb's default behaviour.
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        String uri = request.getUrl().toString();
                        // Returning true cancels navigation to the blocked link.
                        if (interceptUrl(uri)) {
                            return true;
                        }

                        // Every "baidumap" scheme link is swallowed. Only the first one per
                        // activity reloads the street URL captured in url, because isFirstLoad is
                        // shared by all AgentWeb instances this activity creates.
                        if (!TextUtils.isEmpty(uri) && uri.startsWith("baidumap")) {
                            if (isFirstLoad) {
                                mAgentWeb.getUrlLoader().loadUrl(url);
                                isFirstLoad = false;
                            }
                            return true;
                        } else {
                            return super.shouldOverrideUrlLoading(view, request);
                        }
                    }
                })
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)//提高WebView的安全性能
                .setAgentWebWebSettings(new  AbsAgentWebSettings() {
                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {

                        // toSetting applies AgentWeb's default settings first, and the lines below
                        // override some of them.
                        WebSettings webSettings = super.toSetting(agentWeb.getWebCreator().getWebView()).getWebSettings();
                        //允许javascript执行
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setDomStorageEnabled(true);
                        webSettings.setLoadsImagesAutomatically(true);
                        webSettings.setBlockNetworkImage(false);
                        webSettings.setUseWideViewPort(true);
                        webSettings.setLoadWithOverviewMode(true);
                        // Every load goes to the network instead of the WebView cache.
                        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

                        // A fixed string replaces the device's default user agent, so every device
                        // sends the same value.
                        String ua = "Mozilla/5.0 (iPhone; CPU iPhone OS " + "13_2_3" + " like Mac OS X) " +
                                "AppleWebKit/605.1.15 (KHTML, like Gecko) Version/" + 13 + ".0.3" + " Mobile/15E148 Safari/604.1 Edg/96.0.4664.110";
                        webSettings.setUserAgentString(ua);
                    }
                })
                .createAgentWeb()
                .ready()
                .go(url);

    }

    /**
     * The longitude is passed first to convertLngLat. The reply is handled asynchronously by
     * processBaiduLocationData.
     */
    private void loadStreetData(double lat, double lng) {
        Map<String, Double> map = CoordinateUtils.convertLngLat(lng, lat);
        // intValue drops the fraction, so 12958160.97 becomes 12958160.
        int x = (map.get("").intValue());
        int y = (map.get("").intValue());

        String url = String.format("", x, y);
        HttpClient.getInstance().fetch(url, new BaiduLocationEvent());
    }


    /**
     * The extras are read back in initView, which uses 0.0 for a missing value.
     */
    public static void startMe(Context from, double lat, double lng) {
        Intent i = new Intent(from, BaiduStreetActivity.class);
        i.putExtra("longitude", lng);
        i.putExtra("latitude", lat);
        from.startActivity(i);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_street_view;
    }

    @Override
	protected void initView() {
        // Registered here rather than in onCreate; the unregister is in onDestroy.
        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        double lat = intent.getDoubleExtra("latitude", 0.0);
        double lng = intent.getDoubleExtra("longitude", 0.0);
		findViewById(R.id.returnLayout).setOnClickListener(this);

        //转为百度的坐标
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.COMMON);
        converter.coord(new LatLng(lat, lng));
        LatLng desLatLng = converter.convert();

        // When conversion yields null, only a Toast appears and no request is sent.
        if (desLatLng != null) {
            loadStreetData(desLatLng.latitude, desLatLng.longitude);
        } else {
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
        }

	}

    @Override
	public void onClick(View v) {
		// Only the return layout has a handler; other ids are ignored.
		switch (v.getId()) {
            case R.id.returnLayout:
                finish();
                break;
        }
	}

    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.destroy();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void processBaiduLocationData(BaiduLocationEvent event) {
        // A failed fetch or empty content shows the error Toast. Otherwise a page loads even when
        // no id was found, and its URL then ends in "pid=".
        if (event.success) {
            String data = event.content;
            if (TextUtils.isEmpty(data)) {
                Toast.makeText(this, "加载街景出错", Toast.LENGTH_SHORT).show();
                return;
            }

            String streetId = getBaiduStreetId(data);
            loadStreetByUrl(BAIDU_STREET_URL + streetId);
        }  else {
            Toast.makeText(this, "加载街景出错", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
	public boolean isUserADControl() {
		return true;
	}
}
