package com.example.app.widget;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.just.agentweb.IWebLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The web page's layout for AgentWeb: the WebView inside a pull-to-refresh layout; pulling reloads
 * the page, and the page's WebViewClient ends the refresh when loading finishes.
 */
public class WebPageListener implements IWebLayout<WebView, SmartRefreshLayout> {

    public final SmartRefreshLayout refreshLayout;
    public final WebView webView;

    public WebPageListener(Activity activity) {
        refreshLayout = new SmartRefreshLayout(activity);
        webView = new WebView(activity);
        refreshLayout.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        refreshLayout.setOnRefreshListener(layout -> webView.reload());
    }

    @NonNull
    @Override
    public SmartRefreshLayout getLayout() {
        return refreshLayout;
    }

    @Override
    public WebView getWebView() {
        return webView;
    }
}
