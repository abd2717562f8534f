/*
 * Holds nothing but a context; the JSON body comes entirely from ShareJsonBuilder.buildInfoJson,
 * which takes no task arguments.
 */
package app.share.tasks;

import android.content.Context;

import app.share.sdk.util.ErrorLogger;

import org.json.JSONException;

/**
 * Sends the JSON built by {@link ShareJsonBuilder#buildInfoJson()} as event 24577.
 */
public final class SendInfoTask implements Runnable{

  public final Context context;

  public SendInfoTask(Context context) {
    this.context = context;
  }

  @Override
  public void run() {
    try {
      ShareMessenger.send(context, 24577, ShareJsonBuilder.buildInfoJson());
    } catch (JSONException e) {
      ErrorLogger.log(e);
    }
  }

}
