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
 * Base for a list item binding with an icon, a title and a subtitle inside a RelativeLayout root.
 */
public abstract class ItemBindingBase extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout layContainer;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;

    /**
     * tvTitle and tvSubtitle share the TextView type and sit next to each other. Swapped arguments
     * would compile and show the title in the subtitle view.
     */
    protected ItemBindingBase(final Object bindingComponent, final View root, final int localFieldCount
            , final RelativeLayout rootLayout
            , final Guideline guideline
            , final ImageView ivIcon
            , final LinearLayout layContainer
            , final TextView tvTitle
            , final TextView tvSubtitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout =rootLayout;
        this.ivIcon = ivIcon;
        this.layContainer = layContainer;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

}
