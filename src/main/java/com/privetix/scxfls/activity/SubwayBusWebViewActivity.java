/*
 * Shows either a bus-schedule web page or a bundled subway map page inside one AgentWeb view,
 * chosen by the "type" extra that startIntent puts on the intent. initView registers with EventBus
 * and asks LoadingHelper for a city list. The reply arrives later on the main thread in
 * getCityList or getCityAdCodeList, which store it; for buses, getCityList also picks a city and
 * loads the page. The subway page starts at once from MyApplication.poi and reads its city code,
 * position and centering flag through the JsInterface object exposed as "Android". Both loaders
 * share one AgentWeb instance, created on first use and reused afterwards, and the change-city
 * menu swaps pages by calling the loaders again.
 */
package com.privetix.scxfls.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.laogpskeji.daohang.R;
import com.privetix.scxfls.MyApplication;
import com.privetix.scxfls.base.BaseActivity;
import com.app.binding.RetryBindingBase;
import com.privetix.scxfls.dialog.CityCodeDialog;
import com.privetix.scxfls.util.LoadingHelper;
import com.privetix.scxfls.model.CityBean;
import com.privetix.scxfls.model.CityCodeBean;
import com.privetix.scxfls.model.PoiBean;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class SubwayBusWebViewActivity extends BaseActivity<RetryBindingBase> {

    /**
     * Format template filled in loadBusAgentWeb with, in order, city name, city id, city version,
     * latitude and longitude.
     */
    public static final String mUrl = "http://web.chelaile.net.cn/ch5/index.html?utm_source=webapp_huawei_map&src=webapp_huawei_map&utm_medium=menu&hideFooter=1&gpstype=gcj&cityName=%s&cityId=%s&supportSubway=1&cityVersion=%s&lat=%s&lng=%s";
    /**
     * Created lazily by whichever load method runs first and destroyed in onDestroy; null means no
     * web view exists yet.
     */
    private AgentWeb agentWeb;
    private CityCodeBean cityCodeBean;
    private CityBean cityBean;
    /**
     * City shown in bus mode; it stays null until a location match in getCityList or a dialog
     * choice, and loadBusAgentWeb does nothing while it is null.
     */
    private CityBean.DataBean.AllRealtimeCityBean allRealtimeCityBean;

    /**
     * Bus is the default when the intent has no "type" extra; any value other than TYPE_SUBWAY is
     * handled as bus throughout.
     */
    private int type = TYPE_BUS;
    public static final int TYPE_BUS = 1;
    public static final int TYPE_SUBWAY = 2;

    @Override
    protected void initView() {
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", TYPE_BUS);
        }
        // Registration comes before the list requests below so the replies can reach the two
        // @Subscribe methods; onDestroy undoes it.
        EventBus.getDefault().register(this);
        viewBinding.btRetry.setOnClickListener(this::onRetryClick);
        if (type == TYPE_SUBWAY) {
            LoadingHelper.loadCityCodeList();
        } else {
            LoadingHelper.loadCityList();
        }
        PoiBean poiBean = MyApplication.poi;
        // Subway mode loads at once from the stored POI, with position as "longitude,latitude" and
        // centering on; bus mode waits for getCityList to pick a city.
        if (type == TYPE_SUBWAY) {
            loadSubwayAgentWeb(poiBean.getCity(), poiBean.getAdcode(), poiBean.getLongitude() + "," + poiBean.getLatitude(), true);
        } else {
            setTitle("深圳公交");
        }
    }

    /**
     * The retry button only re-requests the list; the page loads later, when the matching event
     * arrives.
     */
    private void onRetryClick(View view) {
        if (type == TYPE_SUBWAY) {
            LoadingHelper.loadCityCodeList();
        } else {
            LoadingHelper.loadCityList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getCityAdCodeList(CityCodeBean cityCodeBean) {
        this.cityCodeBean = cityCodeBean;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getCityList(CityBean cityBean) {
        this.cityBean = cityBean;
        // Set to true only when the event carries a non-null realtime city list, and it decides
        // between loading the page and showing retry.
        boolean existInDyAll = false;
        if (cityBean != null && cityBean.getData() != null) {
            List<CityBean.DataBean.AllRealtimeCityBean> allList = cityBean.getData().getAllRealtimeCity();
            if (allList != null) {
                existInDyAll = true;
                // Inserts three fixed entries at positions 1, 2 and 3, shifting the entries from
                // index 1 onward down; on an empty list add(1, ...) throws
                // IndexOutOfBoundsException. The list is the one held by cityBean, so the bus
                // dialog later shows these entries too.
                allList.add(1, new CityBean.DataBean.AllRealtimeCityBean()
                        .setCityName("广州").setCityId("040").setCityVersion(0));
                allList.add(2, new CityBean.DataBean.AllRealtimeCityBean()
                        .setCityName("深圳").setCityId("014").setCityVersion(0));
                allList.add(3, new CityBean.DataBean.AllRealtimeCityBean()
                        .setCityName("天津").setCityId("006").setCityVersion(0));

                // Pick the city matching the current location, if any
                for (CityBean.DataBean.AllRealtimeCityBean allRealtimeCityBean : allList) {
                    // A substring test: the first entry whose name appears inside the POI city
                    // wins. If nothing matches, allRealtimeCityBean keeps whatever value it had
                    // before.
                    if (MyApplication.poi != null && !TextUtils.isEmpty(MyApplication.poi.getCity()) && MyApplication.poi.getCity().contains(allRealtimeCityBean.getCityName())) {
                        this.allRealtimeCityBean = allRealtimeCityBean;
                        break;
                    }
                }
            }
        }

        // Even on success, loadBusAgentWeb loads nothing when no city matched, so the web area
        // stays empty until the user picks a city.
        if (existInDyAll) {
            viewBinding.btRetry.setVisibility(View.GONE);
            loadBusAgentWeb();
        } else {
            viewBinding.btRetry.setVisibility(View.VISIBLE);
            Toast.makeText(SubwayBusWebViewActivity.this, "获取数据失败，请重试！", Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    protected int layoutId() {
        return R.layout.activity_web;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_subway, menu);
        MenuItem refreshItem = menu.findItem(R.id.action_refresh_location);
        // Refresh-location only reloads the bus page, so it is hidden in subway mode.
        if (type == TYPE_SUBWAY)
            refreshItem.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (android.R.id.home == id) {
            finish();
            return true;
        } else if (R.id.action_change_city == id) {
            if (type == TYPE_SUBWAY) {
                // If the list has not arrived, it is requested again and the user must reopen the
                // dialog once it lands.
                if (cityCodeBean != null && cityCodeBean.getCitylist() != null) {
                    CityCodeDialog dialog = new CityCodeDialog(this, cityCodeBean.getCitylist(), null);
                    dialog.setOnCitySelectedListener(this::onSubwayCitySelected);
                    dialog.show();
                } else {
                    LoadingHelper.loadCityCodeList();
                    Toast.makeText(this, "获取数据失败，请检查网络连接！", Toast.LENGTH_SHORT).show();
                }
            } else {
                if (cityBean != null && cityBean.getData() != null) {
                    // The same dialog class gets either the subway list or the bus list, with the
                    // other argument null; its listener receives an index into the list it was
                    // given.
                    CityCodeDialog dialog = new CityCodeDialog(this, null, cityBean.getData().getAllRealtimeCity());
                    dialog.setOnCitySelectedListener(this::onBusCitySelected);
                    dialog.show();
                } else {
                    LoadingHelper.loadCityList();
                    Toast.makeText(this, "获取数据失败，请检查网络连接！", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (R.id.action_refresh_location == id) {
            // Reloads the bus page for the current city, with the position read fresh from
            // MyApplication.poi.
            loadBusAgentWeb();
        }

        // Every branch falls through to the superclass, including home after finish().
        return super.onOptionsItemSelected(item);
    }

    private void onSubwayCitySelected(int index) {
        // The index refers to cityCodeBean.getCitylist(), the same list that was handed to the
        // dialog.
        CityCodeBean.CitylistBean citylistBean = cityCodeBean.getCitylist().get(index);
        if (citylistBean != null) {
            // Centering is on only when the chosen city's name appears within the POI city.
            // Otherwise the map opens for that city without centering, though the position is
            // passed either way.
            if (MyApplication.poi != null && !TextUtils.isEmpty(MyApplication.poi.getCity()) && MyApplication.poi.getCity().contains(citylistBean.getCityname())) {
                loadSubwayAgentWeb(citylistBean.getCityname(), citylistBean.getAdcode(),
                        MyApplication.poi.getLongitude() + "," + MyApplication.poi.getLatitude(), true);
            } else {
                loadSubwayAgentWeb(citylistBean.getCityname(), citylistBean.getAdcode(),
                        MyApplication.poi.getLongitude() + "," + MyApplication.poi.getLatitude(), false);
            }
        }
    }

    private void onBusCitySelected(int index) {
        // Replaces any location-matched city with the user's choice; the index counts the three
        // inserted entries as well.
        allRealtimeCityBean = cityBean.getData().getAllRealtimeCity().get(index);
        loadBusAgentWeb();
    }

    /**
     * Does nothing until a city has been matched or chosen. Without a current POI the page gets
     * no position.
     */
    private void loadBusAgentWeb() {
        if (allRealtimeCityBean != null) {
            PoiBean poi = MyApplication.poi;
            // Example: cityVersion 0 and a null POI produce "...&cityVersion=0&lat=&lng=" at the
            // end of the URL.
            String url = String.format(mUrl, allRealtimeCityBean.getCityName(),
                    allRealtimeCityBean.getCityId(), allRealtimeCityBean.getCityVersion(),
                    poi == null ? "" : poi.getLatitude(), poi == null ? "" : poi.getLongitude());
            // Only the first call builds the view and attaches the clients. Later calls reuse it
            // and only load the new URL, so all pages share one WebView history for back
            // navigation.
            if (agentWeb == null) {
                agentWeb = AgentWeb.with(SubwayBusWebViewActivity.this)//传入Activity
                        .setAgentWebParent(viewBinding.webLayout, new LinearLayout.LayoutParams(-1, -1))
                        .useDefaultIndicator(-1, 3)
                        .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                        .setWebViewClient(mWebViewClient)
                        .setWebChromeClient(mWebChromeClient)
                        .createAgentWeb()
                        .ready()
                        .go(url);
            } else {
                agentWeb.getUrlLoader().loadUrl(url);
            }
            viewBinding.btRetry.setVisibility(View.GONE);
            setTitle(allRealtimeCityBean.getCityName() + "公交");
        }
    }

    /**
     * Reloads the bundled subway.html on each call; the page gets its code, position and centering
     * flag from the "Android" object.
     */
    private void loadSubwayAgentWeb(String cityName, String cityCode, String position, boolean center) {
        if (agentWeb == null) {
            agentWeb = AgentWeb.with(SubwayBusWebViewActivity.this)//传入Activity
                    .setAgentWebParent(viewBinding.webLayout, new LinearLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator(-1, 3)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .setWebViewClient(mWebViewClient)
                    .setWebChromeClient(mWebChromeClient)
                    .addJavascriptInterface("Android", new JsInterface(this, cityCode, position, center))
                    .createAgentWeb()
                    .ready()
                    .go("file:///android_asset/subway.html");
        } else {
            // Registers a new "Android" object with the new values before reloading, so the
            // reloaded page reads the newly chosen city.
            agentWeb.getJsInterfaceHolder().addJavaObject("Android", new JsInterface(this, cityCode, position, center));
            agentWeb.getUrlLoader().loadUrl("file:///android_asset/subway.html");
        }
        // In subway mode, onReceivedTitle may later replace this title with the page's own title.
        setTitle(TextUtils.isEmpty(cityName) ? "地铁路线" : cityName + "地铁路线");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the web view and, with the unregister below, stops further events from reaching
        // the finished activity.
        if (agentWeb != null) {
            agentWeb.destroy();
            agentWeb = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first walks the WebView history and finishes only when there is no earlier
            // page; returning true consumes the key either way.
            if (agentWeb != null && agentWeb.getWebCreator().getWebView().canGoBack()) {
                agentWeb.back();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }


    public class JsInterface {

        private String cityCode;
        private boolean center;
        private String position;

        public JsInterface(Context context, String cityCode, String position, boolean center) {
            this.cityCode = cityCode;
            this.position = position;
            this.center = center;
        }

        @JavascriptInterface
        public int getCode() {

            // A null or empty code falls back to 1100; a non-numeric code makes Integer.valueOf
            // throw NumberFormatException.
            return TextUtils.isEmpty(cityCode) ? 1100 : Integer.valueOf(cityCode);
        }

        @JavascriptInterface
        public String getPosition() {
            // Built by callers as "longitude,latitude", in that order.
            return position;
        }

        @JavascriptInterface
        public boolean isCenter() {
            return center;
        }
    }

    WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress below 100 shows the bar and updates it, and 100 hides it; onPageStarted and
            // onPageFinished also toggle the bar.
            if (100 != newProgress) {
                if (View.GONE == viewBinding.progressBar.getVisibility()) {
                    viewBinding.progressBar.setVisibility(View.VISIBLE);
                }
                viewBinding.progressBar.setProgress(newProgress);
            } else {
                viewBinding.progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Only subway mode takes the page title; bus mode keeps the city-plus-bus title set in
            // loadBusAgentWeb.
            if (type == TYPE_SUBWAY)
                setTitle(title);
        }
    };
    WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = null;
            // Below Lollipop the url stays null, so the method returns false and the WebView
            // handles the load itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                url = request.getUrl().toString();
            }
            if (url == null) return false;

            // tel: links open the dialer; a failure such as no activity to handle the intent is
            // caught and printed, and true is returned either way.
            if (url.startsWith("tel:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else if (url.startsWith("baidumap")) {
                // URLs with this prefix are left to the WebView's default handling by returning
                // false.
                return false;
            } else if (url.startsWith("http") || url.startsWith("https") || (url.startsWith("file") && !url.startsWith("http://m.amap.com/index/index/"))) {
                view.loadUrl(url);
            }
            // Returning true stops the WebView from loading the URL itself, so any scheme not
            // handled above is dropped.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            viewBinding.progressBar.setVisibility(View.GONE);

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            viewBinding.progressBar.setVisibility(View.VISIBLE);
        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            // Any certificate error cancels the load, so a page with a bad certificate is not
            // shown.
            handler.cancel();
        }
    };

    /**
     * Pass TYPE_BUS or TYPE_SUBWAY; initView reads the value back under the same "type" key.
     */
    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, SubwayBusWebViewActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
