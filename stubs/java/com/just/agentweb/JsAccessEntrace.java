// Stand-in for AgentWeb (not served here): calls a JavaScript function of the page with string arguments.
package com.just.agentweb;

import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;

public class JsAccessEntrace {

    private final WebView mWebView;

    JsAccessEntrace(WebView webView) {
        mWebView = webView;
    }

    /** Runs method("param1", "param2", ...) in the page, on the main thread. */
    public void quickCallJs(String method, String... params) {
        StringBuilder js = new StringBuilder(method).append('(');
        for (int i = 0; params != null && i < params.length; i++) {
            js.append(i == 0 ? "" : ",").append(JSONObject.quote(params[i]));
        }
        String script = js.append(')').toString();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mWebView.evaluateJavascript(script, null);
        } else {
            mWebView.post(() -> mWebView.evaluateJavascript(script, null));
        }
    }
}
