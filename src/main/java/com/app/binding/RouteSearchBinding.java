/*
 * Gives typed access to a route search screen: start and end texts, a back and a swap image, four
 * travel-mode tabs that each have an image and a label, a content frame, and a history list with a
 * text beside it. RouteSearchBindingImpl supplies the views. Several fields are named differently
 * from the parameters they receive, so the assignments are the only record of which view each
 * field holds.
 */
package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

@SuppressWarnings("unchecked")
public abstract class RouteSearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    /**
     * Receives the ivSwap parameter, which RouteSearchBindingImpl fills from the R.id.ivQiehuan
     * slot.
     */
    @NonNull
    public final android.widget.ImageView ivQiehuan;

    /**
     * Receives the layAppBar parameter.
     */
    @NonNull
    public final android.widget.LinearLayout layToolbar;

    @NonNull
    public final android.widget.FrameLayout layContent;

    @NonNull
    public final android.widget.ListView listHistory;

    /**
     * Receives the rlHistoryRoute parameter.
     */
    @NonNull
    public final android.widget.RelativeLayout layHistory;

    /**
     * The four tab fields receive the rlRoute containers. The cycling mode is called Bike in
     * tabBike and lineBike but Cycling in tvRouteCycling, so a search by mode name must try both
     * words.
     */
    @NonNull
    public final android.widget.RelativeLayout tabBus;

    @NonNull
    public final android.widget.RelativeLayout tabBike;

    @NonNull
    public final android.widget.RelativeLayout tabDrive;

    @NonNull
    public final android.widget.RelativeLayout tabWalk;

    @NonNull
    public final android.widget.TextView textEnd;

    /**
     * Receives the textHistory parameter.
     */
    @NonNull
    public final android.widget.TextView textHistoryEmpty;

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

    @NonNull
    public final android.widget.ImageView lineDrive;

    @NonNull
    public final android.widget.ImageView lineBus;

    @NonNull
    public final android.widget.ImageView lineWalk;

    @NonNull
    public final android.widget.ImageView lineBike;

    /**
     * The 22 view arguments arrive in a fixed order that RouteSearchBindingImpl must match.
     * adLinearLayout is accepted but not kept as a field; the four ivRoute image views are kept
     * as the line* fields.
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
        // Only the views declared above are stored; adLinearLayout is dropped here.
        this.ivBack = ivBack;
        // Each of these lines renames the value: ivSwap becomes ivQiehuan, layAppBar becomes
        // layToolbar and rlHistoryRoute becomes layHistory.
        this.ivQiehuan = ivSwap;
        this.layToolbar = layAppBar;
        this.layContent = layContent;
        this.listHistory = listHistory;
        this.layHistory = rlHistoryRoute;
        this.tabBus = rlRouteBus;
        this.tabBike = rlRouteCycling;
        this.tabDrive = rlRouteDrive;
        this.tabWalk = rlRouteWalk;
        this.textEnd = textEnd;
        this.textHistoryEmpty = textHistory;
        this.textStart = textStart;
        this.tvRouteBus = tvRouteBus;
        this.tvRouteCycling = tvRouteCycling;
        this.tvRouteDrive = tvRouteDrive;
        this.tvRouteWalk = tvRouteWalk;
        // The parameters are declared in the order Bus, Cycling, Drive, Walk but assigned here as
        // Drive, Bus, Walk, Bike. Each line writes its own final field, so the order of these
        // lines has no effect.
        this.lineDrive = ivRouteDrive;
        this.lineBus = ivRouteBus;
        this.lineWalk = ivRouteWalk;
        this.lineBike = ivRouteCycling;
    }

}
