/*
 * Turns a boolean flag, a share request and a tag into JSON with ShareJsonBuilder.buildFlagJson
 * and sends it as event 24581 with the stored context.
 */
package app.share.tasks;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import app.share.sdk.util.ErrorLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class SendFlagTask implements Runnable {

  public final boolean flag;
  public final SHARE_MEDIA request;
  public final String tag;
  public final Context context;

  public SendFlagTask(boolean flag, SHARE_MEDIA request, String tag, Context context) {
    this.flag = flag;
    this.request = request;
    this.tag = tag;
    this.context = context;
  }

  @Override
  public void run() {
    try {
      final JSONObject jsonFlag = ShareJsonBuilder.buildFlagJson(flag, request, tag);
      ShareMessenger.send(context, 24581, jsonFlag);
    } catch (JSONException e) {
      ErrorLogger.log(e);
    }
  }

}
