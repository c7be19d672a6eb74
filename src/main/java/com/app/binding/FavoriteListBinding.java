/*
 * Binds the favorites screen layout to typed view references. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated tree into a seven-slot array, using the static id
 * table to place each id-bearing view at its slot. The private constructor casts those slots into
 * the base class's fields. The layout has no binding expressions or observed fields, so
 * mDirtyFlags only records whether a rebind is pending: the constructor marks it dirty and
 * executeBindings clears it.
 */
package com.app.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.laogpskeji.daohang.R;

public class FavoriteListBinding extends FavoriteListBindingBase {

    /**
     * Null tells mapBindings that no included layout here has a binding of its own to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // layout view ids and their slots in the bindings array
    static {
        // Numbering starts at 1 because mapBindings puts the root view in slot 0; the array size
        // of 7 passed below must stay above the highest slot in this table.
        sViewsWithIds.put(R.id.include, 1);
        sViewsWithIds.put(R.id.adLinearLayout, 2);
        sViewsWithIds.put(R.id.llContent, 3);
        sViewsWithIds.put(R.id.list_favorite, 4);
        sViewsWithIds.put(R.id.rlEmpty, 5);
        // This id is read from another package's R class rather than the app's own.
        sViewsWithIds.put(com.alipay.sdk.R.id.text, 6);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts at -1, every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public FavoriteListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FavoriteListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the slot casts must follow the base constructor's parameter order
        // (ad layout, include, list, content, empty layout, text), not slot order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (View) bindings[1]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[6]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag the layout gave the root so it is not read again as a binding marker;
        // setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
}
