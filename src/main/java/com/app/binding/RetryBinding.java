/*
 * Binds the retry screen: four view ids map to slots 1 to 4 of a 5-slot array, and the private
 * constructor casts them and passes them to RetryBindingBase, keeping slot 0 as its own root
 * LinearLayout. It binds no expressions and only tracks a dirty flag.
 */
package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.laogpskeji.daohang.R;

public class RetryBinding extends RetryBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 sets every bit, so hasPendingBindings() reports dirty from construction until executeBindings() clears it.
     */
    private long mDirtyFlags = -1;

    // view id -> index in the mapped bindings array
    static {
        // adLinearLayout and webLayout are both cast to LinearLayout, so slots 1 and 2 can be
        // swapped in the constructor without any error.
        sViewsWithIds.put(R.id.adLinearLayout, 1);
        sViewsWithIds.put(R.id.webLayout, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.btRetry, 4);
    }

    public RetryBinding(@Nullable final android.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // clears the dirty flags
    @Override
    protected void executeBindings() {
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
            // Written under the same lock as the read in hasPendingBindings().
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private RetryBinding(final android.databinding.DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // Order is ad layout, button, progress bar, web layout, which is slots 1, 4, 3 and 2.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.Button) bindings[4]
                , (android.widget.ProgressBar) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
        );
        rootLayout = (android.widget.LinearLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        // Runs last, so the binding starts dirty and requests its first rebind with all fields
        // set.
        invalidateAll();
    }

}
