package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Holds typed references to the route search layout's views; every stored field is non-null.
 */
@SuppressWarnings("unchecked")
public abstract class RouteSearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivSwap;

    @NonNull
    public final android.widget.LinearLayout layAppBar;

    @NonNull
    public final android.widget.FrameLayout layContent;

    @NonNull
    public final android.widget.ListView listHistory;

    @NonNull
    public final android.widget.RelativeLayout rlHistoryRoute;

    @NonNull
    public final android.widget.RelativeLayout rlRouteBus;

    @NonNull
    public final android.widget.RelativeLayout rlRouteCycling;

    @NonNull
    public final android.widget.RelativeLayout rlRouteDrive;

    @NonNull
    public final android.widget.RelativeLayout rlRouteWalk;

    @NonNull
    public final android.widget.TextView textEnd;

    @NonNull
    public final android.widget.TextView textHistory;

    @NonNull
    public final android.widget.TextView textStart;

    @NonNull
    public final android.widget.TextView tvRouteBus;

    @NonNull
    public final android.widget.TextView tvRouteCycling;

    @NonNull
    public final android.widget.TextView tvRouteDrive;

    @NonNull
    public final android.widget.TextView tvRouteWalk;

    /**
     * The 22 view arguments arrive in a fixed order that RouteSearchBindingImpl must match.
     * adLinearLayout and the four ivRoute image views are accepted but not kept as fields.
     */
    protected RouteSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout adLinearLayout,
        android.widget.ImageView ivBack,
        android.widget.ImageView ivSwap,
        android.widget.ImageView ivRouteBus,
        android.widget.ImageView ivRouteCycling,
        android.widget.ImageView ivRouteDrive,
        android.widget.ImageView ivRouteWalk,
        android.widget.LinearLayout layAppBar,
        android.widget.FrameLayout layContent,
        android.widget.ListView listHistory,
        android.widget.RelativeLayout rlHistoryRoute,
        android.widget.RelativeLayout rlRouteBus,
        android.widget.RelativeLayout rlRouteCycling,
        android.widget.RelativeLayout rlRouteDrive,
        android.widget.RelativeLayout rlRouteWalk,
        android.widget.TextView textEnd,
        android.widget.TextView textHistory,
        android.widget.TextView textStart,
        android.widget.TextView tvRouteBus,
        android.widget.TextView tvRouteCycling,
        android.widget.TextView tvRouteDrive,
        android.widget.TextView tvRouteWalk) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only the views declared above are stored; the other arguments are dropped here.
        this.ivBack = ivBack;
        this.ivSwap = ivSwap;
        this.layAppBar = layAppBar;
        this.layContent = layContent;
        this.listHistory = listHistory;
        this.rlHistoryRoute = rlHistoryRoute;
        this.rlRouteBus = rlRouteBus;
        this.rlRouteCycling = rlRouteCycling;
        this.rlRouteDrive = rlRouteDrive;
        this.rlRouteWalk = rlRouteWalk;
        this.textEnd = textEnd;
        this.textHistory = textHistory;
        this.textStart = textStart;
        this.tvRouteBus = tvRouteBus;
        this.tvRouteCycling = tvRouteCycling;
        this.tvRouteDrive = tvRouteDrive;
        this.tvRouteWalk = tvRouteWalk;
    }

}
