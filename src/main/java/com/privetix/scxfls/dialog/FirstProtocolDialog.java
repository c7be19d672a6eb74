/*
 * Shows a first-run consent dialog with the app name, two tappable links to the user agreement and
 * privacy policy, and the reasons for the storage and location permissions, then reports agree or
 * disagree to a listener. The content view is built in onCreate, so the layout, width and styled
 * text exist only once the dialog is first shown. Button taps close the dialog and then call the
 * listener set through setProtocolListener, which must be set before either button is tapped.
 */
package com.privetix.scxfls.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.laogpskeji.daohang.R;
import com.privetix.scxfls.activity.PrivacyActivity;
import com.privetix.scxfls.util.AppUtils;

public class FirstProtocolDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private ProtocolListener listener;

    public FirstProtocolDialog(Context context) {
        super(context, R.style.dialog_translation);
        this.context = context;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        int screenWidth = context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;//屏的宽
        return screenWidth;
    }

    private void setupView() {
        setContentView(R.layout.dialog_first_protocol);
        // Back presses and outside taps cannot close the dialog, so only the two buttons dismiss
        // it.
        setCancelable(false);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The width is 88% of the screen, truncated: a 1080 px wide screen gives 950 px.
            layoutParams.width = (int) (getScreenWidth(context) * 0.88);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }

        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvContent = findViewById(R.id.tvContent);

        tvTitle.getPaint().setFakeBoldText(true);

        SpannableStringBuilder spannable = new SpannableStringBuilder();

        // The app name sits after the five-character greeting, so its length shifts every span
        // offset below.
        String appName = AppUtils.getAppName();
        spannable.append("欢迎您使用").append(appName).append("，请您充分阅读并理解\n《用户协议》和《隐私政策》，点击同意按钮表示您同意以上协议\n")
                .append("1、导入导出收藏时需获取存储权限，用于缓存记录；\n")
                .append("2、使用地图时需获取定位权限，用于显示实时位置信息和路线规划、导航；");

        ClickableSpan protocolSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.startIntent(FirstProtocolDialog.this.getContext(), PrivacyActivity.USER_AGREEMENT);
            }
        };

        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.startIntent(FirstProtocolDialog.this.getContext(), PrivacyActivity.PROTOCOL);
            }
        };

        // offsets of 《用户协议》 and 《隐私政策》, shifted by the app name's length
        spannable.setSpan(protocolSpan, 16 + appName.length(), 22 + appName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(privacySpan, 23 + appName.length(), 29 + appName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(spannable);
        // The grey span ends at 45 plus the name length, which covers the first paragraph up to
        // but not including its closing newline; the numbered permission lines get no colour span.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")) , 0, 45 + appName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The blue spans use the same ranges as the two ClickableSpans, so the link text is
        // coloured differently from the grey paragraph around it.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#5E56E5")) , 16 + appName.length(), 22 + appName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#5E56E5")) , 23 + appName.length(), 29 + appName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod routes taps in the text to the ClickableSpans; without it the links
        // are drawn but do nothing.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(spannable);

        findViewById(R.id.tvPrimary).setOnClickListener(this);
        findViewById(R.id.tvSecondary).setOnClickListener(this);

    }

    /**
     * Returns this so the listener can be chained onto the constructor before show().
     */
    public FirstProtocolDialog setProtocolListener(ProtocolListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes first, then exactly one listener method runs for the tapped button.
        dismiss();
        switch (v.getId()) {
            case R.id.tvPrimary:
                listener.onAgree();
                break;

            case R.id.tvSecondary:
                listener.onDisagree();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupView();
    }

    public interface ProtocolListener {

        void onDisagree();

        void onAgree();
    }
}
