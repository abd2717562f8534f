/*
 * Combines a parameter map with a boolean flag, a share request and a tag into JSON using
 * ShareJsonBuilder.buildParamsFlagJson. It then sends that JSON as event 24579, a number no other
 * task here uses.
 */
package app.share.tasks;

import android.content.Context;

import java.util.Map;

import com.umeng.socialize.bean.SHARE_MEDIA;
import app.share.sdk.util.ErrorLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class SendParamsFlagTask implements Runnable {

  /**
   * The map reference is stored, not copied, so the builder sees the map's contents as they are at
   * run time, not at construction.
   */
  public final Map msgParams;
  public final boolean flag;
  public final SHARE_MEDIA request;
  public final String tag;
  public final Context context;

  public SendParamsFlagTask(Map msgParams, boolean flag, SHARE_MEDIA request, String tag, Context context) {
    this.msgParams = msgParams;
    this.flag = flag;
    this.request = request;
    this.tag = tag;
    this.context = context;
  }

  @Override
  public void run() {
    try {
      final JSONObject jsonTextMsg = ShareJsonBuilder.buildParamsFlagJson(msgParams, flag, request, tag);

      ShareMessenger.send(context, 24579, jsonTextMsg);
    } catch (JSONException e) {
      ErrorLogger.log(e);
    }
  }

}
