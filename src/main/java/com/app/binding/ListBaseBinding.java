package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privetix.scxfls.view.LoadMoreListView;

/**
 * Keeps the included view, the load-more list and the title. The LinearLayout argument is accepted
 * but not kept.
 */
public abstract class ListBaseBinding extends ViewDataBinding {
    @NonNull
    public final View includedView;
    @NonNull
    public final LoadMoreListView listView;
    @NonNull
    public final TextView titleText;
    
    /**
     * Subclasses must pass views in this order; i is the local-field count for ViewDataBinding.
     */
    protected ListBaseBinding(Object obj, View view, int i, View includedView, LinearLayout linearLayout, LoadMoreListView listView, TextView titleText) {
        
        super(obj, view, i);
        this.includedView = includedView;
        this.listView = listView;
        this.titleText = titleText;
    }
}
