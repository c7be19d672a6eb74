/*
 * Keeps typed references to a bus route screen's button, list view, data text and empty-state
 * text. BusRouteBindingImpl finds these views and passes them to the constructor, which stores
 * each one in a public final field.
 */
package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

@SuppressWarnings("unchecked")
public abstract class BusRouteBinding extends ViewDataBinding {
    @NonNull
    public final Button btSelectEnd;

    @NonNull
    public final android.widget.ListView listBusRoute;

    @NonNull
    public final android.widget.TextView textData;

    @NonNull
    public final android.widget.TextView tvEmpty;

    /**
     * The argument order is fixed, and BusRouteBindingImpl matches it position by position.
     */
    protected BusRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btSelectEnd,
        android.widget.ListView listBusRoute,
        android.widget.TextView textData,
        android.widget.TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSelectEnd = btSelectEnd;
        this.listBusRoute = listBusRoute;
        this.textData = textData;
        this.tvEmpty = tvEmpty;
    }

}
