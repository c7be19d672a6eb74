/*
 * Holds the views of a map screen for a subclass to supply: the side controls, a content frame,
 * the map, and the binding of an included route-plan bottom sheet. The constructor stores each of
 * its eleven arguments after localFieldCount in a public final field and passes localFieldCount to
 * ViewDataBinding.
 */
package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;

public abstract class MapBaseBinding extends ViewDataBinding {
    @NonNull
    public final CardView btnLocation;
    @NonNull
    public final Button btnZoomIn;
    @NonNull
    public final Button btnZoomOut;
    @NonNull
    public final LinearLayout sideControls;
    @NonNull
    public final CardView cvRefresh;
    @NonNull
    public final ImageView imageCompass;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final MapView map;
    @NonNull
    public final LinearLayout mapControlButton;
    @NonNull
    public final TextView tvMapNo;
    /**
     * An included layout's binding rather than a view; MapCoordinatorBinding registers it as
     * contained and forwards invalidation and execution to it.
     */
    @NonNull
    public final RoutePlanBaseBinding bottomSheetNavigation;

    protected MapBaseBinding(Object bindingComponent, View root, int localFieldCount, CardView btnLocation, Button btnZoomIn, Button btnZoomOut, LinearLayout cardZoom, CardView cvRefresh, ImageView imageCompass, FrameLayout contentFrame, MapView map, LinearLayout mapControlButton, TextView tvMapNo, RoutePlanBaseBinding bottomSheetNavigation) {
        super(bindingComponent, root, localFieldCount);
        this.btnLocation = btnLocation;
        this.btnZoomIn = btnZoomIn;
        this.btnZoomOut = btnZoomOut;
        this.sideControls = cardZoom;
        this.cvRefresh = cvRefresh;
        this.imageCompass = imageCompass;
        this.contentFrame = contentFrame;
        this.map = map;
        this.mapControlButton = mapControlButton;
        this.tvMapNo = tvMapNo;
        this.bottomSheetNavigation = bottomSheetNavigation;
    }
}
