package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privetix.scxfls.view.LoadMoreListView;

/**
 * Keeps the included view, the load-more list and the empty text. The LinearLayout argument is accepted
 * but not kept.
 */
public abstract class ListBaseBinding extends ViewDataBinding {
    @NonNull
    public final View includedView;
    @NonNull
    public final LoadMoreListView listView;
    @NonNull
    public final TextView tvEmpty;
    
    /**
     * Subclasses must pass views in this order; localFieldCount goes to ViewDataBinding.
     */
    protected ListBaseBinding(Object bindingComponent, View root, int localFieldCount, View includedView, LinearLayout linearLayout, LoadMoreListView listView, TextView tvEmpty) {
        
        super(bindingComponent, root, localFieldCount);
        this.includedView = includedView;
        this.listView = listView;
        this.tvEmpty = tvEmpty;
    }
}
