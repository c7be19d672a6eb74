/*
 * Binds a title text view for subclass layouts: the constructor accepts a LinearLayout, a
 * FrameLayout and the title TextView in that order and keeps only the title as a public field.
 */
package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class TextBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    
    /**
     * Argument order is fixed; localFieldCount is passed straight to ViewDataBinding.
     */
    protected TextBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout linearLayout, FrameLayout frameLayout, TextView titleText) {
        
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }
}
