package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.laogpskeji.daohang.R;

public class WebBinding extends WebBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1 so that hasPendingBindings() reports dirty until executeBindings() first clears it.
     */
    private long mDirtyFlags = -1;

    // view id -> index in the mapped bindings array
    static {
        // Indices 1 to 3 pair with the bindings[1..3] reads below. Index 0 stays the
        // RelativeLayout root.
        sViewsWithIds.put(R.id.adLinearLayout, 1);
        sViewsWithIds.put(R.id.web_layout, 2);
        sViewsWithIds.put(R.id.returnLayout, 3);
    }

    public WebBinding(@Nullable final android.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // 4 is the root slot plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
        // requestRebind() is called outside the synchronized block, so it does not run under this object's
        // lock.
        requestRebind();
    }

    private WebBinding(final android.databinding.DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // returnLayout is mapped to index 3 and cast to ImageButton here, so that id must name an
        // ImageButton in the layout.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
        );
        rootLayout = (android.widget.RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

}
