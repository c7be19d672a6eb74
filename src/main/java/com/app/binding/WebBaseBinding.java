/*
 * Holds viewBar as a final field. The protected constructor expects the bar view first and a
 * LollipopFixedWebView second, in that order.
 */
package com.app.binding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class WebBaseBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View viewBar;

    protected WebBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View viewBar
        , com.privetix.scxfls.view.LollipopFixedWebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewBar = viewBar;
    }
}
