// Stand-in for AgentWeb (not served here): puts an android.webkit.WebView (or the IWebLayout's) into a parent, with a progress line, an error page and JS helpers.
package com.just.agentweb;

import android.app.Activity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    final Activity mActivity;
    final SecurityType mSecurityType;
    final DefaultWebClient.OpenOtherPageWays mOpenOtherPageWays;
    final boolean mInterceptUnknownUrl;
    final WebView mWebView;
    final ProgressBar mIndicator;
    private final FrameLayout mFrame;
    private final int mErrorLayout;
    private final int mErrorClickId;
    private View mErrorView;
    private final JsInterfaceHolder mJsInterfaceHolder;
    private final JsAccessEntrace mJsAccessEntrace;
    private final WebLifeCycle mWebLifeCycle;
    private final WebCreator mWebCreator;

    private AgentWeb(AgentBuilder builder) {
        mActivity = builder.activity;
        // Stored but never read in this stub, so STRICT_CHECK changes nothing here; the library
        // checks the objects added as JS interfaces under STRICT_CHECK.
        mSecurityType = builder.securityType;
        mOpenOtherPageWays = builder.openOtherPageWays;
        mInterceptUnknownUrl = builder.interceptUnknownUrl;
        mErrorLayout = builder.errorLayout;
        mErrorClickId = builder.errorClickId;
        mWebView = builder.webLayout != null ? builder.webLayout.getWebView() : new WebView(mActivity);
        View content = builder.webLayout != null ? builder.webLayout.getLayout() : mWebView;
        mFrame = new FrameLayout(mActivity);
        mFrame.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.useDefaultIndicator) {
            mIndicator = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
            mIndicator.setMax(100);
            mIndicator.setVisibility(View.GONE);
            int height = Math.round(3 * mActivity.getResources().getDisplayMetrics().density);
            mFrame.addView(mIndicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        } else {
            mIndicator = null;
        }
        builder.parent.addView(mFrame, builder.layoutParams);

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        WebViewClient webViewClient = builder.webViewClient != null ? builder.webViewClient : new WebViewClient();
        webViewClient.mAgentWeb = this;
        mWebView.setWebViewClient(webViewClient);
        WebChromeClient webChromeClient = builder.webChromeClient != null ? builder.webChromeClient : new WebChromeClient();
        webChromeClient.mAgentWeb = this;
        mWebView.setWebChromeClient(webChromeClient);

        mJsInterfaceHolder = new JsInterfaceHolder(this);
        mJsAccessEntrace = new JsAccessEntrace(mWebView);
        mWebLifeCycle = new WebLifeCycle(mWebView);
        mWebCreator = new WebCreator(mWebView);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    /** Goes one page back in the web history; false when there is none. */
    public boolean back() {
        if (mWebView.canGoBack()) {
            if (mErrorView != null) {
                mErrorView.setVisibility(View.GONE);
            }
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return mJsInterfaceHolder;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return mJsAccessEntrace;
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    /** The main frame failed: the error layout covers the page until it is tapped, which reloads. */
    void showErrorPage() {
        // Without setMainFrameErrorView a failed page stays uncovered in this stub, whereas the
        // library falls back to its own default error layout.
        if (mErrorLayout == -1) {
            return;
        }
        if (mErrorView == null) {
            mErrorView = LayoutInflater.from(mActivity).inflate(mErrorLayout, mFrame, false);
            View reload = mErrorClickId == -1 ? mErrorView : mErrorView.findViewById(mErrorClickId);
            reload.setOnClickListener(v -> {
                mErrorView.setVisibility(View.GONE);
                mWebView.reload();
            });
            mFrame.addView(mErrorView);
        }
        mErrorView.setVisibility(View.VISIBLE);
    }

    public static final class AgentBuilder {

        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean useDefaultIndicator;
        private WebChromeClient webChromeClient;
        private WebViewClient webViewClient;
        private int errorLayout = -1;
        private int errorClickId = -1;
        private SecurityType securityType = SecurityType.DEFAULT_CHECK;
        private IWebLayout<?, ?> webLayout;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        private boolean interceptUnknownUrl;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            useDefaultIndicator = true;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        /** Layout shown when the page fails to load; a tap on clickViewId (-1: anywhere) reloads. */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            errorLayout = layoutRes;
            errorClickId = clickViewId;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        public AgentBuilder setWebLayout(IWebLayout<?, ?> webLayout) {
            this.webLayout = webLayout;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            this.openOtherPageWays = openOtherPageWays;
            return this;
        }

        /** Links no app can open are swallowed instead of handed to the WebView. */
        public AgentBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
