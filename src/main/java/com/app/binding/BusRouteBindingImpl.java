/*
 * Builds a BusRouteBinding from an inflated tree. mapBindings places each id-bearing view into the
 * slot that the static table gives it. The private constructor then passes slots 3, 4, 1 and 2 to
 * the superclass in its parameter order and keeps slot 0 as the root. A single dirty flag, guarded
 * by the object's lock, records whether a rebind is pending.
 */
package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.laogpskeji.daohang.R;

@SuppressWarnings("unchecked")
public class BusRouteBindingImpl extends BusRouteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four ids in slots 1 to 4, plus the root in slot 0, make the array size 5 passed to
        // mapBindings. For example, R.id.text_data is slot 1 and arrives in the superclass as
        // textData.
        sViewsWithIds.put(R.id.text_data, 1);
        sViewsWithIds.put(R.id.tvEmpty, 2);
        sViewsWithIds.put(R.id.btSelectEnd, 3);
        sViewsWithIds.put(R.id.list_bus_route, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public BusRouteBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BusRouteBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (android.widget.ListView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Here the root is cast to RelativeLayout, so the layout's outermost view must be one.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts nonzero and is set to 1 by the constructor's invalidateAll; executeBindings only
     * resets it, because there is nothing to bind.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
