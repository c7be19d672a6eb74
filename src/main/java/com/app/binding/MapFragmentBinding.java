package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

/**
 * Holds the map screen's views, including an AMap MapView that the owner must drive.
 */
@SuppressWarnings("unchecked")
public abstract class MapFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.CardView cardView;

    @NonNull
    public final Button btnFirst;

    @NonNull
    public final Button btnSecond;

    @NonNull
    public final android.widget.LinearLayout layoutMain;

    @NonNull
    public final android.widget.ImageView imageFirst;

    @NonNull
    public final android.widget.ImageView imageSecond;

    @NonNull
    public final android.widget.FrameLayout frameContainer;

    @NonNull
    public final com.amap.api.maps.MapView mapView;

    @NonNull
    public final android.widget.TextView textTitle;

    /**
     * The rootLayout argument is accepted but not stored; the root stays reachable only through
     * the binding's root view.
     */
    protected MapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout rootLayout,
        android.support.v7.widget.CardView cardView,
        Button btnFirst,
        Button btnSecond,
        android.widget.LinearLayout layoutMain,
        android.widget.ImageView imageFirst,
        android.widget.ImageView imageSecond,
        android.widget.FrameLayout frameContainer,
        com.amap.api.maps.MapView mapView,
        android.widget.TextView textTitle) {
        // The nine stored views are assigned in the same order as the fields are declared.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.layoutMain = layoutMain;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.frameContainer = frameContainer;
        this.mapView = mapView;
        this.textTitle = textTitle;
    }

}
