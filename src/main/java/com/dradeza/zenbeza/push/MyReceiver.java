/*
 * Handles JPush broadcasts by action string. Registration, notification-received, rich-push and
 * connection events are only logged. Custom messages go to handleExtra, which posts a
 * SuccessResult on RxBus when the extra's action is MyProfile. A tapped notification is routed
 * through PushRouter from the top activity when ActivityStack holds any activity; otherwise it
 * launches MainActivity carrying the extras. bundleToString formats every extra for the log line
 * written first on each broadcast, and any exception thrown inside onReceive is caught and
 * discarded.
 */
package com.dradeza.zenbeza.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.helper.Logger;

import com.dradeza.zenbeza.ui.main.Activity.MainActivity;

import d.o.a.f.state.SuccessResult;
import app.cache.calc.ActivityStack;
import app.cache.calc.RxBus;
import app.push.router.PushRouter;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    public static final String TAG = "JIGUANG-Example";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // bundleToString calls keySet on the bundle, so a broadcast without extras throws here
            // and the outer catch drops it.
            Logger.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                handleExtra(context, bundle);
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                // getInt returns 0 when the key is absent.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户点击打开了通知");
                // With an activity already open, the push is routed inside the running app instead
                // of starting MainActivity.
                if (ActivityStack.getInstance().size() > 0) {
                    try {
                        Object obj = bundle.get("cn.jpush.android.EXTRA");
                        // No extra means nothing to route, and the tap is ignored.
                        if (obj == null) return;
                        JSONObject json = new JSONObject(obj.toString());
                        // parseParams must return at least four strings: indexes 0 to 3 are
                        // content, openType, params and action; a short list or a non-string
                        // element throws and is caught below.
                        String content = (String) PushRouter.parseParams(json.toString()).get(0);
                        String openType = (String) PushRouter.parseParams(json.toString()).get(1);
                        String params = (String) PushRouter.parseParams(json.toString()).get(2);
                        String action = (String) PushRouter.parseParams(json.toString()).get(3);
                        // Routing starts from the topmost activity on the stack, so the target
                        // screen opens above what the user sees.
                        PushRouter.route(ActivityStack.getInstance().top(), action, content, openType, params);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    //打开自定义的Activity
                    Intent mainIntent = new Intent(context, MainActivity.class);
                    // All push extras are copied so MainActivity can read the payload itself.
                    mainIntent.putExtras(bundle);
                    // NEW_TASK is required because a receiver's context is not an Activity;
                    // CLEAR_TOP removes activities above an existing MainActivity instead of
                    // stacking a new one.
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(mainIntent);
                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // A missing flag reads as disconnected.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                // Any other action, including a null one, ends here and is only logged.
                Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Posts SuccessResult(true) on the default RxBus only when the extra parses as a JSON object
     * whose action field equals MyProfile; an empty extra, invalid JSON or a missing action key
     * (getString throws) posts nothing.
     */
    private void handleExtra(Context context, Bundle bundle) {
        String extra = bundle.getString("cn.jpush.android.EXTRA");
        if (TextUtils.isEmpty(extra)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(extra);
            // For example, an extra of {"action":"MyProfile"} passes both checks and triggers the
            // post.
            if (jsonObject.length() > 0 && TextUtils.equals(jsonObject.getString("action"), "MyProfile")) {
                RxBus.getDefault().post(new SuccessResult(true));
            }
        } catch (JSONException e) {
        }
    }

    // 打印所有的 intent extra 数据
    public static String bundleToString(Bundle bundle) {
        // Builds one newline-prefixed key:value entry per bundle key, reading each known JPush key
        // with its proper type.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or missing extra is logged and adds no entry.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    // The JSON extra is expanded into one entry per JSON key;
                    // {"action":"MyProfile"} gives "key:cn.jpush.android.EXTRA, value: [action -
                    // MyProfile]".
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Invalid JSON adds no entry for this key; the loop still continues with the
                    // remaining keys.
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // Other keys are printed through get, which accepts any value type.
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }
}
