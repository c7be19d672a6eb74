/*
 * Fills the About screen with the app icon and name from AppUtils and sets the version text. It
 * wires back, share, user-agreement and privacy-policy clicks to their handlers. The customer
 * contact row is read from the KEFU_QQ manifest metadata and shown only when that value is not
 * blank.
 */
package com.privetix.scxfls.activity;

import android.content.Intent;
import android.view.View;

import com.laogpskeji.daohang.R;
import com.privetix.scxfls.base.BaseActivity;
import com.app.binding.AboutBinding;
import com.privetix.scxfls.util.AppUtils;

import java.util.Objects;

public class AboutActivity extends BaseActivity<AboutBinding> {

	private void onBackClick(View v) {
        finish();
    }

    /**
     * 点击分享给朋友按钮
     */
    private void onShareClick(View view) {
        startActivity(new Intent(this, ShareActivity.class));
    }

    private void onUserAgreementClick(View view) {
        // Both document screens use PrivacyActivity and differ only in the type constant they
        // pass.
        PrivacyActivity.startIntent(this, PrivacyActivity.USER_AGREEMENT);
    }

    private void onPrivacyPolicyClick(View view) {
        PrivacyActivity.startIntent(this, PrivacyActivity.PROTOCOL);
    }

    @Override
    protected void initView() {
    	viewBinding.ivIcon.setImageResource(Objects.requireNonNull(AppUtils.getPackageInfo()).applicationInfo.icon);
    	viewBinding.tvAppName.setText(AppUtils.getAppName());
    	viewBinding.tvAppVersion.setText("");

        viewBinding.ivReturn.setOnClickListener(v -> onBackClick(v));
        viewBinding.llShare.setOnClickListener(v -> onShareClick(v));
        viewBinding.llUserAgreement.setOnClickListener(v -> onUserAgreementClick(v));
        viewBinding.llPrivacyPolicy.setOnClickListener(v -> onPrivacyPolicyClick(v));

        String kefuQQ = AppUtils.getMetaData("KEFU_QQ");
        viewBinding.tvKefuQQ.setText(kefuQQ);
        // The row is hidden when the value is null or only whitespace: "  " hides it, although the
        // text is still set.
        viewBinding.llKefuQQ.setVisibility(kefuQQ != null && !kefuQQ.trim().equals("") ? View.VISIBLE : View.GONE);
    }

    @Override
	public boolean isUserADControl() {
		return true;
	}

    @Override
    protected int layoutId() {
        return R.layout.activity_about;
    }
}
