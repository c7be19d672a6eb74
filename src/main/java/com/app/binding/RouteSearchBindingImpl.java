/*
 * Builds a RouteSearchBinding from an inflated tree. A static table maps 22 view ids to slots,
 * mapBindings fills an array of 23 with the root in slot 0, and the private constructor hands the
 * slots to the superclass in its fixed parameter order. The binding has no variables. Its one
 * dirty flag, kept under the object's lock, is set by invalidateAll, cleared by executeBindings
 * and read by hasPendingBindings.
 */
package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.laogpskeji.daohang.R;

@SuppressWarnings("unchecked")
public class RouteSearchBindingImpl extends RouteSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each travel mode takes three consecutive slots in the order container, image, label:
        // drive 6 to 8, bus 9 to 11, walk 12 to 14 and cycling 15 to 17. Adding an id means
        // raising the 23 passed to mapBindings.
        sViewsWithIds.put(R.id.layAppBar, 1);
        sViewsWithIds.put(R.id.text_start, 2);
        sViewsWithIds.put(R.id.text_end, 3);
        // Slot 4 is passed to the superclass as ivSwap and stored as ivQiehuan.
        sViewsWithIds.put(R.id.ivQiehuan, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.rlRouteDrive, 6);
        sViewsWithIds.put(R.id.ivRouteDrive, 7);
        sViewsWithIds.put(R.id.tvRouteDrive, 8);
        sViewsWithIds.put(R.id.rlRouteBus, 9);
        sViewsWithIds.put(R.id.ivRouteBus, 10);
        sViewsWithIds.put(R.id.tvRouteBus, 11);
        sViewsWithIds.put(R.id.rlRouteWalk, 12);
        sViewsWithIds.put(R.id.ivRouteWalk, 13);
        sViewsWithIds.put(R.id.tvRouteWalk, 14);
        sViewsWithIds.put(R.id.rlRouteCycling, 15);
        sViewsWithIds.put(R.id.ivRouteCycling, 16);
        sViewsWithIds.put(R.id.tvRouteCycling, 17);
        sViewsWithIds.put(R.id.adLinearLayout, 18);
        sViewsWithIds.put(R.id.layContent, 19);
        sViewsWithIds.put(R.id.rlHistoryRoute, 20);
        sViewsWithIds.put(R.id.listHistory, 21);
        sViewsWithIds.put(R.id.textHistory, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RouteSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private RouteSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not the slot numbers. For example, the
        // first argument is bindings[18] for adLinearLayout, and the second is bindings[5] for
        // ivBack, since R.id.ivBack maps to 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ListView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared, and setRootTag then associates this
        // binding with the root view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts nonzero and is set to 1 by the constructor's invalidateAll. It stays nonzero until
     * executeBindings runs.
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
        // The flag is written under the lock, but the rebind request is made after the lock is
        // released.
        requestRebind();
    }
}
