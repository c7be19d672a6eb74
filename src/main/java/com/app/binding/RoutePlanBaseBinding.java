/*
 * Exposes eight views as final fields. The protected constructor takes them under one set of names
 * and stores them under another, so it is the place to check which argument feeds which field.
 */
package com.app.binding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class RoutePlanBaseBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btNavigation;
    @NonNull
    public final android.widget.LinearLayout routeSchemeLayout;
    @NonNull
    public final android.widget.LinearLayout routeInfoLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView routeDetailList;
    @NonNull
    public final android.widget.LinearLayout routeSummaryLayout;
    @NonNull
    public final android.widget.TextView tvDuration;
    @NonNull
    public final android.widget.TextView tvDistance;
    @NonNull
    public final android.widget.TextView tvRouteDetail;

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
        // From here the parameter names differ from the field names; for example, layPlan0 ends up
        // in routeSchemeLayout and llPlanRouteAll in routeInfoLayout.
        this.routeSchemeLayout = layPlan0;
        this.routeInfoLayout = llPlanRouteAll;
        this.routeDetailList = recyclerDetails;
        this.routeSummaryLayout = rlBottom;
        // textDuration and textInfo are both TextView and adjacent in the parameter list. Swapping
        // them at a call site would put each view in the other's field without a compile error;
        // textInfo is the one stored in tvDistance.
        this.tvDuration = textDuration;
        this.tvDistance = textInfo;
        this.tvRouteDetail = tvRouteDetail;
    }
}
