package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.laogpskeji.daohang.R;

/**
 * Binding for the map type menu: three map type rows, each with an icon, a selection view and a
 * label, plus favorite, setting and reward rows. Each view reaches the base class by its index in
 * the bindings array.
 */
public class MapTypeBinding extends MenuItemBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 sets every bit, so hasPendingBindings() reports dirty from construction on. Only executeBindings() brings it to 0.
     */
    private long mDirtyFlags = -1;

    // view id -> index in the mapped bindings array
    static {
        // Indices 1 to 15 must match the bindings[...] reads in the private constructor. Index 0
        // is never mapped here; it holds the root layout.
        sViewsWithIds.put(R.id.llMapType1, 1);
        sViewsWithIds.put(R.id.mapTypeIcon1, 2);
        sViewsWithIds.put(R.id.mapTypeSelected1, 3);
        sViewsWithIds.put(R.id.tvMapTypeText1, 4);
        sViewsWithIds.put(R.id.llMapType2, 5);
        sViewsWithIds.put(R.id.mapTypeIcon2, 6);
        sViewsWithIds.put(R.id.mapTypeSelected2, 7);
        sViewsWithIds.put(R.id.tvMapTypeText2, 8);
        sViewsWithIds.put(R.id.llMapType3, 9);
        sViewsWithIds.put(R.id.mapTypeIcon3, 10);
        sViewsWithIds.put(R.id.mapTypeSelected3, 11);
        sViewsWithIds.put(R.id.tvMapTypeText3, 12);
        sViewsWithIds.put(R.id.llFavorite, 13);
        sViewsWithIds.put(R.id.llMapSetting, 14);
        sViewsWithIds.put(R.id.llGiveReward, 15);
    }

    public MapTypeBinding(@Nullable final android.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // 16 is one more than the highest mapped index (15), so bindings[0] through bindings[15]
        // fall inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    // clears the dirty flags
    @Override
    protected void executeBindings() {
        // Locking on this keeps the 64-bit write atomic and visible to hasPendingBindings() and invalidateAll() on other
        // threads.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // true while bindings are dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // marks everything dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // requestRebind() is called after the lock is released, so it never runs while this object's monitor
        // is held.
        requestRebind();
    }

    private MapTypeBinding(final android.databinding.DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // Arguments are positional, and several share a type (LinearLayout, ImageView, View,
        // TextView). A swapped index still compiles and binds the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[10]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
        );
        // If the layout root is not a LinearLayout, this cast throws ClassCastException.
        rootLayout = (android.widget.LinearLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        // invalidateAll() runs last, after every field is assigned, so the binding is left marked dirty.
        invalidateAll();
    }

}
