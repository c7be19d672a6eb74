/*
 * Maps the place search dialog's view tree onto the view fields of ListScreenBinding. The public
 * constructor runs mapBindings with the id table from the static block to collect 27 views into an
 * array. The private constructor hands slots 1 to 26 to the superclass and keeps slot 0 as the
 * root. There are no binding expressions, so invalidateAll marks the binding dirty and requests a
 * rebind, executeBindings only clears the flag, and hasPendingBindings reports whether it is still
 * set.
 */
package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.laogpskeji.daohang.R;

/**
 * Binds the place search dialog (dialog_search_address) to the fields of ListScreenBinding.
 */
public class DialogSearchAddressBinding extends ListScreenBinding {

    /**
     * Null tells mapBindings that this layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each number is the view's slot in the bindings array and must match a bindings[...] read
        // in the private constructor; every slot must stay below the 27 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPullDown, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.edit_search, 3);
        sViewsWithIds.put(R.id.ivClearEdit, 4);
        sViewsWithIds.put(R.id.tvSearch, 5);
        sViewsWithIds.put(R.id.llHot, 6);
        sViewsWithIds.put(R.id.tvFood, 7);
        sViewsWithIds.put(R.id.tvHotel, 8);
        sViewsWithIds.put(R.id.tvScenic, 9);
        sViewsWithIds.put(R.id.tvPetrolStation, 10);
        sViewsWithIds.put(R.id.tvMall, 11);
        sViewsWithIds.put(R.id.tvMore, 12);
        sViewsWithIds.put(R.id.llHistory, 13);
        sViewsWithIds.put(R.id.ivClearAll, 14);
        sViewsWithIds.put(R.id.list_history, 15);
        sViewsWithIds.put(R.id.lay_my_city, 16);
        sViewsWithIds.put(R.id.text_city, 17);
        sViewsWithIds.put(R.id.check_nearby, 18);
        sViewsWithIds.put(R.id.llCityHot, 19);
        sViewsWithIds.put(R.id.grid_hot, 20);
        sViewsWithIds.put(R.id.recycler_city, 21);
        sViewsWithIds.put(R.id.tvCityReturn, 22);
        sViewsWithIds.put(R.id.llSelectCity, 23);
        sViewsWithIds.put(R.id.tvSelectCityReturn, 24);
        sViewsWithIds.put(R.id.expand_list_city, 25);
        sViewsWithIds.put(R.id.list_result, 26);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogSearchAddressBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the highest slot, 26, plus one, because slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private DialogSearchAddressBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the CheckBox in slot 18
        // goes first and edit_search in slot 3 second. Each cast is checked at runtime, so a view
        // type changed in the layout fails here with a ClassCastException. The 0 means no
        // observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.ExpandableListView) bindings[25]
            , (android.support.v7.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ListView) bindings[15]
            , (com.privetix.scxfls.view.LoadMoreListView) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.support.v7.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marks the layout root for mapBindings; setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    /**
     * -1 sets every bit, so the binding counts as dirty from construction until executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag is the whole rebind and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as dirty, so 1 is enough.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
