/*
 * Runs the main screen: a search bar, a panel for one chosen place, a list of search results and a
 * side drawer whose header is bound through NavHeaderBinding. initView wires every click and then
 * asks for location permission. Once permission is granted, locate stores the last known fix in
 * MyApplication.poi and starts a reverse lookup whose answer reaches setSearchResult. Searches go
 * through SearchAddressDialog, which calls back onPoiSelected; that fills the list and, through
 * onClick, the place panel, whose place is kept in selectedPoi for the route, navigation, street
 * view, nearby and share buttons. onResume refreshes the login state shown in the drawer.
 */
package com.privetix.scxfls.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.support.v4.view.GravityCompat;
import android.view.View;
import android.widget.Toast;

import com.app.binding.MainBindingBase;
import com.amap.api.navi.model.NaviLatLng;
import com.app.binding.NavHeaderBinding;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.laogpskeji.daohang.R;
import com.privetix.scxfls.MyApplication;
import com.privetix.scxfls.activity.amaproute.DriveRouteCalculateActivity;
import com.privetix.scxfls.adapter.SearchResultRecyclerAdapter;
import com.privetix.scxfls.base.BaseActivity;
import com.privetix.scxfls.dialog.SearchAddressDialog;
import com.privetix.scxfls.donate.DonateHelper;
import com.privetix.scxfls.helper.AddressSearcher;
import com.privetix.scxfls.model.PoiBean;
import com.privetix.scxfls.model.SearchType;
import com.privetix.scxfls.net.net.CacheUtils;
import com.privetix.scxfls.search.SearchCallback;
import com.privetix.scxfls.search.SearchResultView;
import com.privetix.scxfls.util.PermissionUtils;
import com.privetix.scxfls.util.ShareUtils;

import java.util.List;
import java.util.Locale;

/**
 * 主界面：搜索栏、地点面板和侧边菜单
 */
