/*
 * Binds a LinearLayout-rooted layout to the BottomBarBaseBinding fields. The public constructor
 * has mapBindings collect the views listed in viewIds into a five-slot array, and the private
 * constructor hands those slots to the base class. A single dirty flag, guarded by this object's
 * monitor, tracks whether a rebind is pending: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it.
 */
package com.app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.laogpskeji.daohang.R;

public class BottomBarBinding extends BottomBarBaseBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot index. Slot 0 is the root, so the highest slot here, 4, gives
     * the array size of 5 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.bottom_layout, 1);
        viewIds.put(R.id.line, 2);
        viewIds.put(R.id.adLinearLayout, 3);
        viewIds.put(R.id.fragment_container, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public BottomBarBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private BottomBarBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional: slot 1 (R.id.bottom_layout) becomes bottomLayout and slot 2
        // (R.id.line) becomes dividerLine.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view, so the
        // binding can later be found from that view.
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
