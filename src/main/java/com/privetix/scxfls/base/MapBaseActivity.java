/*
 * Hosts a turn-by-turn navigation screen built on the AMap navigation SDK. onCreate first runs the
 * base setup, which calls initView to label and place the logo. It then reads the start and end
 * points from the intent and acquires AMapNavi. Next it registers this activity as its listener
 * and configures voice, emulator speed and view options. The navigation view's lifecycle follows
 * the activity through onResume, onPause and onDestroy, and speech is paused on pause. Nearly all
 * listener callbacks are empty. Only init failure and cancel act, by toasting and by finishing.
 */
package com.privetix.scxfls.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.amap.api.maps.AMapException;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.laogpskeji.daohang.R;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.app.binding.NaviBinding;
import com.privetix.scxfls.dialog.ConfirmDialog;
import com.privetix.scxfls.util.AppUtils;
import com.privetix.scxfls.util.tts.TtsManager;
import com.yingyongduoduo.ad.config.AdConfig;

public class MapBaseActivity extends BaseActivity<NaviBinding> implements
        AMapNaviViewListener, AMapNaviListener {
    /**
     * Both extras hold NaviLatLng parcelables read in initAction. Missing extras leave startPoint and endPoint
     * null.
     */
    public static final String EXTRA_START = "startLatLng";// 起点
    public static final String EXTRA_END = "endLatLng";// 终点


    /**
     * Null if getInstance threw; onDestroy checks it before each use.
     */
    protected AMapNavi mapNavi;
    /**
     * Assigned before the AMapNavi lookup, so it is set even when that lookup fails.
     */
    protected TtsManager mTtsManager;

    public NaviLatLng startPoint;// 起点
    public NaviLatLng endPoint;// 终点


    @Override
    protected int layoutId() {
        return R.layout.activity_basic_navi;
    }

    private void initAMap() {
        // Speech setup comes before the navigator is fetched, so mTtsManager exists even when this
        // method returns early below.
        mTtsManager=TtsManager.getInstance(getApplicationContext());
        mTtsManager.init();
        try {
            // A thrown AMapException is printed and leaves mapNavi null. The check below then
            // shows a toast and returns before the listener is registered or options are set.
            mapNavi = AMapNavi.getInstance(MapBaseActivity.this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        if (mapNavi==null){
            Toast.makeText(this, "获取对象为空，请重试", Toast.LENGTH_SHORT).show();
            return;
        }
        mapNavi.addAMapNaviListener(this);
        // Turns on the SDK's built-in voice prompts.
        mapNavi.setUseInnerVoice(true, true);
        mapNavi.setEmulatorNaviSpeed(75);
        AMapNaviViewOptions aMapNaviViewOptions = new AMapNaviViewOptions();
        // Night mode switches automatically, and the part of the route already passed is drawn
        // gray.
        aMapNaviViewOptions.setAutoNaviViewNightMode(true);
        aMapNaviViewOptions.setAfterRouteAutoGray(true);
        // viewBinding is already bound here because super.onCreate ran before initAMap.
        viewBinding.naviView.setViewOptions(aMapNaviViewOptions);
    }

    private void initAction() {
        Intent intent = getIntent();
        if (intent != null) {
            startPoint = intent.getParcelableExtra(EXTRA_START);
            endPoint = intent.getParcelableExtra(EXTRA_END);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: super.onCreate binds the layout and calls initView, so
        // viewBinding.naviView exists before initAMap configures it.
        super.onCreate(savedInstanceState);
        initAction();
        initAMap();
    }

    @Override
    protected void initView() {
        // Runs from the base onCreate, before initAction and initAMap, so the points and the
        // navigator are not yet set here.
        viewBinding.ivLogo.setText(AppUtils.getAppName());
        setLogoParams(getResources().getConfiguration().orientation);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Called only when the activity handles orientation changes itself; otherwise the activity
        // is recreated and initView places the logo.
        setLogoParams(newConfig.orientation);
    }

    private void setLogoParams(int currentOrientation) {
        // Landscape places the logo 190dp from the left and 62dp above the bottom. Portrait uses
        // 5dp and 61dp. Both use a 28dp height and a minimum width of 80dp.
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) viewBinding.ivLogo.getLayoutParams();
            params1.bottomMargin = DensityUtil.dp2px(62f);
            params1.leftMargin = DensityUtil.dp2px(190f);
            params1.height = DensityUtil.dp2px(28f);
            viewBinding.ivLogo.setMinWidth(DensityUtil.dp2px(80f));
            viewBinding.ivLogo.setLayoutParams(params1);
        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewBinding.ivLogo.getLayoutParams();
            params.bottomMargin = DensityUtil.dp2px(61f);
            params.leftMargin = DensityUtil.dp2px(5f);
            params.height = DensityUtil.dp2px(28f);
            viewBinding.ivLogo.setMinWidth(DensityUtil.dp2px(80f));
            viewBinding.ivLogo.setLayoutParams(params);
        }
        // The app-name label is shown only while ads are enabled.
        viewBinding.ivLogo.setVisibility(AdConfig.isAdEnabled()?View.VISIBLE:View.GONE);
    }


    @Override
    public void onBackPressed() {
        // Back does not call super, so it does not finish the activity itself; finishing is left
        // to the confirm callback.
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(this, "提示", "是否退出导航", "退出");
        builder.setNegativeText("取消");
        builder.setAlertListener(new ConfirmDialog.AlertListener() {
            @Override
            public void onConfirm() {
                finish();

            }

            @Override
            public void onCancel() {

            }
        });
        builder.setCancelable(false);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the screen awake while navigation is in the foreground.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The navigation view's lifecycle has to be forwarded from the activity, as with a map
        // view.
        viewBinding.naviView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewBinding.naviView.onPause();
        // Speech is paused together with the view, so prompts stop while the screen is in the
        // background.
        mTtsManager.pause();
    }


    protected void mapNaviDestroy(){
        // AMapNavi.destroy releases the shared navigator. This hook is overridable, and the
        // drive-navigation subclass gives it an empty body.
        AMapNavi.destroy();
    }
    @Override
    protected void onDestroy() {
        // The navigation view is torn down first. Navigation is stopped, speech released and the
        // listener detached before the base teardown runs.
        viewBinding.naviView.onDestroy();
        if (mapNavi != null) {
            mapNavi.stopNavi();
        }
        mTtsManager.destroy();
        if (mapNavi != null) {
            // The navigator is obtained through getInstance rather than created per screen, so
            // removing the listener keeps it from calling back into this destroyed activity.
            mapNavi.removeAMapNaviListener(this);
        }
        super.onDestroy();

    }

    @Override
    public void onInitNaviFailure() {
        // Failure is only reported; the screen stays open.
        Toast.makeText(this, "初始化导航失败，请重试！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNaviCancel() {
        // A cancel from the SDK closes this screen.
        finish();
    }

    /**
     * The empty callbacks from here on satisfy AMapNaviListener and AMapNaviViewListener, and
     * leave those events unhandled unless a subclass overrides them.
     */
    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviSetting() {

    }


    @Override
    public void onNaviMapMode(int i) {

    }

    @Override
    public void onNaviTurnClick() {

    }

    @Override
    public void onNextRoadClick() {

    }

    @Override
    public void onScanViewButtonClick() {

    }

    @Override
    public void onLockMap(boolean b) {

    }

    @Override
    public void onNaviViewLoaded() {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes2) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public boolean onNaviBackClick() {
        return false;
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }


    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo2, int i) {

    }


    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }


    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void onNaviViewShowMode(int i) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }
}
