/*
 * Binds the history layout: mapBindings fills a four-slot array with the root in slot 0 and three
 * id-bearing views in slots 1 to 3. The private constructor casts those slots for the parent
 * class. No expressions are bound, so the methods below only track a pending-rebind flag. The
 * constructor sets it through invalidateAll, and executeBindings resets it to 0.
 */
package com.app.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.laogpskeji.daohang.R;

public class HistoryBinding extends ListTextBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // layout view ids and their slots in the bindings array
    static {
        // Slot 0 is left for the root, which mapBindings fills itself.
        sViewsWithIds.put(R.id.text_history, 1);
        sViewsWithIds.put(R.id.list_history, 2);
        sViewsWithIds.put(R.id.tvClearAll, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1;

    public HistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is one root slot plus the three ids listed in the static table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ListView from slot 2 goes first, then the text from slot 1 and the clear-all text
        // from slot 3; swapping them would fail the casts or bind the wrong view.
        super(bindingComponent, root, 0
            , (ListView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the read in hasPendingBindings consistent when callers run
        // on different threads.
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
        // With nothing to bind, running the bindings only marks them done, so hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
