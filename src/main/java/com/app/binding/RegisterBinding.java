/*
 * Maps the registration screen's views onto LoginFormBinding's view fields through mapBindings
 * with an eight-slot array. Slots 1 to 7 go to the superclass and slot 0 is kept as the root. The
 * layout has no binding expressions, so a rebind only clears the dirty flag.
 */
package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.laogpskeji.daohang.R;

/**
 * Binds the registration screen (activity_register) to the fields of LoginFormBinding; the
 * verification views that form has are not in this layout.
 */
public class RegisterBinding extends LoginFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mobileEtLly, 1);
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.mobileEt, 3);
        sViewsWithIds.put(R.id.smsCodeEt, 4);
        sViewsWithIds.put(R.id.mobilePasswordEt, 5);
        sViewsWithIds.put(R.id.agreeCb, 6);
        sViewsWithIds.put(R.id.sendSmsCodeButton, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RegisterBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot, 7, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RegisterBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: the CheckBox from slot 6 goes first,
        // then the EditTexts from slots 3, 4 and 5. The fifth, sixth, eighth and eleventh
        // arguments are null because this layout has no such views, so code that reads those
        // superclass fields has to handle null.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , null
            , null
            , (android.widget.LinearLayout) bindings[1]
            , null
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , null
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root marker tag; setRootTag then links this binding to the root view, and
        // invalidateAll runs last, once every field is set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * -1 sets every bit, so the binding is dirty from construction until executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
