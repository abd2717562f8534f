/*
 * Serializes a ShareContent together with two booleans, a share request and a tag through
 * ShareJsonBuilder.buildShareContentFlagsJson. It sends the result as event 24581, unlike
 * SendShareContentTask, which uses event 24578.
 */
package app.share.tasks;

import android.content.Context;

import com.umeng.socialize.ShareContent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import app.share.sdk.util.ErrorLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class SendShareContentFlagsTask implements Runnable {

  public final ShareContent mediaObject;
  public final boolean flag1;
  public final SHARE_MEDIA request;
  public final boolean flag2;
  public final String tag;
  public final Context context;

  /**
   * flag1 comes before the request and flag2 after it; both are booleans, so passing them in the
   * wrong order still compiles.
   */
  public SendShareContentFlagsTask(ShareContent mediaObject, boolean flag1, SHARE_MEDIA request, boolean flag2, String tag, Context context) {
    this.mediaObject = mediaObject;
    this.flag1 = flag1;
    this.request = request;
    this.flag2 = flag2;
    this.tag = tag;
    this.context = context;
  }

  @Override
  public void run() {
    try {
      final JSONObject jsonMediaObject = ShareJsonBuilder.buildShareContentFlagsJson(mediaObject, flag1, request, flag2, tag);
      ShareMessenger.send(context, 24581, jsonMediaObject);
    } catch (JSONException e) {
      ErrorLogger.log(e);
    }
  }

}
