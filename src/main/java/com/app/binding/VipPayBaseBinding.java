package com.app.binding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * View references for the VIP payment layout, exposed through public final fields.
 */
public abstract class VipPayBaseBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button alipayBtn;
    @NonNull
    public final android.widget.Button btnRegainVip;
    @NonNull
    public final android.widget.Button btnWxPay;
    @NonNull
    public final android.support.v7.widget.AppCompatEditText etPhone;
    @NonNull
    public final android.widget.ImageView ivReturn;
    @NonNull
    public final android.widget.Button payBtn;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;

    /**
     * Sixteen views come in this fixed order. Many share a type (four Buttons, four ImageViews,
     * two check boxes, two RelativeLayouts, two TextViews), so a misordered call still compiles.
     */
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
        this.alipayBtn = alipayBtn;
        this.btnRegainVip = btnRegainVip;
        this.btnWxPay = btnWxPay;
        this.etPhone = etPhone;
        this.ivReturn = ivReturn;
        this.payBtn = payBtn;
        this.recycler = recycler;
    }
}
