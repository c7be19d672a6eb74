/*
 * Exposes the views of a map screen with a side drawer as public final fields. Each field is set
 * once in the constructor from views a subclass passes in. The position of each parameter, not its
 * name, decides which view lands in which field. No bound variables or listeners are declared, so
 * the class only carries references.
 */
package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

/**
 * Holds the drawer screen's views: the DrawerLayout, a NavigationView, an AMap MapView, the search,
 * route and setting cards, and the zoom, floor, compass, bus, subway and road condition controls.
 */
@SuppressWarnings("unchecked")
public abstract class MainDrawerBinding extends ViewDataBinding {
    /**
     * Typed as a FloatingActionButton here, while MapFragmentBinding's btnLocation is a CardView,
     * so code shared by the two screens cannot treat them as the same type.
     */
    @NonNull
    public final android.support.design.widget.FloatingActionButton btnLocation;

    @NonNull
    public final Button btnZoomIn;

    @NonNull
    public final Button btnZoomOut;

    @NonNull
    public final android.support.v7.widget.CardView cardFloor;

    /**
     * Declared as a LinearLayout, unlike cardFloor, which is a CardView; code that casts or styles
     * it must use LinearLayout.
     */
    @NonNull
    public final android.widget.LinearLayout cardZoom;

    @NonNull
    public final android.support.v4.widget.DrawerLayout drawerLayout;

    @NonNull
    public final android.widget.ImageView imageCompass;

    @NonNull
    public final android.widget.ImageView ivBus;

    @NonNull
    public final android.widget.ImageView ivRoadCondition;

    @NonNull
    public final android.widget.ImageView ivSubway;

    /**
     * A ListView, so callers fill it through an adapter rather than by adding child views.
     */
    @NonNull
    public final android.widget.ListView listFloors;

    @NonNull
    public final android.support.v7.widget.CardView llRoute;

    @NonNull
    public final android.support.v7.widget.CardView llSearch;

    @NonNull
    public final android.support.v7.widget.CardView llSetting;

    /**
     * Holds the AMap SDK MapView; this class only keeps the reference and calls nothing on it.
     */
    @NonNull
    public final com.amap.api.maps.MapView mapView;

    @NonNull
    public final android.support.design.widget.NavigationView navigationView;

    /**
     * Declared as a LinearLayout despite the tv prefix, as is tvRoadCondition; only tvMapNo among
     * the three is a TextView.
     */
    @NonNull
    public final android.widget.LinearLayout tvCoverageDrawer;

    @NonNull
    public final android.widget.TextView tvMapNo;

    @NonNull
    public final android.widget.LinearLayout tvRoadCondition;

    /**
     * The argument order is fixed and must match whatever builds this binding. handlerButton,
     * ivSearchClearEdit and llSearchLayout are accepted but never stored, so they are not reachable
     * as fields.
     */
    protected MainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.support.design.widget.FloatingActionButton btnLocation,
        Button btnZoomIn,
        Button btnZoomOut,
        android.support.v7.widget.CardView cardFloor,
        android.widget.LinearLayout cardZoom,
        android.support.v4.widget.DrawerLayout drawerLayout,
        android.support.v7.widget.CardView handlerButton,
        android.widget.ImageView imageCompass,
        android.widget.ImageView ivBus,
        android.widget.ImageView ivRoadCondition,
        android.widget.ImageView ivSearchClearEdit,
        android.widget.ImageView ivSubway,
        android.widget.ListView listFloors,
        android.support.v7.widget.CardView llRoute,
        android.support.v7.widget.CardView llSearch,
        android.widget.LinearLayout llSearchLayout,
        android.support.v7.widget.CardView llSetting,
        com.amap.api.maps.MapView mapView,
        android.support.design.widget.NavigationView navigationView,
        android.widget.LinearLayout tvCoverageDrawer,
        android.widget.TextView tvMapNo,
        android.widget.LinearLayout tvRoadCondition) {
        // The superclass receives the component, the root and the field count before any field is
        // set. The fields are final, so each is assigned exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLocation = btnLocation;
        this.btnZoomIn = btnZoomIn;
        this.btnZoomOut = btnZoomOut;
        this.cardFloor = cardFloor;
        this.cardZoom = cardZoom;
        this.drawerLayout = drawerLayout;
        this.imageCompass = imageCompass;
        this.ivBus = ivBus;
        this.ivRoadCondition = ivRoadCondition;
        this.ivSubway = ivSubway;
        this.listFloors = listFloors;
        this.llRoute = llRoute;
        this.llSearch = llSearch;
        this.llSetting = llSetting;
        this.mapView = mapView;
        this.navigationView = navigationView;
        this.tvCoverageDrawer = tvCoverageDrawer;
        this.tvMapNo = tvMapNo;
        this.tvRoadCondition = tvRoadCondition;
    }

}
