// Stand-in for AgentWeb (not served here): gives access to the WebView AgentWeb uses.
package com.just.agentweb;

import android.webkit.WebView;

public class WebCreator {

    private final WebView mWebView;

    WebCreator(WebView webView) {
        mWebView = webView;
    }

    public WebView getWebView() {
        return mWebView;
    }
}
