/*
 * Holds typed references to the views of an about screen so callers can reach them without looking
 * them up by id. AboutBindingImpl finds the views in the inflated tree and passes them up through
 * the constructor, which stores each one in a public final field exactly once.
 */
package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Abstract, so only a subclass that has already located the views can create it; the fields cannot
 * change after construction.
 */
@SuppressWarnings("unchecked")
public abstract class AboutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;

    @NonNull
    public final android.widget.ImageView ivReturn;

    @NonNull
    public final android.widget.LinearLayout llKefuQQ;

    @NonNull
    public final android.widget.LinearLayout llPrivacyPolicy;

    @NonNull
    public final android.widget.LinearLayout llShare;

    @NonNull
    public final android.widget.LinearLayout llUserAgreement;

    @NonNull
    public final android.widget.TextView tvAppName;

    @NonNull
    public final android.widget.TextView tvAppVersion;

    @NonNull
    public final android.widget.TextView tvKefuQQ;

    /**
     * The arguments arrive in a fixed order that AboutBindingImpl follows position by position.
     * adLinearLayout is accepted but kept in no field, and _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected AboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout adLinearLayout,
        android.widget.ImageView ivIcon,
        android.widget.ImageView ivReturn,
        android.widget.LinearLayout llKefuQQ,
        android.widget.LinearLayout llPrivacyPolicy,
        android.widget.LinearLayout llShare,
        android.widget.LinearLayout llUserAgreement,
        android.widget.TextView tvAppName,
        android.widget.TextView tvAppVersion,
        android.widget.TextView tvKefuQQ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivReturn = ivReturn;
        this.llKefuQQ = llKefuQQ;
        this.llPrivacyPolicy = llPrivacyPolicy;
        this.llShare = llShare;
        this.llUserAgreement = llUserAgreement;
        this.tvAppName = tvAppName;
        this.tvAppVersion = tvAppVersion;
        this.tvKefuQQ = tvKefuQQ;
    }

}
