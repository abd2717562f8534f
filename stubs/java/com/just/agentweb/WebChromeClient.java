// Stand-in for AgentWeb (not served here): the WebChromeClient AgentWeb installs; moves the progress line while a page loads.
package com.just.agentweb;

import android.view.View;
import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {

    AgentWeb mAgentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (mAgentWeb != null && mAgentWeb.mIndicator != null) {
            mAgentWeb.mIndicator.setProgress(newProgress);
            mAgentWeb.mIndicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }
    }
}
