/*
 * Base for the web screen's binding; its constructor accepts three views but passes only the
 * component, root and field count to ViewDataBinding.
 */
package com.app.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class WebBindingBase extends ViewDataBinding {

    protected WebBindingBase(final Object bindingComponent, final View root, final int localFieldCount
            , final android.widget.LinearLayout adLinearLayout
            , final android.widget.ImageButton returnButton
            , final android.widget.LinearLayout webLayout
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
