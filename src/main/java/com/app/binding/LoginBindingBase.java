/*
 * Holds the login screen's views as public final fields, filled once by the constructor from a
 * subclass that maps them out of the inflated layout.
 */
package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class LoginBindingBase  extends ViewDataBinding {
    @NonNull
    public final CheckBox cbProtocol;
    @NonNull
    public final EditText etUsername;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final LinearLayout llReturn;
    @NonNull
    public final TextView tvToRegister;
    @NonNull
    public final TextView tvLogin;

    /**
     * Parameters run checkbox, password, username, return icon, return row, login text, register
     * text. The two EditTexts and the two TextViews share types, so a swapped argument still
     * compiles, and etPassword comes before etUsername here although the fields are declared the
     * other way round.
     */
    protected LoginBindingBase(final Object bindingComponent, final View root, final int localFieldCount
            , final android.widget.CheckBox cbProtocol
            , final android.widget.EditText etPassword
            , final android.widget.EditText etUsername
            , final android.widget.ImageView ivReturn
            , final android.widget.LinearLayout llReturn
            , final android.widget.TextView tvLogin
            , final android.widget.TextView tvToRegister
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cbProtocol = cbProtocol;
        this.etUsername = etUsername;
        this.etPassword = etPassword;
        this.llReturn = llReturn;
        this.tvToRegister = tvToRegister;
        this.tvLogin = tvLogin;
    }
}
