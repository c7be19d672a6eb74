/*
 * Collects a phone number and feedback text, validates them, and on success shows progress for two
 * seconds before thanking the user and closing. Validation and the timed submit both start from
 * the single click listener that initView registers.
 */
package com.privetix.scxfls.activity;

import android.os.CountDownTimer;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.laogpskeji.daohang.R;
import com.privetix.scxfls.base.BaseActivity;
import com.app.binding.PhoneFormBindingBase;
import com.privetix.scxfls.util.PhoneUtils;

public class FeedbackActivity extends BaseActivity<PhoneFormBindingBase> implements View.OnClickListener {

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        setTitle("意见反馈");
        viewBinding.commitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btCommit) {
            // Checks run in order and stop at the first failure: an empty trimmed phone, then a
            // phone PhoneUtils rejects, then an empty trimmed remark. Input of only spaces trims
            // to empty and hits the first branch.
            if (TextUtils.isEmpty(viewBinding.phoneEdit.getEditableText().toString().trim())){
                viewBinding.phoneEdit.setError("");
                Snackbar.make(viewBinding.phoneEdit,"请输入手机号码",Snackbar.LENGTH_SHORT).show();
            }else if (!PhoneUtils.isPhoneNumber(viewBinding.phoneEdit.getEditableText().toString().trim())){
                viewBinding.phoneEdit.setError("");
                Snackbar.make(viewBinding.phoneEdit,"请输入正确的手机号码",Snackbar.LENGTH_SHORT).show();
            }else if (TextUtils.isEmpty(viewBinding.remarkEdit.getEditableText().toString().trim())){
                Snackbar.make(viewBinding.remarkEdit,"请输入反馈内容",Snackbar.LENGTH_SHORT).show();
            }else {
                commitInfo();
            }
        }
    }

    private void commitInfo() {
        showProgress();
        // CountDownTimer(2000, 1000) calls the empty onTick once a second and onFinish after two
        // seconds, so the progress shown above stays up for that time.
        new CountDownTimer(2000,1000){

            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                hideProgress();
                Toast.makeText(FeedbackActivity.this, "提交成功，谢谢您的反馈！", Toast.LENGTH_SHORT).show();
                // Progress is hidden before finish so the indicator is dismissed before the screen
                // closes.
                finish();
            }
        }.start();
    }
}
