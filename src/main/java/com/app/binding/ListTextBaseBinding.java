package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Holds a list and two text views. The two TextViews are adjacent parameters, so passing them in
 * the wrong order swaps title and subtitle without any error.
 */
public abstract class ListTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final ListView listView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    
    /**
     * i is the local-field count passed to ViewDataBinding.
     */
    protected ListTextBaseBinding(Object obj, View view, int i, ListView listView, TextView titleText, TextView subtitleText) {
        
        super(obj, view, i);
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