public class MainActivity extends BaseActivity<MainBindingBase> implements SearchResultView,
        SearchAddressDialog.OnSearchSelectListener, SearchResultRecyclerAdapter.PoiClickListener {
    /**
     * Bound in initView from the drawer's first header view; showUser dereferences it, so it must
     * be bound before showUser runs.
     */
    private NavHeaderBinding navBinding;
    /** 地点面板上显示的地点 */
    private PoiBean selectedPoi;

    @Override
    protected int layoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        navBinding = DataBindingUtil.bind(viewBinding.navView.getHeaderView(0));
        viewBinding.ivDrawer.setOnClickListener(v -> viewBinding.drawerLayout.openDrawer(GravityCompat.START));
        navBinding.ivBack.setOnClickListener(v -> viewBinding.drawerLayout.closeDrawer(GravityCompat.START));
        // When a user is already logged in, tapping the name does nothing.
        navBinding.tvUserName.setOnClickListener(v -> {
            if (!CacheUtils.isLogin()) {
                openActivity(LoginActivity.class, null, false);
            }
        });
        navBinding.tvMember.setOnClickListener(v -> openActivity(PayActivity.class, null, false));
        navBinding.tvRegainVip.setOnClickListener(v -> openActivity(PayActivity.class, null, false));
        navBinding.tvDashang.setOnClickListener(v -> DaShangActivity.startIntent(this));
        navBinding.tvDashangRanking.setOnClickListener(v -> DaShangRankingActivity.startIntent(this));
        navBinding.tvShare.setOnClickListener(v -> openActivity(ShareActivity.class, null, false));
        navBinding.tvAboutSystem.setOnClickListener(v -> openActivity(AboutActivity.class, null, false));
        navBinding.tvBus.setOnClickListener(v -> openBusPage(SubwayBusWebViewActivity.TYPE_BUS));
        navBinding.tvSubway.setOnClickListener(v -> openBusPage(SubwayBusWebViewActivity.TYPE_SUBWAY));
        navBinding.tvUserAgreement.setOnClickListener(v -> PrivacyActivity.startIntent(this, PrivacyActivity.USER_AGREEMENT));
        navBinding.tvPrivacy.setOnClickListener(v -> PrivacyActivity.startIntent(this, PrivacyActivity.PROTOCOL));
        navBinding.tvFeedback.setOnClickListener(v -> openActivity(FeedbackActivity.class, null, false));
        navBinding.tvZixun.setOnClickListener(v -> openActivity(ZiXunActivity.class, null, false));
        // Clears the cached login and then calls showUser, which switches the name to the login
        // prompt and hides this entry.
        navBinding.tvLogout.setOnClickListener(v -> {
            CacheUtils.logout();
            showUser();
        });

        // Both open a city search around the current location, which may still be null if no fix
        // was found.
        viewBinding.llSearchButton.setOnClickListener(v -> openSearch(SearchType.CITY, MyApplication.poi));
        viewBinding.tvSearch.setOnClickListener(v -> openSearch(SearchType.CITY, MyApplication.poi));
        // Hides the panel and the list but leaves selectedPoi as it is.
        viewBinding.ivClearEdit.setOnClickListener(v -> closeResults());
        viewBinding.ivCancelResult.setOnClickListener(v -> closeResults());
        viewBinding.cardRoute.setOnClickListener(v -> onRoute(selectedPoi));
        viewBinding.cardNavi.setOnClickListener(v -> navigate());
        viewBinding.tvStreet.setOnClickListener(v -> BaiduStreetActivity.startMe(this, selectedPoi.getLatitude(), selectedPoi.getLongitude()));
        // Uses the chosen place, not the current location, as the centre of the nearby search.
        viewBinding.tvNearby.setOnClickListener(v -> openSearch(SearchType.NEARBY, selectedPoi));
        // The shared text is the name, plus the address on a new line when it is not empty; a
        // place named "A" with an empty address shares just "A".
        viewBinding.tvShare.setOnClickListener(v -> ShareUtils.shareText(this, "分享地点",
                selectedPoi.getName() + (TextUtils.isEmpty(selectedPoi.getAddress()) ? "" : "\n" + selectedPoi.getAddress())));
        viewBinding.ivNavigation.setOnClickListener(v -> RouteActivity.startIntent(this, MyApplication.poi, null, null, true));
        viewBinding.recyclerSearchResult.setLayoutManager(new LinearLayoutManager(this));

        DonateHelper.showDonateIfNeeded(this);
        // locate runs only from onGranted; if permission is refused, MyApplication.poi keeps
        // whatever value it already had.
        PermissionUtils.requestPermissions(this, PermissionUtils.locationRationale, PermissionUtils.locationPermissions,
                new PermissionUtils.EmptyPermissionCallback() {
                    @Override
                    public void onGranted() {
                        locate();
                    }
                });
    }

    /** 公交、地铁页面需要当前位置 */
    private void openBusPage(int type) {
        // Both pages need the current location, so without a fix only a message is shown.
        if (MyApplication.poi == null) {
            onMessage("无法获取到位置信息，请连接网络后再试");
            return;
        }
        SubwayBusWebViewActivity.startIntent(this, type);
    }

    private void openSearch(SearchType type, PoiBean origin) {
        // Without a fix the dialog gets a null city.
        String city = MyApplication.poi == null ? null : MyApplication.poi.getCity();
        new SearchAddressDialog(this, type, origin, city, null, this).show();
    }

    /** 选中的地点显示在面板上，搜索结果列在下方 */
    @Override
    public void onPoiSelected(String address, String location, List<PoiBean> pois, int position, PoiBean poi) {
        // The adapter gets the current location so it can show distances.
        SearchResultRecyclerAdapter adapter = new SearchResultRecyclerAdapter(this, pois, MyApplication.poi);
        adapter.setOnSelectSearchResultListener(this);
        viewBinding.recyclerSearchResult.setAdapter(adapter);
        viewBinding.laySearchResult.setVisibility(View.VISIBLE);
        // The empty-result text shows when pois is null or empty, yet onClick still fills the
        // panel with the chosen place.
        viewBinding.tvResultEmpty.setVisibility(pois == null || pois.isEmpty() ? View.VISIBLE : View.GONE);
        onClick(poi);
    }

    @Override
    public void onClick(PoiBean poi) {
        selectedPoi = poi;
        viewBinding.tvPoiName.setText(poi.getName());
        if (MyApplication.poi != null) {
            // The distance is truncated to whole meters: 850.7 m gives "距离您850米", and 1500 m gives
            // "距离您1.5公里" through the kilometre branch.
            int meters = (int) DistanceUtil.getDistance(new LatLng(MyApplication.poi.getLatitude(), MyApplication.poi.getLongitude()),
                    new LatLng(poi.getLatitude(), poi.getLongitude()));
            viewBinding.tvPoiDistance.setText(meters < 1000 ? "距离您" + meters + "米" : String.format(Locale.CHINA, "距离您%.1f公里", meters / 1000f));
        }
        // Hidden when there is no current location, so a distance left over from an earlier place
        // is never shown.
        viewBinding.tvPoiDistance.setVisibility(MyApplication.poi != null ? View.VISIBLE : View.GONE);
        viewBinding.layPoi.setVisibility(View.VISIBLE);
    }

    /** 从当前位置到该地点的路线 */
    @Override
    public void onRoute(PoiBean poi) {
        // The route starts at the current location; the last argument is null.
        RouteActivity.startIntent(this, MyApplication.poi, poi, null);
    }

    private void closeResults() {
        viewBinding.layPoi.setVisibility(View.GONE);
        viewBinding.laySearchResult.setVisibility(View.GONE);
    }

    /** 驾车导航到选中的地点，需要会员 */
    private void navigate() {
        // Only the current location is checked here; onEnd also reads selectedPoi.
        if (MyApplication.poi == null) {
            Toast.makeText(this, "请输入或选择位置", Toast.LENGTH_SHORT).show();
            return;
        }
        // The callback decides the outcome: onBegin opens the payment screen, and onEnd starts
        // driving navigation from the current location to selectedPoi.
        CacheUtils.verifyVip(new SearchCallback() {
            @Override
            public void onBegin() {
                openActivity(PayActivity.class, null, false);
            }

            @Override
            public void onEnd() {
                DriveRouteCalculateActivity.startIntent(MainActivity.this,
                        new NaviLatLng(MyApplication.poi.getLatitude(), MyApplication.poi.getLongitude()),
                        new NaviLatLng(selectedPoi.getLatitude(), selectedPoi.getLongitude()));
            }
        });
    }

    /** 逆地理编码得到当前位置所在的城市 */
    @Override
    public void setSearchResult(List<PoiBean> pois) {
        // Copies the first result's city and adcode onto the current location; an empty result, or
        // a location cleared in the meantime, leaves it unchanged.
        if (pois != null && !pois.isEmpty() && MyApplication.poi != null) {
            MyApplication.poi.setCity(pois.get(0).getCity());
            MyApplication.poi.setAdcode(pois.get(0).getAdcode());
        }
    }

    /** 用系统最近一次的定位作为当前位置 */
    @SuppressLint("MissingPermission")
    private void locate() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // A GPS fix is preferred and the network provider is the fallback; if both are null,
        // nothing changes and no lookup starts.
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location != null) {
            PoiBean poi = new PoiBean();
            poi.setName("我的位置");
            poi.setLatitude(location.getLatitude());
            poi.setLongitude(location.getLongitude());
            MyApplication.poi = poi;
            // This activity is the result view, so the reverse lookup's answer comes back through
            // setSearchResult.
            new AddressSearcher(this).searchAddress(poi.getLatitude(), poi.getLongitude(), 1000, this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a login or logout done on another screen shows up when the user
        // returns.
        showUser();
    }

    /** 已登录时显示用户名和退出登录，否则提示登录 */
    private void showUser() {
        boolean login = CacheUtils.isLogin();
        // The name comes from the cached credentials that login stored.
        navBinding.tvUserName.setText(login ? CacheUtils.getUserPassword().getUserName() : "点击登录");
        navBinding.tvLogout.setVisibility(login ? View.VISIBLE : View.GONE);
    }
}
