// Stand-in for the JPush SDK (not served): no push service delivers anything; alias and tags are kept in memory and reported back by broadcast.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {

    private static boolean stopped;
    private static String alias;
    private static final Set<String> TAGS = new LinkedHashSet<>();

    /** The stand-in writes no SDK log, so there is nothing to switch. */
    public static void setDebugMode(boolean debugMode) {
    }

    /** There is no push connection to open; a stop set earlier stays in force, as in the SDK. */
    public static void init(Context context) {
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        report(context, "alias", sequence);
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
        report(context, "alias", sequence);
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        synchronized (TAGS) {
            TAGS.clear();
            TAGS.addAll(tags);
        }
        report(context, "tags", sequence);
    }

    public static void deleteTags(Context context, int sequence, Set<String> tags) {
        synchronized (TAGS) {
            TAGS.removeAll(tags);
        }
        report(context, "tags", sequence);
    }

    private static void report(Context context, String operation, int sequence) {
        // The SDK's result broadcast, which the app's JPushMessageReceiver subclass receives.
        Intent intent = new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(context.getPackageName());
        intent.putExtra("operation", operation);
        intent.putExtra("sequence", sequence);
        intent.putExtra("errorCode", 0);
        intent.putExtra("alias", alias);
        synchronized (TAGS) {
            intent.putStringArrayListExtra("tags", new ArrayList<>(TAGS));
        }
        context.sendBroadcast(intent);
    }
}
