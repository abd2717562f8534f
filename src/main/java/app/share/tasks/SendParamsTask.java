/*
 * Turns a parameter map, a share request and a tag into JSON with ShareJsonBuilder.buildParamsJson
 * and sends it as event 24580 with the stored context.
 */
package app.share.tasks;

import android.content.Context;

import java.util.Map;

import com.umeng.socialize.bean.SHARE_MEDIA;
import app.share.sdk.util.ErrorLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class SendParamsTask implements Runnable {

  public final Map params;
  public final SHARE_MEDIA request;
  public final String tag;
  public final Context context;

  public SendParamsTask(Map params, SHARE_MEDIA request, String tag, Context context) {
    this.params = params;
    this.request = request;
    this.tag = tag;
    this.context = context;
  }

  @Override
  public void run() {
    try {
      // The map is read here when the task runs, since the constructor keeps only its reference.
      final JSONObject jsonParams = ShareJsonBuilder.buildParamsJson(params, request, tag);
      ShareMessenger.send(context, 24580, jsonParams);
    } catch (JSONException e) {
      ErrorLogger.log(e);
    }
  }

}
