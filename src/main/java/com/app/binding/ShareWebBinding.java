/*
 * Wires ShareBaseBinding to a RelativeLayout-rooted layout with two mapped views. mapBindings
 * fills a three-slot array (root in slot 0, then webLayout and btn_fenxiang). The private
 * constructor forwards the button and the layout to the base and tags the root, and a dirty flag
 * under this object's lock records whether a rebind is pending.
 */
package com.app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.laogpskeji.daohang.R;

public class ShareWebBinding extends ShareBaseBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.webLayout, 1);
        viewIds.put(R.id.btn_fenxiang, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ShareWebBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private ShareWebBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects the button first, so slot 2 is read before slot 1; the viewIds order
        // and the argument order differ.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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

    /**
     * Nothing is written to the views, so clearing the flag is the whole bind. Afterwards
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
