// Stand-in for the JPush SDK (not served): turns the SDK's result broadcast into the on...OperatorResult callbacks.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import cn.jpush.android.api.JPushMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"cn.jpush.android.intent.RECEIVE_MESSAGE".equals(intent.getAction())) {
            return;
        }
        JPushMessage message = new JPushMessage();
        message.setSequence(intent.getIntExtra("sequence", 0));
        message.setErrorCode(intent.getIntExtra("errorCode", 0));
        message.setAlias(intent.getStringExtra("alias"));
        ArrayList<String> tags = intent.getStringArrayListExtra("tags");
        message.setTags(tags == null ? null : new LinkedHashSet<>(tags));
        // Only alias and tag results are dispatched here, so onCheckTagOperatorResult and
        // onMobileNumberOperatorResult are never called, though the SDK calls them after a
        // tag-bind check or a mobile-number call.
        String operation = intent.getStringExtra("operation");
        if ("alias".equals(operation)) {
            onAliasOperatorResult(context, message);
        } else if ("tags".equals(operation)) {
            onTagOperatorResult(context, message);
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
