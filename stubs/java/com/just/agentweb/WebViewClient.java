// Stand-in for AgentWeb (not served here): the WebViewClient AgentWeb installs; loads web links itself, hands others to DefaultWebClient, shows the error page.
package com.just.agentweb;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {

    AgentWeb mAgentWeb;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (mAgentWeb == null || "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        return DefaultWebClient.handleOtherScheme(mAgentWeb, uri);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (mAgentWeb != null && request.isForMainFrame()) {
            mAgentWeb.showErrorPage();
        }
    }
}
