// Stand-in for AgentWeb (not served here): passes the activity's pause, resume and destroy on to the WebView.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public class WebLifeCycle {

    private final WebView mWebView;

    WebLifeCycle(WebView webView) {
        mWebView = webView;
    }

    public void onResume() {
        mWebView.onResume();
        mWebView.resumeTimers();
    }

    public void onPause() {
        mWebView.onPause();
        mWebView.pauseTimers();
    }

    public void onDestroy() {
        if (mWebView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
        }
        mWebView.stopLoading();
        mWebView.destroy();
    }
}
