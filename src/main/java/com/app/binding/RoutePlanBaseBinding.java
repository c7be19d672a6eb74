package com.app.binding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * View references for the route plan layout; every constructor argument is kept in a public field.
 */
public abstract class RoutePlanBaseBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btNavigation;
    @NonNull
    public final android.widget.LinearLayout layPlan0;
    @NonNull
    public final android.widget.LinearLayout llPlanRouteAll;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerDetails;
    @NonNull
    public final android.widget.LinearLayout rlBottom;
    @NonNull
    public final android.widget.TextView textDuration;
    @NonNull
    public final android.widget.TextView textInfo;
    @NonNull
    public final android.widget.TextView tvRouteDetail;

    /**
     * The order is fixed. Three LinearLayouts and three TextViews appear here, so a swapped
     * argument compiles and binds the wrong view. A null view is stored as given.
     */
    protected RoutePlanBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btNavigation
        , android.widget.LinearLayout layPlan0
        , android.widget.LinearLayout llPlanRouteAll
        , android.support.v7.widget.RecyclerView recyclerDetails
        , android.widget.LinearLayout rlBottom
        , android.widget.TextView textDuration
        , android.widget.TextView textInfo
        , android.widget.TextView tvRouteDetail
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNavigation = btNavigation;
        this.layPlan0 = layPlan0;
        this.llPlanRouteAll = llPlanRouteAll;
        this.recyclerDetails = recyclerDetails;
        this.rlBottom = rlBottom;
        this.textDuration = textDuration;
        this.textInfo = textInfo;
        this.tvRouteDetail = tvRouteDetail;
    }
}
