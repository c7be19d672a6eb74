/*
 * Holds typed references to views of a bottom-bar layout. A subclass resolves the views and passes
 * them up through the protected constructor, which keeps bottomLayout and dividerLine as final
 * public fields.
 */
package com.app.binding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class BottomBarBaseBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.view.View dividerLine;

    protected BottomBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout adLinearLayout
        , android.widget.LinearLayout bottomLayout
        , android.widget.FrameLayout fragmentContainer
        , android.view.View dividerLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.dividerLine = dividerLine;
    }
}
