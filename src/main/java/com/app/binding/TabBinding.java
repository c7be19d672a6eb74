/*
 * Connects TabBindingBase to a LinearLayout-rooted layout holding a Toolbar, a TabLayout, a
 * ViewPager and a LinearLayout. mapBindings gathers them into a five-slot array keyed by viewIds,
 * and the private constructor forwards them to the base in reverse slot order before tagging the
 * root. A single dirty flag under this object's monitor tracks pending rebinds.
 */
package com.app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.laogpskeji.daohang.R;

public class TabBinding extends TabBindingBase {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.tab, 2);
        viewIds.put(R.id.pager, 3);
        viewIds.put(R.id.adLinearLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TabBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one more than the highest slot in viewIds (4), since slot 0 holds the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private TabBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v4.view.ViewPager) bindings[3]
            , (android.support.design.widget.TabLayout) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets just the 0x1 bit, and hasPendingBindings treats any nonzero
                // value, including the all-ones start value, as pending. requestRebind runs after
                // the lock is released.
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
