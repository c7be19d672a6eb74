/*
 * Parent for the phone-form binding. It takes the ad container, button, root layout, both edits
 * and the header container, and keeps four of them as public fields under shorter names. Screen
 * code reads the phone and remark text from these edits and attaches the commit action to the
 * button.
 */
package com.app.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.LinearLayout;

public abstract class PhoneFormBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatButton commitButton;
    @NonNull
    public final AppCompatEditText phoneEdit;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatEditText remarkEdit;

    protected PhoneFormBindingBase(Object bindingComponent, View root, int localFieldCount
        , LinearLayout adLinearLayout
        , AppCompatButton btCommit
        , LinearLayout linearLayout
        , AppCompatEditText phoneEdit
        , AppCompatEditText remarkEdit
        , ConstraintLayout headImageContainer) {
        super(bindingComponent, root, localFieldCount);
        // The names change on storage, e.g. btCommit becomes commitButton and linearLayout becomes
        // rootLayout.
        this.commitButton = btCommit;
        this.rootLayout = linearLayout;
        this.phoneEdit = phoneEdit;
        this.remarkEdit = remarkEdit;
    }
}
