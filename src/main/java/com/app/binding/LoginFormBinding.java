/*
 * Exposes seven form views as final public fields, set once when a subclass calls the protected
 * constructor with the views it resolved.
 */
package com.app.binding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Abstract base for the registration form; subclasses supply the views.
 */
public abstract class LoginFormBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox agreeCb;
    /**
     * etUsername, etPassword and etConfirmPassword are all EditText and are told apart only by
     * argument position. Swapping two of them at the call site compiles but wires the wrong box.
     */
    @NonNull
    public final android.widget.EditText etUsername;
    @NonNull
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.EditText etConfirmPassword;
    @NonNull
    public final android.widget.LinearLayout llReturn;
    @NonNull
    public final android.widget.TextView tvRegister;
    @NonNull
    public final android.widget.TextView tvCancel;

    /**
     * Takes eleven views in a fixed order, and the subclass must match it exactly. Several
     * neighbours share a type: three EditTexts near the start and three TextViews at the end.
     */
    protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox agreeCb
        , android.widget.EditText etUsername
        , android.widget.EditText etPassword
        , android.widget.EditText etConfirmPassword
        , android.widget.EditText mobileVerifyEt
        , android.widget.ImageView mobileVerifyIv
        , android.widget.LinearLayout llReturn
        , android.widget.LinearLayout mobileSmsLly
        , android.widget.TextView tvRegister
        , android.widget.TextView tvCancel
        , android.widget.TextView title_text_forget_pwd
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeCb = agreeCb;
        this.etUsername = etUsername;
        this.etPassword = etPassword;
        this.etConfirmPassword = etConfirmPassword;
        this.llReturn = llReturn;
        this.tvRegister = tvRegister;
        this.tvCancel = tvCancel;
    }
}
