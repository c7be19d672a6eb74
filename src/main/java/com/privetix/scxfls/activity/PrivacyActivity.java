/*
 * Shows the user agreement or the privacy policy in a WebView, chosen by the int extra "type" that
 * startIntent sets. initView reads that extra and exposes the app name, company name and
 * customer-service QQ to page scripts through PrivacyJsInterface. It then enables JavaScript and
 * storage, and loads either a bundled asset for the agreement or a remote page for the policy.
 */
package com.privetix.scxfls.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.laogpskeji.daohang.R;
import com.privetix.scxfls.base.BaseActivity;
import com.app.binding.WebBaseBinding;
import com.privetix.scxfls.util.AppUtils;
import com.privetix.scxfls.view.LollipopFixedWebView;

/**
 * 用户协议，隐私政策界面
 *
 */
public class PrivacyActivity extends BaseActivity<WebBaseBinding> {


    @Override
    protected int layoutId() {
        return R.layout.activity_privacy;
    }

    /**
     * Falls back to USER_AGREEMENT when the extra is absent. A value other than 1 or 2 sets no
     * title and loads nothing.
     */
    private int type = USER_AGREEMENT;
    public static final int USER_AGREEMENT = 1;
    public static final int PROTOCOL = 2;

    /**
     * 启动用户协议
     *
     * @param type 用户协议（1）、隐私协议（2）
     */
    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {

        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", USER_AGREEMENT);
        }

        LollipopFixedWebView webView = findViewById(R.id.webView);

        // Page scripts reach the three values under the name DuanZiObject. Only the methods marked
        // @JavascriptInterface can be called from them.
        webView.addJavascriptInterface(new PrivacyJsInterface(this, AppUtils.getAppName(),
                AppUtils.getMetaData("COMPANY_NAME"),
                AppUtils.getMetaData(
                        "KEFU_QQ")), "DuanZiObject");

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        if (type == USER_AGREEMENT) {
            setTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");

        } else if (type == PROTOCOL) {
            setTitle("隐私政策");
            // The remote page receives the same three values as the query parameters n, gs and qq.
            webView.loadUrl("https://privacy.example/navigation.html?n=" + AppUtils.getAppName() + "&gs=" + AppUtils.getMetaData("COMPANY_NAME") + "&qq=" + AppUtils.getMetaData(
                    "KEFU_QQ"));

        }
    }


    /**
     * Holds the three strings that page scripts read. The context argument is not stored.
     */
    public static class PrivacyJsInterface {
        private String appName;
        private String companyName;
        private String keFuQQ;

        public PrivacyJsInterface(Context context, String appName, String companyName,
                                  String keFuQQ) {
            this.appName = appName;
            this.companyName = companyName;
            this.keFuQQ = keFuQQ;
        }

        @JavascriptInterface
        public String getAppName() {
            return appName;
        }

        @JavascriptInterface
        public String getCompanyName() {
            return companyName;
        }

        @JavascriptInterface
        public String getKeFuQQ() {
            return keFuQQ;
        }
    }

}
