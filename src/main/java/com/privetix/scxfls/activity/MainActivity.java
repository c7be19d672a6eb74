package com.privetix.scxfls.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.view.GravityCompat;
import android.view.View;

import com.app.binding.MainBindingBase;
import com.app.binding.NavHeaderBinding;
import com.laogpskeji.daohang.R;
import com.privetix.scxfls.MyApplication;
import com.privetix.scxfls.base.BaseActivity;
import com.privetix.scxfls.donate.DonateHelper;
import com.privetix.scxfls.model.PoiBean;
import com.privetix.scxfls.net.net.CacheUtils;
import com.privetix.scxfls.util.PermissionUtils;

/**
 * 主界面：搜索栏、地点面板和侧边菜单
 */
public class MainActivity extends BaseActivity<MainBindingBase> {
    private NavHeaderBinding navBinding;

    @Override
    protected int layoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        navBinding = DataBindingUtil.bind(viewBinding.navView.getHeaderView(0));
        viewBinding.ivDrawer.setOnClickListener(v -> viewBinding.drawerLayout.openDrawer(GravityCompat.START));
        navBinding.ivBack.setOnClickListener(v -> viewBinding.drawerLayout.closeDrawer(GravityCompat.START));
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
        navBinding.tvBus.setOnClickListener(v -> SubwayBusWebViewActivity.startIntent(this, 1));
        navBinding.tvSubway.setOnClickListener(v -> SubwayBusWebViewActivity.startIntent(this, 2));
        navBinding.tvUserAgreement.setOnClickListener(v -> PrivacyActivity.startIntent(this, PrivacyActivity.USER_AGREEMENT));
        navBinding.tvPrivacy.setOnClickListener(v -> PrivacyActivity.startIntent(this, PrivacyActivity.PROTOCOL));
        navBinding.tvFeedback.setOnClickListener(v -> openActivity(FeedbackActivity.class, null, false));
        navBinding.tvZixun.setOnClickListener(v -> openActivity(ZiXunActivity.class, null, false));
        navBinding.tvLogout.setOnClickListener(v -> {
            CacheUtils.logout();
            showUser();
        });

        DonateHelper.showDonateIfNeeded(this);
        PermissionUtils.requestPermissions(this, PermissionUtils.locationRationale, PermissionUtils.locationPermissions,
                new PermissionUtils.EmptyPermissionCallback() {
                    @Override
                    public void onGranted() {
                        locate();
                    }
                });
    }

    /** 用系统最近一次的定位作为当前位置 */
    @SuppressLint("MissingPermission")
    private void locate() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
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
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showUser();
    }

    /** 已登录时显示用户名和退出登录，否则提示登录 */
    private void showUser() {
        boolean login = CacheUtils.isLogin();
        navBinding.tvUserName.setText(login ? CacheUtils.getUserPassword().getUserName() : "点击登录");
        navBinding.tvLogout.setVisibility(login ? View.VISIBLE : View.GONE);
    }
}
