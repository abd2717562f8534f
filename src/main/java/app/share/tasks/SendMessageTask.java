/*
 * Packages a share request, tag, result and message into JSON via
 * ShareJsonBuilder.buildMessageJson and sends it with the stored context as event 24581.
 */
package app.share.tasks;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import app.share.sdk.util.ErrorLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class SendMessageTask implements Runnable {

  public final SHARE_MEDIA request;
  public final String result;
  public final String message;
  public final String tag;
  public final Context context;

  /**
   * Parameter order is request, tag, result, message, matching SendAltMessageTask and
   * SendResultTask; result and message are both Strings, so a mix-up is not caught by the
   * compiler.
   */
  public SendMessageTask(SHARE_MEDIA request, String tag, String result, String message, Context context) {
    this.request = request;
    this.result = result;
    this.message = message;
    this.tag = tag;
    this.context = context;
  }

  @Override
  public void run() {
    try {
      final JSONObject jsonMessage = ShareJsonBuilder.buildMessageJson(request, tag, result, message);
      ShareMessenger.send(context, 24581, jsonMessage);
    } catch (JSONException e) {
      ErrorLogger.log(e);
    }
  }

}
