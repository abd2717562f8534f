/*
 * Serializes a ShareContent with one boolean flag, a share request and a tag via
 * ShareJsonBuilder.buildShareContentJson and sends it as event 24578 using the stored context.
 */
package app.share.tasks;

import android.content.Context;

import com.umeng.socialize.ShareContent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import app.share.sdk.util.ErrorLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class SendShareContentTask implements Runnable {

  /**
   * The ShareContent reference is kept, not copied, and the task itself does not read it until run
   * hands it to the builder.
   */
  public final ShareContent mediaObject;
  public final boolean flag;
  public final SHARE_MEDIA request;
  public final String tag;
  public final Context context;

  public SendShareContentTask(ShareContent mediaObject, boolean flag, SHARE_MEDIA request, String tag, Context context) {
    this.mediaObject = mediaObject;
    this.flag = flag;
    this.request = request;
    this.tag = tag;
    this.context = context;
  }

  @Override
  public void run() {
    try {
      final JSONObject jsonMediaObject = ShareJsonBuilder.buildShareContentJson(mediaObject, flag, request, tag);
      ShareMessenger.send(context, 24578, jsonMediaObject);
    } catch (JSONException e) {
      ErrorLogger.log(e);
    }
  }

}
