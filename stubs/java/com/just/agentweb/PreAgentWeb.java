// Stand-in for AgentWeb (not served here): a built AgentWeb before its first page is loaded.
package com.just.agentweb;

public class PreAgentWeb {

    private final AgentWeb mAgentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        mAgentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        return this;
    }

    public AgentWeb get() {
        return mAgentWeb;
    }

    public AgentWeb go(String url) {
        if (url != null && !url.isEmpty()) {
            mAgentWeb.mWebView.loadUrl(url);
        }
        return mAgentWeb;
    }
}
