package app.share.tasks;

import android.content.Context;

import com.umeng.socialize.ShareContent;

import app.share.sdk.platform.SharePlatform;
import app.share.sdk.util.ErrorLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends share content as event 24578. The flag, platform and tag are passed to the builder
 * unchanged.
 */
public final class SendShareContentTask implements Runnable {

  public final ShareContent mediaObject;
  public final boolean flag;
  public final SharePlatform request;
  public final String tag;
  public final Context context;

  public SendShareContentTask(ShareContent mediaObject, boolean flag, SharePlatform request, String tag, Context context) {
    this.mediaObject = mediaObject;
    this.flag = flag;
    this.request = request;
    this.tag = tag;
    this.context = context;
  }

  @Override
  public void run() {
    // A JSONException from building skips the send and is only logged.
    try {
      final JSONObject jsonMediaObject = ShareJsonBuilder.buildShareContentJson(mediaObject, flag, request, tag);
      ShareMessenger.send(context, 24578, jsonMediaObject);
    } catch (JSONException e) {
      ErrorLogger.log(e);
    }
  }

}
