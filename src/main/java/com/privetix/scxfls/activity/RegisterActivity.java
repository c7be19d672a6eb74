/*
 * Registration form. register validates the username, password, confirmation and agreement
 * checkbox, then calls AccountApi.register. The outcome arrives as a RegisterEvent in
 * registerEvent, which on success returns the entered credentials to the caller with RESULT_OK and
 * closes the screen. initProtocol turns the agreement text into two links that open
 * PrivacyActivity.
 */
package com.privetix.scxfls.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import com.laogpskeji.daohang.R;
import com.privetix.scxfls.api.AccountApi;
import com.privetix.scxfls.base.BaseActivity;
import com.app.binding.LoginFormBinding;
import com.privetix.scxfls.event.RegisterEvent;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 注册界面
 *
 */
public class RegisterActivity extends BaseActivity<LoginFormBinding> {

    private void onBackClick(View v) {
        finish();
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void onRegisterClick(View view) {

        register();

    }

    /**
     * True if the password contains at least one character from the class of ASCII and full-width
     * punctuation; find stops at the first hit. Example: "abc123" gives false, "abc!123" gives
     * true.
     */
    private boolean hasSpecialCharacter(String password) {
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(password);
        return m.find();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_register;
    }


    @Override
    protected void initView() {
        initProtocol();
        // Back action: both this and tvCancel just close the screen.
        viewBinding.llReturn.setOnClickListener(this::onBackClick);
        viewBinding.tvCancel.setOnClickListener(this::onCancelClick);
        viewBinding.tvRegister.setOnClickListener(this::onRegisterClick);
    }

    /**
     * The text is 15 characters long. Span 2 to 8 covers 《用户协议》 and span 9 to the end covers
     * 《隐私政策》; each gets a click span that opens PrivacyActivity with the matching type, and a blue
     * color.
     */
    private void initProtocol() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("同意《用户协议》和《隐私政策》");
        ClickableSpan clickableSpanA = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyActivity.startIntent(context, PrivacyActivity.USER_AGREEMENT);
            }
        };

        ClickableSpan clickableSpanB = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyActivity.startIntent(context, PrivacyActivity.PROTOCOL);
            }
        };

        spannableStringBuilder.setSpan(clickableSpanA, 2, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(clickableSpanB, 9, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.agreeCb.setText(spannableStringBuilder);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#1975FE")), 2, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#1975FE")), 9, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what lets taps reach the ClickableSpans. The text is set again
        // afterwards, now carrying the color spans as well.
        viewBinding.agreeCb.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.agreeCb.setText(spannableStringBuilder);

    }

    /**
     * Checks run in this order, and the first failure shows its toast and stops: username of 3 to
     * 11 characters, password of 6 to 16, no punctuation found by hasSpecialCharacter, matching
     * confirmation, checked agreement. Lengths count raw characters with no trimming, so "ab "
     * with a trailing space passes as 3.
     */
    private void register() {
        String username = viewBinding.etUsername.getText().toString();
        String password = viewBinding.etPassword.getText().toString();
        String confirmPwd = viewBinding.etConfirmPassword.getText().toString();

        if (username.length() < 3 || username.length() > 11) {
            Toast.makeText(context, "请输入3-11位的用户名", Toast.LENGTH_SHORT).show();
            return;
        }

        if (password.length() < 6 || password.length() > 16) {
            Toast.makeText(context, "请输入6-16位的密码", Toast.LENGTH_SHORT).show();
            return;
        }

        if (hasSpecialCharacter(password)) {
            Toast.makeText(context, "密码只能输入字母和数字", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!password.equals(confirmPwd)) {
            Toast.makeText(context, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!viewBinding.agreeCb.isChecked()) {
            Toast.makeText(context, "请先勾选同意用户协议和隐私政策", Toast.LENGTH_SHORT).show();
            return;
        }
        AccountApi.register(username, password);


    }


    /**
     * Username and password are read from the fields when the event arrives, so the caller gets
     * whatever the fields hold at that moment.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void registerEvent(RegisterEvent event){
        if (event.isSuccess()) {
            Toast.makeText(context, "注册成功，快去登录吧", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.putExtra("username", viewBinding.etUsername.getText().toString());
            intent.putExtra("password", viewBinding.etPassword.getText().toString());
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            Toast.makeText(context, event.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Opts this screen in to the event bus support of BaseActivity, which registerEvent relies on
     * to receive RegisterEvent.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }
}
