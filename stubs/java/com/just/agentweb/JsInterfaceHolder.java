// Stand-in for AgentWeb (not served here): adds Java objects to the page's JavaScript.
package com.just.agentweb;

import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;

public class JsInterfaceHolder {

    private final AgentWeb mAgentWeb;

    JsInterfaceHolder(AgentWeb agentWeb) {
        mAgentWeb = agentWeb;
    }

    /** Under STRICT_CHECK an object with no @JavascriptInterface method is refused. */
    public JsInterfaceHolder addJavaObject(String name, Object object) {
        if (mAgentWeb.mSecurityType == AgentWeb.SecurityType.STRICT_CHECK && !hasJavascriptInterface(object)) {
            LogUtils.e("JsInterfaceHolder", name + " has no @JavascriptInterface method, not added");
            return this;
        }
        mAgentWeb.mWebView.addJavascriptInterface(object, name);
        return this;
    }

    private static boolean hasJavascriptInterface(Object object) {
        for (Method method : object.getClass().getMethods()) {
            if (method.isAnnotationPresent(JavascriptInterface.class)) {
                return true;
            }
        }
        return false;
    }
}
