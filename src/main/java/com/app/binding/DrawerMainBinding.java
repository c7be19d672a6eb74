/*
 * Binds the drawer layout that hosts the map screen and its controls. The public constructor has
 * mapBindings walk the inflated view tree into a 22-slot array, and the private constructor casts
 * each slot to its view type and hands the views to the superclass in that class's fixed parameter
 * order. Slot 0 is the root DrawerLayout, which has no entry in viewIds; slots 1 to 21 come from
 * the id table. No variables are bound, so dirtyFlags only records whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.app.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.laogpskeji.daohang.R;

public class DrawerMainBinding extends MainDrawerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts non-zero so hasPendingBindings reports true until the first executeBindings runs; it
     * is only read or written inside synchronized (this) blocks.
     */
    private long dirtyFlags = -1;

    // View ids mapped to their index in the bindings array
    static {
        // Each index must match the cast in the private constructor. For example,
        // R.id.btn_location maps to 9 and bindings[9] is cast to FloatingActionButton, so changing
        // one side without the other hands the wrong view to a field or fails the cast.
        viewIds.put(R.id.map, 1);
        viewIds.put(R.id.llSearchLayout, 2);
        viewIds.put(R.id.llSearch, 3);
        viewIds.put(R.id.ivSearchClearEdit, 4);
        viewIds.put(R.id.llSetting, 5);
        viewIds.put(R.id.llRoute, 6);
        viewIds.put(R.id.tvMapNo, 7);
        viewIds.put(R.id.image_compass, 8);
        viewIds.put(R.id.btn_location, 9);
        viewIds.put(R.id.card_zoom, 10);
        viewIds.put(R.id.handlerButton, 11);
        viewIds.put(R.id.tvCoverageDrawer, 12);
        viewIds.put(R.id.tvRoadCondition, 13);
        viewIds.put(R.id.ivRoadCondition, 14);
        viewIds.put(R.id.ivBus, 15);
        viewIds.put(R.id.ivSubway, 16);
        viewIds.put(R.id.btn_zoom_in, 17);
        viewIds.put(R.id.btn_zoom_out, 18);
        viewIds.put(R.id.card_floor, 19);
        viewIds.put(R.id.list_floors, 20);
        viewIds.put(R.id.navView, 21);
    }
    
    public DrawerMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 22 is the root slot plus the 21 ids in viewIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 22, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a rebind as pending; requestRebind then asks the library to
            // schedule executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private DrawerMainBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, so slot 9 comes first
        // and the root in slot 0 is sixth.
        super(bindingComponent, view, 0, (FloatingActionButton) bindings[9], (Button) bindings[17], (Button) bindings[18], (CardView) bindings[19], (LinearLayout) bindings[10], (DrawerLayout) bindings[0], (CardView) bindings[11], (ImageView) bindings[8], (ImageView) bindings[15], (ImageView) bindings[14], (ImageView) bindings[4], (ImageView) bindings[16], (ListView) bindings[20], (CardView) bindings[6], (CardView) bindings[3], (LinearLayout) bindings[2], (CardView) bindings[5], (MapView) bindings[1], (NavigationView) bindings[21], (LinearLayout) bindings[12], (TextView) bindings[7], (LinearLayout) bindings[13]);
        this.drawerLayout.setTag(null);
        setRootTag(view);
        // Called last so the first rebind is requested only after every view field and the root
        // tag are set.
        invalidateAll();
    }
}
