/*
 * Builds JSON from a share request and a tag with ShareJsonBuilder.buildKeyJson and sends it as
 * event 24581 using the context captured at construction. Unlike the message tasks, it carries no
 * result, message or flag.
 */
package app.share.tasks;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import app.share.sdk.util.ErrorLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class SendKeyTask implements Runnable{

  public final SHARE_MEDIA request;
  public final String tag;
  public final Context context;

  public SendKeyTask(SHARE_MEDIA request, String tag, Context context) {
    this.request = request;
    this.tag = tag;
    this.context = context;
  }

  @Override
  public void run() {
    try {
      final JSONObject jsonKey = ShareJsonBuilder.buildKeyJson(request, tag);
      ShareMessenger.send(context, 24581, jsonKey);
    } catch (JSONException e) {
      ErrorLogger.log(e);
    }
  }
}
