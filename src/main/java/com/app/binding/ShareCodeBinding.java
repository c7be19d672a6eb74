/*
 * Binds the share-code screen: mapBindings fills five slots. The root RelativeLayout is in slot 0,
 * followed by the header include, a QR ImageView, a share TextView and an ad container. The
 * private constructor casts slots 1 to 4 into the parent's constructor and keeps the root itself.
 * invalidateAll sets a single dirty flag and requests a rebind, and executeBindings only clears
 * that flag, since there are no expressions to evaluate.
 */
package com.app.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.laogpskeji.daohang.R;

public class ShareCodeBinding extends ShareCodeBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // layout view ids and their slots in the bindings array
    static {
        // The ad container is listed last here, at slot 4, yet it is passed first to the parent
        // constructor below.
        sViewsWithIds.put(R.id.include, 1);
        sViewsWithIds.put(R.id.ivQrCode, 2);
        sViewsWithIds.put(R.id.tvShare, 3);
        sViewsWithIds.put(R.id.adLinearLayout, 4);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1;

    public ShareCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShareCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is ad container (slot 4), include (slot 1), QR image (slot 2) and share text
        // (slot 3), matching the parent's parameter list.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (View) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Makes hasPendingBindings true and schedules the first executeBindings, which resets the
        // flag.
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
