package com.app.binding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Abstract base for the login form; subclasses supply the views.
 */
public abstract class LoginFormBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox agreeCb;
    @NonNull
    public final android.widget.EditText mobileEt;
    @NonNull
    public final android.widget.EditText smsCodeEt;
    @NonNull
    public final android.widget.EditText mobilePasswordEt;
    @NonNull
    public final android.widget.LinearLayout mobileEtLly;
    @NonNull
    public final android.widget.TextView sendSmsCodeButton;
    @NonNull
    public final android.widget.TextView textTitle;

    /**
     * Eleven views come in a fixed order. The four EditTexts and three TextViews share types, so a
     * swap among them compiles and binds the wrong view. Null arguments are stored as given.
     */
    protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox agreeCb
        , android.widget.EditText mobileEt
        , android.widget.EditText smsCodeEt
        , android.widget.EditText mobilePasswordEt
        , android.widget.EditText mobileVerifyEt
        , android.widget.ImageView mobileVerifyIv
        , android.widget.LinearLayout mobileEtLly
        , android.widget.LinearLayout mobileSmsLly
        , android.widget.TextView sendSmsCodeButton
        , android.widget.TextView textTitle
        , android.widget.TextView title_text_forget_pwd
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeCb = agreeCb;
        this.mobileEt = mobileEt;
        this.smsCodeEt = smsCodeEt;
        this.mobilePasswordEt = mobilePasswordEt;
        this.mobileEtLly = mobileEtLly;
        this.sendSmsCodeButton = sendSmsCodeButton;
        this.textTitle = textTitle;
    }
}
