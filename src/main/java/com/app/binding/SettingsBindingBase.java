/*
 * Parent for the settings binding. The constructor receives every settings view in alphabetical
 * layout-id order and stores most of them as public final fields. Each id-derived parameter name
 * is translated to a role-first name, e.g. layTraffic is stored as trafficLayout and switchTraffic
 * as trafficSwitch. Screen code uses these fields to read and set the mode, zoom-side and
 * screen-light choices and the six map switches. It also uses them to attach click handling to the
 * row layouts.
 */
package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public abstract class SettingsBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout aboutLayout;
    @NonNull
    public final SwitchCompat overlookSwitch;
    @NonNull
    public final SwitchCompat trafficSwitch;
    @NonNull
    public final TextView dirText;
    @NonNull
    public final CheckBox checkScreenLight;
    /**
     * modeGroup and zoomGroup are RadioGroups, so the checked button is read through the group
     * rather than through separate fields.
     */
    @NonNull
    public final RadioGroup modeGroup;
    @NonNull
    public final LinearLayout rotateLayout;
    @NonNull
    public final LinearLayout trafficLayout;
    @NonNull
    public final SwitchCompat rotateSwitch;
    @NonNull
    public final LinearLayout modeLayout;
    @NonNull
    public final SwitchCompat zoomSwitch;
    @NonNull
    public final LinearLayout zoomLayout;
    @NonNull
    public final SwitchCompat poiSwitch;
    @NonNull
    public final SwitchCompat scaleSwitch;
    @NonNull
    public final LinearLayout defaultRouteLayout;
    @NonNull
    public final TextView routeText;
    @NonNull
    public final LinearLayout dirLayout;
    @NonNull
    public final LinearLayout overlookLayout;
    @NonNull
    public final LinearLayout screenLightLayout;
    @NonNull
    public final RadioGroup zoomGroup;
    @NonNull
    public final LinearLayout appDetailsLayout;
    @NonNull
    public final View includeView;

    /**
     * The parameter order is alphabetical by layout id (ad layout, check_screen_light, group_mode,
     * group_zoom, include, lay_*, radio_*, switch_*, text_*); SettingsBinding's casts depend on
     * this exact sequence.
     */
    protected SettingsBindingBase(Object bindingComponent, View root, int localFieldCount
        , LinearLayout adLinearLayout
        , CheckBox checkScreenLight
        , RadioGroup modeGroup
        , RadioGroup zoomGroup
        , View includeView
        , LinearLayout layAbout
        , LinearLayout layAppDetails
        , LinearLayout layMode
        , LinearLayout layOverlook
        , LinearLayout layRotate
        , LinearLayout layScreenLight
        , LinearLayout laySettingDefaultRoute
        , LinearLayout laySettingDir
        , LinearLayout layTraffic
        , LinearLayout layZoom
        , RadioButton radioBlack
        , RadioButton radioWhite
        , RadioButton radioZoomLeft
        , RadioButton radioZoomRight
        , SwitchCompat switchOverlook
        , SwitchCompat switchPoi
        , SwitchCompat switchRotate
        , SwitchCompat switchScale
        , SwitchCompat switchTraffic
        , SwitchCompat switchZoom
        , TextView textDir
        , TextView textRoute) {
        super(bindingComponent, root, localFieldCount);
        // To find a field's view in the layout, reverse the renaming, e.g. aboutLayout comes from
        // lay_about and defaultRouteLayout from lay_setting_default_route.
        this.aboutLayout = layAbout;
        this.overlookSwitch = switchOverlook;
        this.trafficSwitch = switchTraffic;
        this.dirText = textDir;
        this.checkScreenLight = checkScreenLight;
        this.modeGroup = modeGroup;
        this.rotateLayout = layRotate;
        this.trafficLayout = layTraffic;
        this.rotateSwitch = switchRotate;
        this.modeLayout = layMode;
        this.zoomSwitch = switchZoom;
        this.zoomLayout = layZoom;
        this.poiSwitch = switchPoi;
        this.scaleSwitch = switchScale;
        this.defaultRouteLayout = laySettingDefaultRoute;
        this.routeText = textRoute;
        this.dirLayout = laySettingDir;
        this.overlookLayout = layOverlook;
        this.screenLightLayout = layScreenLight;
        // zoomGroup comes from group_zoom, slot 20, which holds radio_zoom_left and
        // radio_zoom_right at slots 21 and 22.
        this.zoomGroup = zoomGroup;
        this.appDetailsLayout = layAppDetails;
        this.includeView = includeView;
    }
}
