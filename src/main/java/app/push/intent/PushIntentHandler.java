/*
 * Routes the Intent that opened an Activity through PushRouter.route. If its extras hold a value
 * under cn.jpush.android.EXTRA, that value is parsed as JSON, and PushRouter.parseParams supplies
 * openType, params, link and title by position. Otherwise the four key_* extras are read and then
 * removed. A null intent does nothing.
 */
package app.push.intent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.push.router.PushRouter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理极光上报的push消息
 *
 */
public class PushIntentHandler {

    public static void handleOpen(Activity activity, Intent intent) {
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                Object value = extras.get("cn.jpush.android.EXTRA");
                if (value != null) {
                    //极光来的消息点击进来
                    try {
                        // If the pushed value is not valid JSON, the error is printed and the
                        // return below still skips the key_* path.
                        JSONObject json = new JSONObject(value.toString());
                        String openType = PushRouter.parseParams(json.toString()).get(0);
                        String params = PushRouter.parseParams(json.toString()).get(1);
                        String advertLink = PushRouter.parseParams(json.toString()).get(2);
                        String openTitle = PushRouter.parseParams(json.toString()).get(3);
                        PushRouter.route(activity, openTitle, openType, params, advertLink);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return;
                }
            }
            //客户端进入进来
            String openType = String.valueOf(intent.getIntExtra("key_open_type", -1));
            String params = intent.getStringExtra("key_params");
            String advertLink = intent.getStringExtra("key_advert_link");
            String openTitle = intent.getStringExtra("key_open_title");
            intent.removeExtra("key_open_type");
            intent.removeExtra("key_params");
            intent.removeExtra("key_advert_link");
            intent.removeExtra("key_open_title");

            PushRouter.route(activity, openTitle, openType, params, advertLink);
        }
    }

}
