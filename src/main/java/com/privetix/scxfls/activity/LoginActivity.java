/*
 * Validates typed credentials and starts a login whose result arrives later as a LoginEvent on the
 * main thread through EventBus, not as a return value. The screen can also open registration for a
 * result and copy any returned username and password into its fields. The agreement checkbox label
 * carries two tappable links that open PrivacyActivity, and the box must be ticked before login is
 * sent.
 */
package com.privetix.scxfls.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.app.binding.LoginBindingBase;
import com.privetix.scxfls.event.LoginEvent;
import com.privetix.scxfls.event.LoggedInEvent;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginActivity extends BaseActivity<LoginBindingBase> {

    /**
     * Request code used when opening RegisterActivity; onActivityResult acts only on results with
     * this code and RESULT_OK.
     */
    public static int REGISTER_REQUEST_CODE = 1001;

    @Override
    protected int layoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        initProtocol();
        viewBinding.llReturn.setOnClickListener(this::onBackClick);
        viewBinding.tvToRegister.setOnClickListener(this::onRegisterClick);
        viewBinding.tvLogin.setOnClickListener(this::onLoginClick);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void loginEvent(LoginEvent event) {
        // LoggedInEvent is posted before finish so other subscribers learn of the login. On failure
        // the screen stays open and shows the event's message.
        if (event.isSuccess()){
            EventBus.getDefault().post(new LoggedInEvent());
            Toast.makeText(context, "登录成功！", Toast.LENGTH_SHORT).show();
            finish();
        }else {
            Toast.makeText(context, event.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onLoginClick(View v) {
        login();
    }

    private void onRegisterClick(View v) {
        startActivityForResult(new Intent(context, RegisterActivity.class), REGISTER_REQUEST_CODE);
    }

    private boolean hasSpecialCharacter(String password) {
        // Character class of ASCII and full-width punctuation. find() returns true if any single
        // character of password is in it.
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(password);
        return m.find();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled registration or any other request code leaves the fields untouched. Each
        // extra is applied only when present, so a result with a username but no password keeps
        // whatever password was typed.
        if (requestCode == REGISTER_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                String username = data.getStringExtra("username");
                String password = data.getStringExtra("password");
                if (username != null) {
                    viewBinding.etUsername.setText(username);
                }
                if (password != null) {
                    viewBinding.etPassword.setText(password);
                }
            }
        }
    }

    private boolean isCheckProtocol() {
        if (!viewBinding.cbProtocol.isChecked()) {
            Toast.makeText(context, "请先勾选同意用户协议和隐私政策", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void initProtocol() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The span offsets below depend on this exact text: indices 2 to 8 cover the first
        // bracketed title and 9 to the end (15) cover the second, leaving index 8, the joining
        // character, unlinked. Changing the text means recomputing these offsets.
        ssb.append("同意《用户协议》和《隐私政策》");

        ClickableSpan clickableSpanPro = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyActivity.startIntent(context, PrivacyActivity.USER_AGREEMENT);
            }
        };

        ClickableSpan clickableSpanPri = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyActivity.startIntent(context, PrivacyActivity.PROTOCOL);
            }
        };
        ssb.setSpan(clickableSpanPro, 2, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(clickableSpanPri, 9, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.cbProtocol.setText(ssb);

        // Colour spans go onto the same builder, and the text is set again afterwards so the
        // checkbox shows the coloured version.
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#1975FE")), 2, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#1975FE")), 9, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        viewBinding.cbProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.cbProtocol.setText(ssb);
    }

    private void login() {

        String password = viewBinding.etPassword.getText().toString();
        String username = viewBinding.etUsername.getText().toString();

        // Checks return at the first failure, so one tap shows only one message: username length 3
        // to 11, password length 6 to 16, no character from the punctuation class, then the
        // agreement box. For example, "ab" fails on length before the password is read, while
        // "user01" with "abc12345" reaches the agreement check.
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

        if (!isCheckProtocol()) return;

        // Returns at once; success or failure is handled in loginEvent.
        AccountApi.login(username, password);
    }

}
