/*
 * Shows one item as a web page inside AgentWeb, with a share button. onCreate reads the item from
 * the arguments, and initView wires the share click. lazyLoad then loads the item's url, and each
 * load builds a new AgentWeb in webLayout that uses the shared webViewClient. canGoBack and goBack
 * let callers route back navigation into the page, and onDestroy releases the last AgentWeb that
 * was built.
 */
package com.privetix.scxfls.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.app.binding.ShareBaseBinding;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.laogpskeji.daohang.R;
import com.privetix.scxfls.base.LazyBaseFragment;
import com.yingyongduoduo.ad.bean.ZiXunListItemBean;
import com.yingyongduoduo.ad.config.AdConfig;

public class ZiXunItemFragment extends LazyBaseFragment<ShareBaseBinding> {
    /**
     * Replaced in onCreate by the "zixunBean" argument, which can be null if the key is absent;
     * loadUrlFromBean checks for that.
     */
    private ZiXunListItemBean bean = new ZiXunListItemBean();

    private AgentWeb agentWeb;
    /**
     * One client instance is shared by every AgentWeb that loadUrl builds. It calls showProgress
     * when a page starts and hideProgress when it finishes.
     */
    WebViewClient webViewClient = new WebViewClient() {


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideProgress();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showProgress();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // On versions below Lollipop the url stays null and the method returns false, so the
            // WebView loads the request normally.
            String url = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                url = request.getUrl().toString();
            }
            if (url == null) return false;
            // A url starting with "tel:" returns true, so the WebView does not load it and nothing
            // else happens. One starting with "https:" returns false and loads in place.
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                return true;
            }

            return false;
        }
    };

    /**
     * New instance.
     *
     * @param bean the bean
     * @return the zi xun item fragment
     */
    public static ZiXunItemFragment newInstance(ZiXunListItemBean bean) {
        Bundle args = new Bundle();
        args.putParcelable("zixunBean", bean);
        ZiXunItemFragment fragment = new ZiXunItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void loadUrl(String url) {

        // Each call builds a new AgentWeb inside webLayout, filling it.
        agentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(viewBinding.webLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件。
                .useDefaultIndicator(-1, 3)//设置进度条颜色与高度，-1为默认值，高度为3，单位为dp。
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)//param @layoutResId ErrorLayout
                .setWebViewClient(webViewClient)
                .createAgentWeb()
                .ready()
                .go(url);
    }

    private void loadUrlFromBean() {


        // When the bean is null or its url is empty, nothing loads and agentWeb stays null, so the
        // share button and back navigation do nothing.
        if (bean != null && !TextUtils.isEmpty(bean.getUrl()))
            loadUrl(bean.getUrl());
    }

    @Override
    public void initView() {

        // Sets the inherited viewCreated flag as soon as the binding's views are available.
        viewCreated = true;
        viewBinding.btnFenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares only after a page has been created; the text carries the WebView's
                // current url, not the bean's url.
                if (agentWeb != null) {
                    Intent intentShare = new Intent(Intent.ACTION_SEND);
                    intentShare.addCategory(Intent.CATEGORY_DEFAULT);
                    intentShare.setType("text/plain");
                    // The configured share prefix is used only when publicConfig and fenxiangInfo
                    // are both non-null and isShareInfoEnabled returns true. In every other case a
                    // fixed text followed by the url is used.
                    if (AdConfig.publicConfig != null && AdConfig.publicConfig.fenxiangInfo != null && AdConfig.isShareInfoEnabled())
                        intentShare.putExtra(Intent.EXTRA_TEXT, AdConfig.publicConfig.fenxiangInfo + "\r\n在这里我们发现一款好棒的节目:【" + agentWeb.getWebCreator().getWebView().getUrl() + "】推荐给您");
                    else
                        intentShare.putExtra(Intent.EXTRA_TEXT, "推荐给您一个有趣的网页:" + agentWeb.getWebCreator().getWebView().getUrl());
                    startActivity(intentShare);
                }


            }
        });


    }

    @Override
    protected void lazyLoad() {
        loadUrlFromBean();
    }

    /**
     * Can go back boolean.
     *
     * @return the boolean
     */
    public Boolean canGoBack() {
        // Returns false when nothing has been loaded yet or the WebView is on its first page.
        if (agentWeb != null && agentWeb.getWebCreator().getWebView().canGoBack()) {

            return true;
        } else return false;
    }

    /**
     * Go back.
     */
    public void goBack() {
        // Same guard as canGoBack, so calling this on the first page or before loading does
        // nothing.
        if (agentWeb != null && agentWeb.getWebCreator().getWebView().canGoBack()) {
            agentWeb.back();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bean = getArguments().getParcelable("zixunBean");
        }
    }

    @Override
    public void onDestroy() {
        // Only the AgentWeb built by the latest loadUrl call is referenced, so it is the one
        // destroyed here.
        if (agentWeb != null) {
            agentWeb.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public int getLayoutId() {
        return R.layout.cpuwebfrag;
    }
}
