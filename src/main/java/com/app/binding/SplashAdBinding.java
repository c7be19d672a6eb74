/*
 * Maps six views of a ConstraintLayout-rooted layout, including a Guideline, into the
 * ItemBindingBase constructor. mapBindings fills a seven-slot array from viewIds, and the private
 * constructor casts each slot to its expected type and forwards it. It then clears the root tag,
 * registers this binding on the root and marks it dirty. Rebind state is one flag shared by
 * invalidateAll, hasPendingBindings and executeBindings under this object's monitor.
 */
package com.app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.laogpskeji.daohang.R;

public class SplashAdBinding extends ItemBindingBase {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.adsRl, 1);
        viewIds.put(R.id.skip_view, 2);
        viewIds.put(R.id.guideline3, 3);
        viewIds.put(R.id.lytBottom, 4);
        viewIds.put(R.id.ivIcon, 5);
        viewIds.put(R.id.tvAppName, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public SplashAdBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private SplashAdBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ItemBindingBase receives the views in its own parameter order: slot 1 (adsRl) first,
        // then slot 3 (guideline3), 5, 4, 2 (skip_view) and 6. A cast throws ClassCastException at
        // construction if a layout id points at a view of another type.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.support.constraint.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
