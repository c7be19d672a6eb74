/*
 * Declares 26 typed, final, non-null view references for a concrete subclass to supply. The
 * subclass resolves the views and calls the protected constructor once, which stores each argument
 * in the field of the same name. After that the references do not change, so callers can read them
 * directly without looking views up again.
 */
package com.app.binding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class ListScreenBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox checkNearby;
    @NonNull
    public final android.widget.AutoCompleteTextView editSearch;
    @NonNull
    public final android.widget.ExpandableListView expandListCity;
    /**
     * gridHot and recyclerCity are both RecyclerView, so a subclass that swaps those two arguments
     * still compiles; only the parameter position decides which view lands in which field.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView gridHot;
    /**
     * ivPullDown, ivBack, ivClearEdit and ivClearAll share the ImageView type and are filled
     * purely by argument position, in this declaration order.
     */
    @NonNull
    public final android.widget.ImageView ivPullDown;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivClearEdit;
    @NonNull
    public final android.widget.ImageView ivClearAll;
    @NonNull
    public final android.widget.LinearLayout layMyCity;
    @NonNull
    public final android.widget.ListView listHistory;
    /**
     * listResult is the one field whose type is not an Android framework or support class, so its
     * behaviour comes from that custom list view.
     */
    @NonNull
    public final com.privetix.scxfls.view.LoadMoreListView listResult;
    /**
     * layMyCity, llCityHot, llHistory, llHot and llSelectCity are five LinearLayouts; as with the
     * image views, their order in the constructor call is all that tells them apart.
     */
    @NonNull
    public final android.widget.LinearLayout llCityHot;
    @NonNull
    public final android.widget.LinearLayout llHistory;
    @NonNull
    public final android.widget.LinearLayout llHot;
    @NonNull
    public final android.widget.LinearLayout llSelectCity;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerCity;
    /**
     * Ten TextView fields follow from tvFood through tvSelectCityReturn, the longest run of
     * same-typed arguments in the constructor and the easiest place to mis-wire a view without any
     * compile error.
     */
    @NonNull
    public final android.widget.TextView tvFood;
    @NonNull
    public final android.widget.TextView tvHotel;
    @NonNull
    public final android.widget.TextView tvScenic;
    @NonNull
    public final android.widget.TextView tvPetrolStation;
    @NonNull
    public final android.widget.TextView tvMall;
    @NonNull
    public final android.widget.TextView tvMore;
    @NonNull
    public final android.widget.TextView tvSearch;
    @NonNull
    public final android.widget.TextView tvCityReturn;
    @NonNull
    public final android.widget.TextView textCity;
    @NonNull
    public final android.widget.TextView tvSelectCityReturn;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding. The view arguments follow the same order
     * as the field declarations above, and a subclass must keep that order because many neighbours
     * share a type.
     */
    protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkNearby
        , android.widget.AutoCompleteTextView editSearch
        , android.widget.ExpandableListView expandListCity
        , android.support.v7.widget.RecyclerView gridHot
        , android.widget.ImageView ivPullDown
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivClearEdit
        , android.widget.ImageView ivClearAll
        , android.widget.LinearLayout layMyCity
        , android.widget.ListView listHistory
        , com.privetix.scxfls.view.LoadMoreListView listResult
        , android.widget.LinearLayout llCityHot
        , android.widget.LinearLayout llHistory
        , android.widget.LinearLayout llHot
        , android.widget.LinearLayout llSelectCity
        , android.support.v7.widget.RecyclerView recyclerCity
        , android.widget.TextView tvFood
        , android.widget.TextView tvHotel
        , android.widget.TextView tvScenic
        , android.widget.TextView tvPetrolStation
        , android.widget.TextView tvMall
        , android.widget.TextView tvMore
        , android.widget.TextView tvSearch
        , android.widget.TextView tvCityReturn
        , android.widget.TextView textCity
        , android.widget.TextView tvSelectCityReturn
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkNearby = checkNearby;
        this.editSearch = editSearch;
        this.expandListCity = expandListCity;
        this.gridHot = gridHot;
        this.ivPullDown = ivPullDown;
        this.ivBack = ivBack;
        this.ivClearEdit = ivClearEdit;
        this.ivClearAll = ivClearAll;
        this.layMyCity = layMyCity;
        this.listHistory = listHistory;
        this.listResult = listResult;
        this.llCityHot = llCityHot;
        this.llHistory = llHistory;
        this.llHot = llHot;
        this.llSelectCity = llSelectCity;
        this.recyclerCity = recyclerCity;
        this.tvFood = tvFood;
        this.tvHotel = tvHotel;
        this.tvScenic = tvScenic;
        this.tvPetrolStation = tvPetrolStation;
        this.tvMall = tvMall;
        this.tvMore = tvMore;
        this.tvSearch = tvSearch;
        this.tvCityReturn = tvCityReturn;
        this.textCity = textCity;
        this.tvSelectCityReturn = tvSelectCityReturn;
    }
}
