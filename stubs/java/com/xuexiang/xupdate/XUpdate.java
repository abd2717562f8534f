// Stand-in for XUpdate (not served here): the update library's global settings and entry point.
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.xuexiang.xupdate.logs.ILogger;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

public class XUpdate {

    private static final String TAG = "XUpdate";
    private static XUpdate sInstance;

    boolean mIsDebug;
    boolean mIsWifiOnly;
    boolean mIsGet;
    IUpdateHttpService mIUpdateHttpService;
    private ILogger mLogger;

    public static synchronized XUpdate get() {
        if (sInstance == null) {
            sInstance = new XUpdate();
        }
        return sInstance;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    /** Debug lines reach the logger only in debug mode; warnings and errors always do. */
    public static void log(int priority, String message, Throwable t) {
        XUpdate xUpdate = get();
        if (xUpdate.mLogger != null && (xUpdate.mIsDebug || priority >= Log.WARN)) {
            xUpdate.mLogger.log(priority, TAG, message, t);
        }
    }

    public XUpdate debug(boolean isDebug) {
        mIsDebug = isDebug;
        return this;
    }

    /** Check for updates only on Wi-Fi. */
    public XUpdate isWifiOnly(boolean isWifiOnly) {
        mIsWifiOnly = isWifiOnly;
        return this;
    }

    /** Ask for the version with GET (true) or POST (false). */
    public XUpdate isGet(boolean isGet) {
        mIsGet = isGet;
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService updateHttpService) {
        mIUpdateHttpService = updateHttpService;
        return this;
    }

    public XUpdate setILogger(ILogger logger) {
        mLogger = logger;
        return this;
    }

    /** Nothing to set up beyond the settings above: every run gets its Context from newBuild. */
    public void init(Application application) {
    }
}
