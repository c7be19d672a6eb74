/*
 * Stand-in for AgentWeb (com.just.agentweb), which is not served: a platform WebView put into the
 * given parent, with a thin progress bar, an error page for a failed main-frame load, and the
 * clients, settings and JavaScript objects the builder was given.
 */
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * All setup happens in the constructor, which createAgentWeb calls. It builds the WebView and
 * applies the settings, JavaScript objects and both clients, then adds the progress bar and error
 * page and puts the frame into the parent at once, so ready does nothing in this stub, unlike
 * AgentWeb, which defers that setup to ready.
 */
public class AgentWeb {
    private final FrameLayout frame;
    private final WebView webView;
    private final ProgressBar indicator;
    private final View errorView;

    public enum SecurityType {
        DEFAULT_CHECK,
        // The platform WebView (API 17 and up) already exposes only @JavascriptInterface methods.
        STRICT_CHECK
    }

    public interface IUrlLoader {
        void loadUrl(String url);
    }

    public interface WebCreator {
        WebView getWebView();
    }

    public interface JsInterfaceHolder {
        void addJavaObject(String name, Object object);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.getActivity());
    }

    private AgentWeb(AgentBuilder builder) {
        Activity activity = builder.activity;
        frame = new FrameLayout(activity);
        webView = new WebView(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        builder.settings.toSetting(webView);
        builder.settings.bindAgentWebSupport(this);
        for (Map.Entry<String, Object> entry : builder.jsObjects.entrySet()) {
            webView.addJavascriptInterface(entry.getValue(), entry.getKey());
        }
        builder.webViewClient.agentWeb = this;
        webView.setWebViewClient(builder.webViewClient);
        builder.webChromeClient.agentWeb = this;
        webView.setWebChromeClient(builder.webChromeClient);
        if (builder.indicatorHeight > 0) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            if (builder.indicatorColor != -1) {
                indicator.setProgressTintList(ColorStateList.valueOf(builder.indicatorColor));
            }
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, builder.indicatorHeight,
                    activity.getResources().getDisplayMetrics());
            indicator.setVisibility(View.GONE);
            frame.addView(indicator, new FrameLayout.LayoutParams(-1, height));
        } else {
            indicator = null;
        }
        errorView = LayoutInflater.from(activity).inflate(builder.errorLayout, frame, false);
        errorView.setVisibility(View.GONE);
        View retry = builder.errorClickId == -1 ? errorView : errorView.findViewById(builder.errorClickId);
        retry.setOnClickListener(v -> {
            errorView.setVisibility(View.GONE);
            webView.reload();
        });
        frame.addView(errorView);
        builder.parent.addView(frame, builder.params);
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        loadUrl(url);
        return this;
    }

    private void loadUrl(String url) {
        errorView.setVisibility(View.GONE);
        webView.loadUrl(url);
    }

    public IUrlLoader getUrlLoader() {
        return this::loadUrl;
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return (name, object) -> webView.addJavascriptInterface(object, name);
    }

    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void destroy() {
        ((ViewGroup) frame.getParent()).removeView(frame);
        webView.destroy();
    }

    void showErrorPage() {
        errorView.setVisibility(View.VISIBLE);
    }

    void showProgress(int progress) {
        if (indicator != null) {
            indicator.setProgress(progress);
            indicator.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
        }
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private int indicatorColor = -1;
        private int indicatorHeight;
        private int errorLayout = R.layout.agentweb_error_page;
        private int errorClickId = -1;
        private WebViewClient webViewClient = new WebViewClient();
        private WebChromeClient webChromeClient = new WebChromeClient();
        private AbsAgentWebSettings settings = new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
            }
        };
        private final Map<String, Object> jsObjects = new LinkedHashMap<>();

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            return useDefaultIndicator(-1, 3);
        }

        /** color -1 keeps the theme's accent colour; the height is in dp. */
        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            indicatorColor = color;
            indicatorHeight = heightDp;
            return this;
        }

        /** clickViewId -1 makes the whole error page the reload button. */
        public AgentBuilder setMainFrameErrorView(int layoutResId, int clickViewId) {
            errorLayout = layoutResId;
            errorClickId = clickViewId;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        /**
         * The type is ignored in this stub, unlike AgentWeb, which keeps it for the checks it
         * makes when JavaScript objects are added.
         */
        public AgentBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(AbsAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public AgentBuilder addJavascriptInterface(String name, Object object) {
            jsObjects.put(name, object);
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
