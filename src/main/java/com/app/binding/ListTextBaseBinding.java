package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Holds the history list, its empty text and the clear-all button. The two TextViews are adjacent
 * parameters, so passing them in the wrong order swaps them without any error.
 */
public abstract class ListTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final ListView listView;
    @NonNull
    public final TextView textHistory;
    @NonNull
    public final TextView tvClearAll;
    
    /**
     * localFieldCount is passed to ViewDataBinding.
     */
    protected ListTextBaseBinding(Object bindingComponent, View root, int localFieldCount, ListView listView, TextView textHistory, TextView tvClearAll) {
        
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.textHistory = textHistory;
        this.tvClearAll = tvClearAll;
    }
}
