/*
 * Holds the views of a search screen: the search bar, hot categories, history list, city picker
 * and result list. The constructor takes twenty-six views, with parameters in alphabetical order
 * of name, and stores all but adLinearLayout in public final fields. Subclasses must cast their
 * slots in that same order. Each field is assigned once here.
 */
package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.privetix.scxfls.view.LoadMoreListView;

public abstract class SearchBaseBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkNearby;
    @NonNull
    public final AutoCompleteTextView editSearch;
    @NonNull
    public final ExpandableListView expandListCity;
    @NonNull
    public final RecyclerView gridHot;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClearAll;
    @NonNull
    public final ImageView ivClearEdit;
    @NonNull
    public final LinearLayout layMyCity;
    @NonNull
    public final ListView listHistory;
    /**
     * The only LoadMoreListView among the fields; listHistory is a plain ListView.
     */
    @NonNull
    public final LoadMoreListView listResult;
    @NonNull
    public final LinearLayout llCityHot;
    @NonNull
    public final LinearLayout llHistory;
    @NonNull
    public final LinearLayout llHot;
    @NonNull
    public final LinearLayout llSelectCity;
    @NonNull
    public final RecyclerView recyclerCity;
    @NonNull
    public final TextView textCity;
    @NonNull
    public final TextView tvCityReturn;
    @NonNull
    public final TextView tvFood;
    @NonNull
    public final TextView tvHotel;
    @NonNull
    public final TextView tvMall;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvPetrolStation;
    @NonNull
    public final TextView tvScenic;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvSelectCityReturn;
    
    /**
     * Only the first parameter, adLinearLayout, has no matching field. The six LinearLayouts and
     * ten TextViews are the easiest to swap by mistake, because same-typed arguments compile in
     * any order.
     */
    protected SearchBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout adLinearLayout, CheckBox checkNearby, AutoCompleteTextView editSearch, ExpandableListView expandListCity, RecyclerView gridHot, ImageView ivBack, ImageView ivClearAll, ImageView ivClearEdit, LinearLayout layMyCity, ListView listHistory, LoadMoreListView listResult, LinearLayout llCityHot, LinearLayout llHistory, LinearLayout llHot, LinearLayout llSelectCity, RecyclerView recyclerCity, TextView textCity, TextView tvCityReturn, TextView tvFood, TextView tvHotel, TextView tvMall, TextView tvMore, TextView tvPetrolStation, TextView tvScenic, TextView tvSearch, TextView tvSelectCityReturn) {
        
        // localFieldCount goes to ViewDataBinding; SearchBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        // Assignment order does not matter; only the parameter order ties each view to its field.
        this.checkNearby = checkNearby;
        this.editSearch = editSearch;
        this.expandListCity = expandListCity;
        this.gridHot = gridHot;
        this.ivBack = ivBack;
        this.ivClearAll = ivClearAll;
        this.ivClearEdit = ivClearEdit;
        this.layMyCity = layMyCity;
        this.listHistory = listHistory;
        this.listResult = listResult;
        this.llCityHot = llCityHot;
        this.llHistory = llHistory;
        this.llHot = llHot;
        this.llSelectCity = llSelectCity;
        this.recyclerCity = recyclerCity;
        this.textCity = textCity;
        this.tvCityReturn = tvCityReturn;
        this.tvFood = tvFood;
        this.tvHotel = tvHotel;
        this.tvMall = tvMall;
        this.tvMore = tvMore;
        this.tvPetrolStation = tvPetrolStation;
        this.tvScenic = tvScenic;
        this.tvSearch = tvSearch;
        this.tvSelectCityReturn = tvSelectCityReturn;
    }
}
