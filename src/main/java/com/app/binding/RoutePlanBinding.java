/*
 * Fills RoutePlanBaseBinding from a LinearLayout-rooted layout. mapBindings collects the eight
 * views listed in viewIds plus the root into a nine-slot array, and the private constructor casts
 * and forwards them to the base, then tags the root and requests the first bind. The dirty flag,
 * guarded by this object's monitor, is the only binding state; executeBindings writes nothing to
 * the views and only clears it.
 */
package com.app.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.laogpskeji.daohang.R;

public class RoutePlanBinding extends RoutePlanBaseBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * The key is a view id and the value its slot in the bindings array. Adding a view means
     * choosing a new slot and raising the 9 passed to mapBindings so that slot stays in range.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.llPlanRouteAll, 1);
        viewIds.put(R.id.lay_plan_0, 2);
        viewIds.put(R.id.text_duration, 3);
        viewIds.put(R.id.text_info, 4);
        viewIds.put(R.id.rlBottom, 5);
        viewIds.put(R.id.tvRouteDetail, 6);
        viewIds.put(R.id.btNavigation, 7);
        viewIds.put(R.id.recycler_details, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RoutePlanBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }
    private RoutePlanBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: R.id.text_info is slot 4 and is passed as the base's textInfo argument, which the
        // base stores in tvDistance. Slot 3, R.id.text_duration, ends up in tvDuration.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
