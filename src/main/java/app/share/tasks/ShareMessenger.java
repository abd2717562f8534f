package app.share.tasks;

import android.content.Context;

import org.json.JSONObject;

import app.util.NLog;

/**
 * Hands a share event on to the app's log, which is where share statistics end up here.
 */
public class ShareMessenger {

    public static void send(Context context, int eventId, JSONObject data) {
        NLog.d("share event " + eventId + ": " + data);
    }
}
