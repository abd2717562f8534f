// Stand-in for AgentWeb (not served here): a layout of the app's own that holds the WebView AgentWeb uses.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout<T extends WebView, V extends ViewGroup> {

    V getLayout();

    T getWebView();
}
