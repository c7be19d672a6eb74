package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

/**
 * Holds the drawer screen's views: the DrawerLayout, a NavigationView, an AMap MapView, four cards
 * and the bottom and side layouts.
 */
@SuppressWarnings("unchecked")
public abstract class MainDrawerBinding extends ViewDataBinding {
    @NonNull
    public final android.support.design.widget.FloatingActionButton fab;

    @NonNull
    public final Button btnFirst;

    @NonNull
    public final Button btnSecond;

    @NonNull
    public final android.support.v7.widget.CardView cardFirst;

    @NonNull
    public final android.widget.LinearLayout layoutMain;

    @NonNull
    public final android.support.v4.widget.DrawerLayout drawerLayout;

    @NonNull
    public final android.widget.ImageView imageFirst;

    @NonNull
    public final android.widget.ImageView imageSecond;

    @NonNull
    public final android.widget.ImageView imageThird;

    @NonNull
    public final android.widget.ImageView imgStatus;

    @NonNull
    public final android.widget.ListView listView;

    @NonNull
    public final android.support.v7.widget.CardView cardSecond;

    @NonNull
    public final android.support.v7.widget.CardView cardThird;

    @NonNull
    public final android.support.v7.widget.CardView cardFourth;

    @NonNull
    public final com.amap.api.maps.MapView mapView;

    @NonNull
    public final android.support.design.widget.NavigationView navigationView;

    @NonNull
    public final android.widget.LinearLayout layoutSide;

    @NonNull
    public final android.widget.TextView textTitle;

    @NonNull
    public final android.widget.LinearLayout layoutBottom;

    /**
     * The argument order is fixed and must match whatever builds this binding. cardSearch, ivType
     * and layoutContent are accepted but never stored, so they are not reachable as fields.
     */
    protected MainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.support.design.widget.FloatingActionButton fab,
        Button btnFirst,
        Button btnSecond,
        android.support.v7.widget.CardView cardFirst,
        android.widget.LinearLayout layoutMain,
        android.support.v4.widget.DrawerLayout drawerLayout,
        android.support.v7.widget.CardView cardSearch,
        android.widget.ImageView imageFirst,
        android.widget.ImageView imageSecond,
        android.widget.ImageView imageThird,
        android.widget.ImageView ivType,
        android.widget.ImageView imgStatus,
        android.widget.ListView listView,
        android.support.v7.widget.CardView cardSecond,
        android.support.v7.widget.CardView cardThird,
        android.widget.LinearLayout layoutContent,
        android.support.v7.widget.CardView cardFourth,
        com.amap.api.maps.MapView mapView,
        android.support.design.widget.NavigationView navigationView,
        android.widget.LinearLayout layoutSide,
        android.widget.TextView textTitle,
        android.widget.LinearLayout layoutBottom) {
        // Only the nineteen declared fields are assigned; the three extra arguments are dropped.
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.cardFirst = cardFirst;
        this.layoutMain = layoutMain;
        this.drawerLayout = drawerLayout;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imgStatus = imgStatus;
        this.listView = listView;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.cardFourth = cardFourth;
        this.mapView = mapView;
        this.navigationView = navigationView;
        this.layoutSide = layoutSide;
        this.textTitle = textTitle;
        this.layoutBottom = layoutBottom;
    }

}
