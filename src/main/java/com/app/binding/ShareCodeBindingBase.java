/*
 * Parent for the share-code binding. It takes the ad container, header include, QR image and share
 * text, but exposes only the include as a public field. Screen code reaches the header through
 * that field.
 */
package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ShareCodeBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final View includeView;

    /**
     * Each argument is matched by position, so ShareCodeBinding must keep passing them in this
     * order.
     */
    protected ShareCodeBindingBase(Object bindingComponent, View root, int localFieldCount
        , LinearLayout adLinearLayout
        , View includeView
        , ImageView ivQrCode
        , TextView tvShare) {
        super(bindingComponent, root, localFieldCount);
        this.includeView = includeView;
    }
}
