package app.share.tasks;

import android.content.Context;

import java.util.Map;

import app.share.sdk.util.ErrorLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A task that builds JSON object from given shared parameters and
 * an ID and sends it as event 24583.
 */
public final class SendIndexedParamsTask implements Runnable {

  public final Context context;
  public final Map data;
  public final int platformId;

  /**
   * Construct new task instance.
   *
   * @param context the context the event is sent with.
   * @param data a map of shared parameters.
   * @param platformId ID passed to the JSON builder along with the parameters.
   */
  public SendIndexedParamsTask(Context context, Map data, int platformId) {
    this.context = context;
    this.data = data;
    this.platformId = platformId;
  }

  @Override
  public void run() {
    // The map is stored by reference and read only here, so changes made to it before run() end up
    // in the sent JSON. A JSONException skips the send.
    try {
      final JSONObject jsonData = ShareJsonBuilder.buildIndexedParamsJson(data, platformId);
      ShareMessenger.send(context, 24583, jsonData);
    } catch (JSONException e) {
      ErrorLogger.log(e);
    }
  }

}
