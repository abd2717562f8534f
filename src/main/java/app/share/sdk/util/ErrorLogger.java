package app.share.sdk.util;

import org.json.JSONException;

import app.util.NLog;

/**
 * Logs a share event that could not be built.
 */
public class ErrorLogger {

    public static void log(JSONException e) {
        NLog.e("share event not sent: " + e.getMessage());
    }
}
