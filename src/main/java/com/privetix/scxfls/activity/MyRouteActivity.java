/*
 * Extends the SDK route-planning screen to place a label showing the app name over its layout when
 * AdConfig.isShowSelfLogo allows it. At creation it sets the location permissions, keeps the
 * screen on, registers for events and searches the content view for the SDK's top route panel to
 * host the label. A NavigationEvent of type 1 or 2 moves the label between that panel and the
 * window content frame. frameLogoEnabled records the choice so that an orientation change re-adds
 * the label in the same container.
 */
package com.privetix.scxfls.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.navi.AmapRouteActivity;
import com.laogpskeji.daohang.R;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.privetix.scxfls.event.NavigationEvent;
import com.privetix.scxfls.util.AppUtils;
import com.yingyongduoduo.ad.config.AdConfig;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class MyRouteActivity extends AmapRouteActivity implements View.OnClickListener {

    /**
     * Logo的左边距，默认为50
     */
    private int relativeMarginLeft = 50;

    /**
     * Logo的下边距，默认为8
     */
    private int relativeMarginBottom = 8;

    /**
     * Logo的左边距，默认为10
     */
    private int frameMarginLeft = 10;

    /**
     * Logo的下边距，默认为62
     */
    private int frameMarginBottom = 62;
    /**
     * 横屏时Logo的左边距，默认为195
     */
    private int landscapeFrameMarginLeft = 195;

    /**
     * 横屏时Logo的下边距，默认为62
     */
    private int landscapeFrameMarginBottom = 62;

    /**
     * True after a type 2 event moves the label into the content frame, false after type 1;
     * onConfigurationChanged reads it to pick the container and margins. The margin fields above
     * are dp values that addSelfLogo converts to pixels.
     */
    private boolean frameLogoEnabled = false;

    private FrameLayout frameLogoContainer;
    /**
     * At most one label is attached at a time, because addSelfLogo detaches the previous one
     * before building a replacement.
     */
    private TextView logoView;

    private RelativeLayout relativeLogoContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //导航所需的定位权限
        needPermissions = new String[]{
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION",
        };
        //Android 10及以上额外申请后台定位权限
        needPermissionsForQ = new String[]{
                "android.permission.ACCESS_BACKGROUND_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION",
        };
        EventBus.getDefault().register(this);

        // The content frame is both the container used for type 2 events and the root searched for
        // the SDK panel.
        frameLogoContainer = findViewById(android.R.id.content);
        // If the panel id is not found this is null, and every later addSelfLogo call with
        // relativeLogoContainer does nothing.
        relativeLogoContainer = (RelativeLayout) findViewByIdRecursive(frameLogoContainer, com.amap.api.navi.R.id.navi_sdk_route_select_top);
        addSelfLogo(relativeLogoContainer, relativeMarginLeft, relativeMarginBottom);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    //在布局内找View的id
    private View findViewByIdRecursive(ViewGroup group, int id) {
        // Depth-first over children only: each child's id is compared before its subtree is
        // searched, and the first match wins. The group itself is never compared, and null comes
        // back for a null group or no match.
        View viewTarget = null;
        if (group != null) {
            for (int j = 0; j < group.getChildCount(); j++) {
                View v = group.getChildAt(j);
                if (v.getId() == id) {
                    viewTarget = v;
                    break;
                }
                if (v instanceof ViewGroup) {
                    viewTarget = findViewByIdRecursive((ViewGroup) v, id);
                    if (viewTarget != null) {
                        break;
                    }
                }
            }
        }
        return viewTarget;
    }

    //添加自定义Logo
    private void addSelfLogo(ViewGroup container, int marginLeft, int marginBottom) {
        if (container == null) {
            return;
        }
        if (AdConfig.isShowSelfLogo()) {
            // Removing the old label first keeps repeated events or rotations from stacking
            // duplicates.
            if (logoView != null) {
                ViewParent logoParent = logoView.getParent();
                if (logoParent != null) {
                    ((ViewGroup) logoParent).removeView(logoView);
                }
            }

            logoView = new TextView(this);
            logoView.setBackgroundResource(R.drawable.logo_bg);
            logoView.setText(AppUtils.getAppName());
            logoView.setTextColor(getResources().getColor(R.color.logo_text));
            logoView.setHeight(DensityUtil.dp2px(28f));
            logoView.setMinWidth(DensityUtil.dp2px(70f));
            logoView.setGravity(Gravity.CENTER);


            // A RelativeLayout needs ALIGN_PARENT_BOTTOM to sit at the bottom, while a FrameLayout
            // uses gravity. In both cases the margins pass through dp2px, so 50 dp becomes about
            // 100 pixels at density 2.
            if (container instanceof RelativeLayout) {
                RelativeLayout.LayoutParams vlp = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                vlp.leftMargin = DensityUtil.dp2px(marginLeft);
                vlp.bottomMargin = DensityUtil.dp2px(marginBottom);
                vlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                container.addView(logoView, vlp);
            } else {
                FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                flp.leftMargin = DensityUtil.dp2px(marginLeft);
                flp.bottomMargin = DensityUtil.dp2px(marginBottom);
                flp.gravity = Gravity.BOTTOM;
                logoView.setLayoutParams(flp);
                container.addView(logoView);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onAddSelfLogoEvent(NavigationEvent event) {
        // Type 1 returns the label to the SDK panel and type 2 moves it into the content frame;
        // any other type changes nothing.
        if (event.getType() == 1) {
            frameLogoEnabled = false;
            addSelfLogo(relativeLogoContainer, relativeMarginLeft, relativeMarginBottom);
        } else if (event.getType() == 2) {
            frameLogoEnabled = true;
            addSelfLogo(frameLogoContainer, frameMarginLeft, frameMarginBottom);
        }
    }

    @Override
    public void onClick(View v) {

    }

    //屏幕方向变化后按新方向重新添加Logo
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the content-frame placement uses landscape margins (195, 62 instead of 10, 62); the
        // SDK panel uses 50, 8 in both orientations.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (frameLogoEnabled) {
                addSelfLogo(frameLogoContainer, frameMarginLeft, frameMarginBottom);
            } else {
                addSelfLogo(relativeLogoContainer, relativeMarginLeft, relativeMarginBottom);
            }
        } else {
            if (frameLogoEnabled) {
                addSelfLogo(frameLogoContainer, landscapeFrameMarginLeft, landscapeFrameMarginBottom);
            } else {
                addSelfLogo(relativeLogoContainer, relativeMarginLeft, relativeMarginBottom);
            }

        }

    }

    @Override
    protected void onDestroy() {
        // Unregistering pairs with the register call in onCreate, so the bus keeps no reference to
        // a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
