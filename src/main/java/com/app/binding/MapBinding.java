/*
 * Binds a map layout through an eleven-slot view array. mapBindings fills slots 2 to 10 from the
 * id table, while slot 0 (the root LinearLayout, kept privately) and slot 1 (a FrameLayout passed
 * up as frameContainer) have no id entry. The private constructor casts each slot, passes the
 * views to the superclass, clears both containers' tags, sets the root tag and requests a first
 * rebind. Nothing is bound, so dirtyFlags only records whether a rebind is pending.
 */
package com.app.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class MapBinding extends MapFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    // View ids mapped to their index in the bindings array
    static {
        // Indices start at 2 because slots 0 and 1 are the two containers without ids.
        viewIds.put(R.id.map, 2);
        viewIds.put(R.id.ivBack, 3);
        viewIds.put(R.id.image_compass, 4);
        viewIds.put(R.id.card_zoom, 5);
        viewIds.put(R.id.btn_zoom_in, 6);
        viewIds.put(R.id.btn_zoom_out, 7);
        viewIds.put(R.id.tvMapNo, 8);
        viewIds.put(R.id.btn_location, 9);
        viewIds.put(R.id.adLinearLayout, 10);
    }
    
    public MapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 11 is the two container slots plus the nine ids above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, includes, viewIds));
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private MapBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Superclass order starts with slot 10 (R.id.adLinearLayout) and ends with slot 8; slot 0
        // is not passed up and is kept in rootLayout instead.
        super(bindingComponent, view, 0, (LinearLayout) bindings[10], (CardView) bindings[9], (Button) bindings[6], (Button) bindings[7], (LinearLayout) bindings[5], (ImageView) bindings[4], (ImageView) bindings[3], (FrameLayout) bindings[1], (MapView) bindings[2], (TextView) bindings[8]);
        this.frameContainer.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Called last, once every field and the root tag are in place.
        invalidateAll();
    }
}
