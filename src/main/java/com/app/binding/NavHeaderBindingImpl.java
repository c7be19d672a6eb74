/*
 * Binds the navigation drawer header: the static table maps 20 view ids to slots 1 to 20 of a
 * 21-slot array, mapBindings fills it from the inflated root, and the private constructor passes
 * slot 0 as the header's LinearLayout and the rest, cast to ImageView or TextView, to
 * NavHeaderBinding. The dirty flag is the only state; it is set at construction and by
 * invalidateAll(), and cleared by executeBindings().
 */
package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.laogpskeji.daohang.R;

public class NavHeaderBindingImpl extends NavHeaderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding is dirty from construction on. Only executeBindings() resets it to 0.
     */
    private long mDirtyFlags = -1;

    // view id -> index in the mapped bindings array
    static {
        // Slots follow listing order, 1 to 20, but the constructor reads them in a different
        // order, so changing a slot here means changing its cast position too.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvUserName, 3);
        sViewsWithIds.put(R.id.tvMember, 4);
        sViewsWithIds.put(R.id.tvRegainVip, 5);
        sViewsWithIds.put(R.id.tvSetting, 6);
        sViewsWithIds.put(R.id.tvFavorite, 7);
        sViewsWithIds.put(R.id.tvOffLineMap, 8);
        sViewsWithIds.put(R.id.tvDashang, 9);
        sViewsWithIds.put(R.id.tvShare, 10);
        sViewsWithIds.put(R.id.tvAboutSystem, 11);
        sViewsWithIds.put(R.id.tvBus, 12);
        sViewsWithIds.put(R.id.tvSubway, 13);
        sViewsWithIds.put(R.id.tvDashangRanking, 14);
        sViewsWithIds.put(R.id.tvUserAgreement, 15);
        sViewsWithIds.put(R.id.tvPrivacy, 16);
        sViewsWithIds.put(R.id.tvFeedback, 17);
        sViewsWithIds.put(R.id.tvZixun, 18);
        sViewsWithIds.put(R.id.tvDeleteAccount, 19);
        sViewsWithIds.put(R.id.tvLogout, 20);
    }

    public NavHeaderBindingImpl(@Nullable final android.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // 21 slots: index 0 for the root plus the 20 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    // clears the dirty flags
    @Override
    protected void executeBindings() {
        // Locking on this makes the 64-bit reset visible to threads that call
        // hasPendingBindings().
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
            // Any non-zero value marks the binding dirty; 1 is enough since the flag is only
            // compared with 0.
            mDirtyFlags = 1;
        }
        // Called outside the lock; requestRebind() schedules the pass that ends in
        // executeBindings().
        requestRebind();
    }

    private NavHeaderBindingImpl(final android.databinding.DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // Arguments go in the parent constructor's order, not slot order: slots 1 and 2 are the
        // two ImageViews, slot 0 is the LinearLayout, and the eighteen TextViews follow, starting
        // with slot 11 (tvAboutSystem) and slot 12 (tvBus). All the TextViews share one type, so a
        // misplaced slot still compiles.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[18]
        );
        rootLayout.setTag(null);

        // Records this binding on the root view so the binding can be found from that view.
        setRootTag(root);
        // invalidateAll() runs after super(), so every view field is in place before the binding is marked
        // dirty.
        invalidateAll();
    }

}
