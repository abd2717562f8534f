// Stand-in for the Lelink cast SDK (not served here): browsing finds one stand-in device, a TV on this machine, reported on the main looper.
package com.hpplay.sdk.source.browse.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Collections;

public class LelinkServiceManager implements ILelinkServiceManager {

    private static final String TAG = "LelinkServiceManager";
    private static LelinkServiceManager sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final LelinkServiceInfo mLocalTv = new LelinkServiceInfo("TV on this machine");
    private LelinkSetting mSetting;
    private boolean mDebug;
    private IBrowseListener mBrowseListener;

    private final Runnable mReport = () -> {
        if (mDebug) {
            Log.d(TAG, "found " + mLocalTv.getName());
        }
        if (mBrowseListener != null) {
            mBrowseListener.onBrowse(IBrowseListener.BROWSE_SUCCESS, Collections.singletonList(mLocalTv));
        }
    };

    public static synchronized ILelinkServiceManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new LelinkServiceManager();
        }
        return sInstance;
    }

    /** The manager if getInstance made one, else null. */
    public static synchronized LelinkServiceManager peekInstance() {
        return sInstance;
    }

    @Override
    public void setLelinkSetting(LelinkSetting setting) {
        mSetting = setting;
    }

    @Override
    public void setDebug(boolean debug) {
        mDebug = debug;
    }

    @Override
    public void setOnBrowseListener(IBrowseListener listener) {
        mBrowseListener = listener;
    }

    @Override
    public void browse(int type) {
        if (mDebug) {
            Log.d(TAG, "browse type " + type + " for app " + (mSetting == null ? null : mSetting.getAppId()));
        }
        // The SDK searches the network for devices; here each browse reports only the one fixed
        // device, once, posted to the main looper, dropping any report still pending.
        mHandler.removeCallbacks(mReport);
        mHandler.post(mReport);
    }

    @Override
    public void stopBrowse() {
        mHandler.removeCallbacks(mReport);
    }
}
