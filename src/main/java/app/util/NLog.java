package app.util;

import android.util.Log;

/**
 * The app's log, under one tag.
 */
public class NLog {
    public static final String TAG = "ZenbeZa";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
