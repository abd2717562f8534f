// Stand-in for the Umeng common SDK (not served): keeps the app key and channel; no statistics are sent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static String appKey;
    public static String channel;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
    }
}
