/*
 * Binds a phone-entry form with an ad container, a header image area, phone and remark EditTexts
 * and a commit button. mapBindings fills six slots, slot 0 being the root. The parent class keeps
 * the root, both edits and the button as public fields. Unlike the other bindings here, this class
 * keeps no root field of its own. It clears the tag on the inherited rootLayout. Its dirty flag
 * only tracks whether a rebind is pending.
 */
package com.app.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.laogpskeji.daohang.R;

public class PhoneFormBinding extends PhoneFormBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // layout view ids and their slots in the bindings array
    static {
        // The order here runs top to bottom through the form: ad container, header image, phone
        // field, remark field, button.
        sViewsWithIds.put(R.id.adLinearLayout, 1);
        sViewsWithIds.put(R.id.headImageContainer, 2);
        sViewsWithIds.put(R.id.etPhone, 3);
        sViewsWithIds.put(R.id.etRemark, 4);
        sViewsWithIds.put(R.id.btCommit, 5);
    }

    private long mDirtyFlags = -1;

    public PhoneFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PhoneFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root LinearLayout, is passed third and stored by the parent as rootLayout;
        // the button from slot 5 comes second.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (AppCompatButton) bindings[5]
            , (LinearLayout) bindings[0]
            , (AppCompatEditText) bindings[3]
            , (AppCompatEditText) bindings[4]
            , (ConstraintLayout) bindings[2]
            );
        // rootLayout is the parent's field, set from slot 0 by the super call, so this line
        // depends on that call having run first.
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
