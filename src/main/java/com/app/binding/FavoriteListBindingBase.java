/*
 * Abstract holder that the concrete favorites binding fills. Its constructor hands the component,
 * root and observed-field count to ViewDataBinding. It keeps the header include, the RecyclerView
 * and the empty-state layout as public fields for screen code.
 */
package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class FavoriteListBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final View includeView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout emptyLayout;

    /**
     * A subclass must pass views in exactly this order, since each argument is matched by position
     * only.
     */
    protected FavoriteListBindingBase(Object bindingComponent, View root, int localFieldCount
        , LinearLayout adLinearLayout
        , View includeView
        , RecyclerView recyclerView
        , LinearLayout llContent
        , RelativeLayout rlEmpty
        , TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.includeView = includeView;
        this.recyclerView = recyclerView;
        this.emptyLayout = rlEmpty;
    }
}
