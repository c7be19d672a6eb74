/*
 * Holds a Button and a LinearLayout as final public fields, set once by the protected constructor
 * in that argument order: btnFenxiang first, then webLayout.
 */
package com.app.binding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class ShareBaseBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btnFenxiang;
    @NonNull
    public final android.widget.LinearLayout webLayout;

    protected ShareBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnFenxiang
        , android.widget.LinearLayout webLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFenxiang = btnFenxiang;
        this.webLayout = webLayout;
    }
}
