/*
 * Abstract holder for the drawer header's views: the back arrow, the avatar, the root layout and
 * one TextView per drawer entry. A subclass finds the views and passes them to the protected
 * constructor, which stores each one in a public final field. Callers such as MainActivity then
 * attach click listeners and set text on those fields directly. Dirty tracking and rebinding are
 * left to subclasses through ViewDataBinding's abstract methods.
 */
package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of the drawer header (nav_me): the back arrow, the avatar, the user name and one
 * entry per drawer item.
 */
public abstract class NavHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvAboutSystem;
    @NonNull
    public final TextView tvBus;
    @NonNull
    public final TextView tvDashang;
    @NonNull
    public final TextView tvDashangRanking;
    @NonNull
    public final TextView tvDeleteAccount;
    @NonNull
    public final TextView tvFavorite;
    @NonNull
    public final TextView tvFeedback;
    /**
     * MainActivity.showUser shows this entry only while a user is logged in.
     */
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final TextView tvMember;
    @NonNull
    public final TextView tvOffLineMap;
    @NonNull
    public final TextView tvPrivacy;
    @NonNull
    public final TextView tvRegainVip;
    @NonNull
    public final TextView tvSetting;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvSubway;
    @NonNull
    public final TextView tvUserAgreement;
    /**
     * MainActivity.showUser fills this with the cached user name or a login prompt. Its click
     * opens the login screen only when no user is logged in.
     */
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvZixun;

    /**
     * Parameters follow the fields' alphabetical order, not the order of the views in the layout.
     * All twenty-one are plain view types and eighteen are TextViews, so a subclass that passes
     * two TextViews in each other's place still compiles.
     */
    protected NavHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivBack
            , ImageView ivIcon
            , LinearLayout rootLayout
            , TextView tvAboutSystem
            , TextView tvBus
            , TextView tvDashang
            , TextView tvDashangRanking
            , TextView tvDeleteAccount
            , TextView tvFavorite
            , TextView tvFeedback
            , TextView tvLogout
            , TextView tvMember
            , TextView tvOffLineMap
            , TextView tvPrivacy
            , TextView tvRegainVip
            , TextView tvSetting
            , TextView tvShare
            , TextView tvSubway
            , TextView tvUserAgreement
            , TextView tvUserName
            , TextView tvZixun
    ) {
        // localFieldCount is the number of observable fields the subclass tracks;
        // NavHeaderBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.rootLayout = rootLayout;
        this.tvAboutSystem = tvAboutSystem;
        this.tvBus = tvBus;
        this.tvDashang = tvDashang;
        this.tvDashangRanking = tvDashangRanking;
        this.tvDeleteAccount = tvDeleteAccount;
        this.tvFavorite = tvFavorite;
        this.tvFeedback = tvFeedback;
        this.tvLogout = tvLogout;
        this.tvMember = tvMember;
        this.tvOffLineMap = tvOffLineMap;
        this.tvPrivacy = tvPrivacy;
        this.tvRegainVip = tvRegainVip;
        this.tvSetting = tvSetting;
        this.tvShare = tvShare;
        this.tvSubway = tvSubway;
        this.tvUserAgreement = tvUserAgreement;
        this.tvUserName = tvUserName;
        this.tvZixun = tvZixun;
    }
}
