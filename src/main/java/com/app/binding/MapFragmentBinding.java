/*
 * Typed references for a map fragment's views: an AMap MapView, zoom and location controls, a
 * compass image, a back button, a frame container and a text view. The constructor stores nine of
 * its ten view arguments in public final fields.
 */
package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

@SuppressWarnings("unchecked")
public abstract class MapFragmentBinding extends ViewDataBinding {
    /**
     * A CardView here, unlike the FloatingActionButton used for btnLocation in MainDrawerBinding.
     */
    @NonNull
    public final android.support.v7.widget.CardView btnLocation;

    @NonNull
    public final Button btnZoomIn;

    @NonNull
    public final Button btnZoomOut;

    @NonNull
    public final android.widget.LinearLayout cardZoom;

    @NonNull
    public final android.widget.ImageView imageCompass;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.FrameLayout frameContainer;

    @NonNull
    public final com.amap.api.maps.MapView mapView;

    @NonNull
    public final android.widget.TextView tvMapNo;

    /**
     * The adLinearLayout argument is accepted but not stored.
     */
    protected MapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout adLinearLayout,
        android.support.v7.widget.CardView btnLocation,
        Button btnZoomIn,
        Button btnZoomOut,
        android.widget.LinearLayout cardZoom,
        android.widget.ImageView imageCompass,
        android.widget.ImageView ivBack,
        android.widget.FrameLayout frameContainer,
        com.amap.api.maps.MapView mapView,
        android.widget.TextView tvMapNo) {
        // Position decides the field. For example, frameContainer is the eighth view argument,
        // between ivBack and mapView, and a caller that swaps them would fail the parameter type
        // check.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLocation = btnLocation;
        this.btnZoomIn = btnZoomIn;
        this.btnZoomOut = btnZoomOut;
        this.cardZoom = cardZoom;
        this.imageCompass = imageCompass;
        this.ivBack = ivBack;
        this.frameContainer = frameContainer;
        this.mapView = mapView;
        this.tvMapNo = tvMapNo;
    }

}
