// Stand-in for AgentWeb (not served here): opens links of other schemes (tel:, weixin:, ...) in the app that handles them.
package com.just.agentweb;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class DefaultWebClient {

    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }

    /** Returns true when the WebView must not load the url itself. */
    static boolean handleOtherScheme(AgentWeb agentWeb, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(agentWeb.mActivity.getPackageManager()) == null) {
            return agentWeb.mInterceptUnknownUrl;
        }
        switch (agentWeb.mOpenOtherPageWays) {
            case DERECT:
                open(agentWeb, intent);
                break;
            case ASK:
                new AlertDialog.Builder(agentWeb.mActivity)
                        .setMessage("是否允许打开其他应用？")
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> open(agentWeb, intent))
                        .show();
                break;
            default:
                break;
        }
        return true;
    }

    private static void open(AgentWeb agentWeb, Intent intent) {
        try {
            agentWeb.mActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.e("DefaultWebClient", "no app opens " + intent.getData());
        }
    }
}
