/*
 * Packages a share request, a tag, a result and a message into JSON through
 * ShareJsonBuilder.buildAltMessageJson. It then passes that JSON with the held context to
 * ShareMessenger.send as event 24581, the event number several sibling tasks also use.
 */
package app.share.tasks;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import app.share.sdk.util.ErrorLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class SendAltMessageTask implements Runnable {

  public final SHARE_MEDIA request;
  public final String result;
  public final String message;
  public final String tag;
  public final Context context;

  /**
   * Takes tag before result, and both are Strings, so swapping them still compiles.
   */
  public SendAltMessageTask(SHARE_MEDIA request, String tag, String result, String message, Context context) {
    this.request = request;
    this.tag = tag;
    this.result = result;
    this.message = message;
    this.context = context;
  }

  @Override
  public void run() {
    try {
      final JSONObject jsonResults = ShareJsonBuilder.buildAltMessageJson(request, tag, result, message);
      ShareMessenger.send(context, 24581, jsonResults);
    } catch (JSONException e) {
      ErrorLogger.log(e);
    }
  }

}
