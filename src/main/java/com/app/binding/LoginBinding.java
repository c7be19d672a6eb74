/*
 * Binds the login layout's views: a static table maps seven view ids to slots 1 to 7 of an 8-slot
 * array, mapBindings fills that array from the inflated root, and the private constructor casts
 * each slot and hands the views to LoginBindingBase. No expressions are bound, so the only state
 * is a dirty flag that invalidateAll() sets and executeBindings() clears, each under the object's
 * lock.
 */
package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.laogpskeji.daohang.R;

public class LoginBinding extends LoginBindingBase {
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
        // Slot numbers must stay below the count of 8 passed to mapBindings and match the casts in
        // the private constructor; slot 0 is left for the root LinearLayout.
        sViewsWithIds.put(R.id.llReturn, 1);
        sViewsWithIds.put(R.id.ivReturn, 2);
        sViewsWithIds.put(R.id.tvToRegister, 3);
        sViewsWithIds.put(R.id.et_username, 4);
        sViewsWithIds.put(R.id.etPassword, 5);
        sViewsWithIds.put(R.id.cbProtocol, 6);
        sViewsWithIds.put(R.id.tvLogin, 7);
    }

    public LoginBinding(@Nullable final android.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings runs inside the this(...) call because Java allows no statement before it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private LoginBinding(final android.databinding.DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // Arguments follow LoginBindingBase's parameter order, not slot order: slot 6 (cbProtocol)
        // comes first, then slot 5 (etPassword) before slot 4 (et_username). A slot holding a
        // different view class throws ClassCastException here, while swapping the two EditText
        // slots compiles and runs silently.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[6]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
        );
        rootLayout = (android.widget.LinearLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        // Runs last, so the binding starts dirty and requests its first rebind only after every
        // field is set.
        invalidateAll();
    }

}
