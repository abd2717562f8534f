// Stand-in for AgentWeb (not served here): its logging helper, over android.util.Log.
package com.just.agentweb;

import android.util.Log;

public class LogUtils {

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
