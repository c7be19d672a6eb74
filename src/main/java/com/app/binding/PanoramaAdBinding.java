/*
 * Builds the PanoramaBaseBinding for a RelativeLayout-rooted layout. The public constructor has
 * mapBindings gather the five listed views plus the root into a six-slot array. The private
 * constructor casts each slot to its expected type, passes the slots to the base and registers
 * this binding on the root. A monitor-guarded dirty flag then reports and clears pending rebinds.
 */
package com.app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.laogpskeji.daohang.R;

public class PanoramaAdBinding extends PanoramaBaseBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 5 follow the order given here, not the base constructor's order, which is why the
     * private constructor reads them out of sequence.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.adLinearLayout, 1);
        viewIds.put(R.id.panorama, 2);
        viewIds.put(R.id.text_loading, 3);
        viewIds.put(R.id.btn_close, 4);
        viewIds.put(R.id.ivLogo, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public PanoramaAdBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private PanoramaAdBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: R.id.btn_close sits in slot 4 and is passed second, landing in btnClose;
        // R.id.panorama in slot 2 becomes the panorama field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.baidu.lbsapi.panoramaview.PanoramaView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1. That initializer has already
        // run, since Java runs field initializers right after super(...) returns.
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
