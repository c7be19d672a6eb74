/*
 * Exposes seven views (four Buttons, an AppCompatEditText, an ImageView and a RecyclerView) as
 * final fields. The protected constructor takes sixteen views and stores seven of them under field
 * names that differ from the parameter names.
 */
package com.app.binding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class VipPayBaseBinding extends android.databinding.ViewDataBinding {
    /**
     * The four Button fields share one type, so argument position alone decides which button each
     * field holds. alipayBtn is the second argument and ends up here.
     */
    @NonNull
    public final android.widget.Button aliPayButton;
    @NonNull
    public final android.widget.Button regainVipButton;
    @NonNull
    public final android.widget.Button wxPayButton;
    @NonNull
    public final android.support.v7.widget.AppCompatEditText phoneEdit;
    @NonNull
    public final android.widget.ImageView returnIcon;
    @NonNull
    public final android.widget.Button payButton;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    protected VipPayBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout aliyPayContainer
        , android.widget.Button alipayBtn
        , android.widget.Button btnRegainVip
        , android.widget.Button btnWxPay
        , android.support.v7.widget.AppCompatCheckBox cbAliy
        , android.support.v7.widget.AppCompatCheckBox cbWechat
        , android.support.v7.widget.AppCompatEditText etPhone
        , android.widget.ImageView ivPayWay
        , android.widget.ImageView ivReturn
        , android.widget.ImageView ivSlogan
        , android.widget.Button payBtn
        , android.support.v7.widget.RecyclerView recycler
        , android.widget.ImageView tvPayWay
        , android.widget.TextView tvTitle
        , android.widget.TextView tvVipPay
        , android.widget.RelativeLayout wechatPayContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field takes a differently named parameter; for example, etPhone becomes phoneEdit
        // and recycler becomes recyclerView.
        this.aliPayButton = alipayBtn;
        this.regainVipButton = btnRegainVip;
        this.wxPayButton = btnWxPay;
        this.phoneEdit = etPhone;
        this.returnIcon = ivReturn;
        this.payButton = payBtn;
        this.recyclerView = recycler;
    }
}
