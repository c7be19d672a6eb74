package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stores all fifteen views passed in. Fields are declared in a different order from the
 * parameters, and only the parameter order matters to callers.
 */
public abstract class MenuItemBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final LinearLayout avatarLayout;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final LinearLayout nameLayout;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout phoneLayout;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout emailLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final View dividerBottom;

    /**
     * Parameters are grouped by type: six LinearLayouts, three ImageViews, three Views and three
     * TextViews. A swap within a group compiles but binds the wrong view.
     */
    protected MenuItemBindingBase(Object bindingComponent, View root, int localFieldCount
        , LinearLayout avatarLayout
        , LinearLayout nameLayout
        , LinearLayout phoneLayout
        , LinearLayout addressLayout
        , LinearLayout emailLayout
        , LinearLayout actionLayout
        , ImageView iconImage
        , ImageView arrowImage
        , ImageView badgeImage
        , View divider
        , View dividerTop
        , View dividerBottom
        , TextView titleText
        , TextView subtitleText
        , TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarLayout = avatarLayout;
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.emailLayout = emailLayout;
        this.actionLayout = actionLayout;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.badgeImage = badgeImage;
        this.divider = divider;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
