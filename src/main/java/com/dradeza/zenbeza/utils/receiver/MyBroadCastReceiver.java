/*
 * Checks the action of each received broadcast against ACTION_NOTIFICATION_CLICK; TextUtils.equals
 * lets a null action simply fail to match.
 */
package com.dradeza.zenbeza.utils.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class MyBroadCastReceiver extends BroadcastReceiver {

    public static final String ACTION_NOTIFICATION_CLICK = "notification_click_action";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (TextUtils.equals(intent.getAction(), ACTION_NOTIFICATION_CLICK)) {

        }
    }
}
