/*
 * Packages a share request, tag, result and message into JSON through
 * ShareJsonBuilder.buildResultJson and sends it as event 24581. It holds the same four values as
 * SendMessageTask and differs only in which builder method shapes the JSON.
 */
package app.share.tasks;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import app.share.sdk.util.ErrorLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class SendResultTask implements Runnable {

    public final SHARE_MEDIA request;
    public final String message;
    public final String result;
    public final String tag;
    public final Context context;

    public SendResultTask(SHARE_MEDIA request, String tag, String result, String message, Context context) {
        this.request = request;
        this.tag = tag;
        this.result = result;
        this.message = message;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            final JSONObject jsonObject = ShareJsonBuilder.buildResultJson(request, tag, result, message);
            ShareMessenger.send(context, 24581, jsonObject);
        } catch (JSONException e) {
            ErrorLogger.log(e);
        }
    }
}
