/*
 * Builds an AboutBinding for an inflated view tree. A static table gives each view id a slot
 * number, ViewDataBinding.mapBindings fills an array from that table, and the private constructor
 * hands the slots to the superclass in its argument order. There are no bound variables, so the
 * only state is the dirty flag: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the object's lock.
 */
package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.laogpskeji.daohang.R;

@SuppressWarnings("unchecked")
public class AboutBindingImpl extends AboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout that the constructor reads, so the ids start at
        // 1. Ten ids plus the root give the array size 11 passed to mapBindings; for example,
        // R.id.ivIcon is slot 2, so bindings[2] becomes ivIcon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivReturn, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvAppName, 3);
        sViewsWithIds.put(R.id.tv_app_version, 4);
        sViewsWithIds.put(R.id.llShare, 5);
        sViewsWithIds.put(R.id.llUserAgreement, 6);
        sViewsWithIds.put(R.id.llPrivacyPolicy, 7);
        sViewsWithIds.put(R.id.llKefuQQ, 8);
        sViewsWithIds.put(R.id.tvKefuQQ, 9);
        sViewsWithIds.put(R.id.adLinearLayout, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public AboutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AboutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each position must carry the slot and cast of the matching AboutBinding parameter. A
        // slot holding a different view type would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag is nonzero from the start, and the constructor's invalidateAll sets it to 1, so a
     * new binding reports pending work until executeBindings sets it to 0.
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
