/*
 * A lazily created singleton that routes alias and tag requests to JPushInterface and logs every
 * result callback. send chooses the call from two PushParams fields: isAlias selects alias or
 * tags, and action selects set or delete. The sequence number is passed through unchanged. The
 * four result methods only write the alias, tags or check tag, together with the error code, to
 * NLog.
 */
package app.push;

import android.content.Context;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import app.util.NLog;

/**
 * Binds the push alias (the phone) and tag (the role) of the logged-in user, and logs the push
 * service's answers.
 */
public class PushManager {
    /** 设置 */
    public static final int ACTION_SET = 2;
    /** 删除 */
    public static final int ACTION_DELETE = 3;

    public static PushManager instance;

    /**
     * Synchronized, so two threads calling this first cannot each create their own instance.
     */
    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    /**
     * Only the fields of the chosen branch are read. Setting an alias reads alias, either tag
     * action reads tags, and deleting an alias reads neither.
     */
    public static class PushParams {
        public int action;
        public String alias;
        public boolean isAlias;
        public Set<String> tags;
    }

    /**
     * An action other than ACTION_SET (2) or ACTION_DELETE (3) matches neither branch, so nothing
     * is sent.
     */
    public void send(Context context, int sequence, PushParams params) {
        if (params.isAlias) {
            if (params.action == ACTION_SET) {
                JPushInterface.setAlias(context, sequence, params.alias);
            } else if (params.action == ACTION_DELETE) {
                JPushInterface.deleteAlias(context, sequence);
            }
        } else {
            if (params.action == ACTION_SET) {
                JPushInterface.setTags(context, sequence, params.tags);
            } else if (params.action == ACTION_DELETE) {
                JPushInterface.deleteTags(context, sequence, params.tags);
            }
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
        // Every callback here only logs. None of them changes state or retries.
        NLog.d("push alias " + message.getAlias() + " -> " + message.getErrorCode());
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        NLog.d("push tag check " + message.getCheckTag() + " -> " + message.getErrorCode());
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        NLog.d("push mobile number -> " + message.getErrorCode());
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
        NLog.d("push tags " + message.getTags() + " -> " + message.getErrorCode());
    }
}
