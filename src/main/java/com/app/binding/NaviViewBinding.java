/*
 * Binds a relative layout holding a navigation view and a text view. mapBindings fills three
 * slots, with slot 0 being the root RelativeLayout, which has no id entry. The private constructor
 * passes slot 2 and then slot 1 to the superclass, keeps the root privately, sets the root tag and
 * requests the first rebind. Nothing is bound, so dirtyFlags only records whether a rebind is
 * pending.
 */
package com.app.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.navi.AMapNaviView;
import com.laogpskeji.daohang.R;

public class NaviViewBinding extends NaviBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    // View ids mapped to their index in the bindings array
    static {
        viewIds.put(R.id.navi_view, 1);
        // R.id.ivLogo maps to slot 2, which the constructor casts to TextView.
        viewIds.put(R.id.ivLogo, 2);
    }
    
    public NaviViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 3 is the root slot plus the two ids above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewIds));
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

    private NaviViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The TextView comes before the navigation view in the superclass's parameter order, the
        // reverse of slot order.
        super(bindingComponent, view, 0, (TextView) bindings[2], (AMapNaviView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
