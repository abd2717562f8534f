// Stand-in for AgentWeb (not served here): clears the WebView's disk cache of the app.
package com.just.agentweb;

import android.content.Context;

import java.io.File;

public class AgentWebConfig {

    /** Deletes the WebView HTTP caches in the app's cache dir. */
    public static void clearDiskCache(Context context) {
        delete(new File(context.getCacheDir(), "org.chromium.android_webview"));
        delete(new File(context.getCacheDir(), "WebView"));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
