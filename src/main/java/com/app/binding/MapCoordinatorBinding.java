/*
 * Binds a coordinator layout whose content frame holds an included bottom-sheet layout with its
 * own binding. mapBindings fills a twelve-slot array: slot 0 is the root CoordinatorLayout, slot 1
 * the FrameLayout container, slot 2 the included layout's binding, and slots 3 to 11 the ids in
 * viewIds. Each lifecycle call is forwarded to the child binding: invalidateAll invalidates it,
 * executeBindings runs it, and hasPendingBindings also asks it.
 */
package com.app.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.laogpskeji.daohang.R;

public class MapCoordinatorBinding extends MapBaseBinding {
    /**
     * Sized 12 to match the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
    @Nullable
    private static final SparseIntArray viewIds;
    // The bottom sheet layout is included at index 2 inside the container at index 1
    static  {
        // Declares that the view in slot 1 contains one include, the bottom_sheet_navigation
        // layout, whose binding goes into slot 2; the constructor casts that slot to
        // RoutePlanBaseBinding.
        includes.setIncludes(1, new String[] { "bottom_sheet_navigation" }, new int[] { 2 }, new int[] { R.layout.bottom_sheet_navigation });
        viewIds = new SparseIntArray();
        viewIds.put(R.id.map, 3);
        viewIds.put(R.id.tvMapNo, 4);
        viewIds.put(R.id.mapControlButton, 5);
        viewIds.put(R.id.btn_location, 6);
        viewIds.put(R.id.cvRefresh, 7);
        viewIds.put(R.id.image_compass, 8);
        viewIds.put(R.id.card_zoom, 9);
        viewIds.put(R.id.btn_zoom_in, 10);
        viewIds.put(R.id.btn_zoom_out, 11);
    }
    private long dirtyFlags = -1;
    @NonNull
    private final CoordinatorLayout rootLayout;
    
    public MapCoordinatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's own flag is cleared.
        executeBindingsOn(this.bottomSheetNavigation);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so a pending child alone also makes this return true.
        if (this.bottomSheetNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a rebind as pending; the child is then invalidated too, so
            // it is also marked pending.
            this.dirtyFlags = 2;
        }
        this.bottomSheetNavigation.invalidateAll();
        requestRebind();
    }

    private MapCoordinatorBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount is 1 here, unlike the other bindings in this package; slot 2 goes last
        // as the included binding.
        super(bindingComponent, view, 1, (CardView) bindings[6], (Button) bindings[10], (Button) bindings[11], (LinearLayout) bindings[9], (CardView) bindings[7], (ImageView) bindings[8], (FrameLayout) bindings[1], (MapView) bindings[3], (LinearLayout) bindings[5], (TextView) bindings[4], (RoutePlanBaseBinding) bindings[2]);
        this.contentFrame.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included binding as contained in this one; it must follow super so that
        // bottomSheetNavigation is already set.
        setContainedBinding(this.bottomSheetNavigation);
        setRootTag(view);
        // Called after the child is registered, so invalidating reaches the child as well.
        invalidateAll();
    }
}
