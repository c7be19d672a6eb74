package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base for the welcome screen's binding: the ad container, the app icon and name, the skip
 * countdown and the bottom bar.
 */
public abstract class ItemBindingBase extends ViewDataBinding {

    @NonNull
    public final RelativeLayout adsRl;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout lytBottom;
    @NonNull
    public final TextView skipView;
    @NonNull
    public final TextView tvAppName;

    /**
     * skipView and tvAppName share the TextView type and sit next to each other. Swapped arguments
     * would compile and show the countdown in the app name view.
     */
    protected ItemBindingBase(final Object bindingComponent, final View root, final int localFieldCount
            , final RelativeLayout adsRl
            , final Guideline guideline
            , final ImageView ivIcon
            , final LinearLayout lytBottom
            , final TextView skipView
            , final TextView tvAppName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.adsRl = adsRl;
        this.ivIcon = ivIcon;
        this.lytBottom = lytBottom;
        this.skipView = skipView;
        this.tvAppName = tvAppName;
    }

}
