/*
 * Binds the search layout. mapBindings fills a twenty-seven-slot array, with slot 0 being the root
 * LinearLayout and slots 1 to 26 the ids in viewIds. The private constructor casts each slot,
 * passes the views to SearchBaseBinding in its alphabetical parameter order, keeps the root
 * privately, sets the root tag and requests the first rebind. No variables are bound, so
 * dirtyFlags only records whether a rebind is pending.
 */
package com.app.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.laogpskeji.daohang.R;
import com.privetix.scxfls.view.LoadMoreListView;

public class SearchBinding extends SearchBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1 so a fresh binding reports pending bindings before its first executeBindings.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    // View ids mapped to their index in the bindings array
    static {
        // Each index is read back in the private constructor. Adding a view means extending this
        // table, raising the 27 passed to mapBindings and adding a matching cast.
        viewIds.put(R.id.ivBack, 1);
        viewIds.put(R.id.edit_search, 2);
        viewIds.put(R.id.ivClearEdit, 3);
        viewIds.put(R.id.tvSearch, 4);
        viewIds.put(R.id.llHot, 5);
        viewIds.put(R.id.tvFood, 6);
        viewIds.put(R.id.tvHotel, 7);
        viewIds.put(R.id.tvScenic, 8);
        viewIds.put(R.id.tvPetrolStation, 9);
        viewIds.put(R.id.tvMall, 10);
        viewIds.put(R.id.tvMore, 11);
        viewIds.put(R.id.llHistory, 12);
        viewIds.put(R.id.ivClearAll, 13);
        viewIds.put(R.id.list_history, 14);
        viewIds.put(R.id.lay_my_city, 15);
        viewIds.put(R.id.llCityHot, 16);
        viewIds.put(R.id.text_city, 17);
        viewIds.put(R.id.check_nearby, 18);
        viewIds.put(R.id.grid_hot, 19);
        viewIds.put(R.id.tvCityReturn, 20);
        viewIds.put(R.id.llSelectCity, 21);
        viewIds.put(R.id.tvSelectCityReturn, 22);
        viewIds.put(R.id.expand_list_city, 23);
        viewIds.put(R.id.recycler_city, 24);
        viewIds.put(R.id.list_result, 25);
        // Slot 26 is passed as the first superclass argument even though it is the last entry
        // here.
        viewIds.put(R.id.adLinearLayout, 26);
    }
    
    public SearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 27 is the root slot plus the 26 ids above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 27, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since no expressions are bound in this
            // layout.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a rebind as pending until executeBindings clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private SearchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots appear in parameter order, not slot order: tvSearch, mapped to slot 4, is the 25th
        // view argument, and slot 26 (adLinearLayout) is the first.
        super(bindingComponent, view, 0, (LinearLayout) bindings[26], (CheckBox) bindings[18], (AutoCompleteTextView) bindings[2], (ExpandableListView) bindings[23], (RecyclerView) bindings[19], (ImageView) bindings[1], (ImageView) bindings[13], (ImageView) bindings[3], (LinearLayout) bindings[15], (ListView) bindings[14], (LoadMoreListView) bindings[25], (LinearLayout) bindings[16], (LinearLayout) bindings[12], (LinearLayout) bindings[5], (LinearLayout) bindings[21], (RecyclerView) bindings[24], (TextView) bindings[17], (TextView) bindings[20], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[22]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Called last, once the root tag is set.
        invalidateAll();
    }
}
