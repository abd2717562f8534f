// Stand-in for the Lelink cast SDK (not served here): "casts" by recording what it is asked to play (getLastPlayed) and reporting it started.
package com.hpplay.sdk.source.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public class LelinkPlayerImpl {

    // error groups and codes the SDK reports
    public static final int PUSH_ERROR_IM = 210000;
    public static final int PUSH_ERROR_FILE_NOT_EXISTS = 210001;
    public static final int PUSH_ERROR_TV_OFFLINE = 210004;

    private static LelinkPlayerInfo sLastPlayed;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private IConnectListener mConnectListener;
    private ILelinkPlayerListener mPlayerListener;
    private LelinkServiceInfo mDevice;
    private LelinkPlayerInfo mDataSource;

    public LelinkPlayerImpl(Context context) {
    }

    /** What the last start() cast, null before any. */
    public static LelinkPlayerInfo getLastPlayed() {
        return sLastPlayed;
    }

    public void setConnectListener(IConnectListener listener) {
        mConnectListener = listener;
    }

    public void setPlayerListener(ILelinkPlayerListener listener) {
        mPlayerListener = listener;
    }

    /**
     * No device is contacted: connecting always succeeds, reported with extra 1 on the main
     * looper.
     */
    public void connect(LelinkServiceInfo serviceInfo) {
        mDevice = serviceInfo;
        mHandler.post(() -> {
            if (mConnectListener != null) {
                mConnectListener.onConnect(serviceInfo, 1);
            }
        });
    }

    public void setDataSource(LelinkPlayerInfo playerInfo) {
        mDataSource = playerInfo;
    }

    /**
     * Nothing is sent to a device: start only records the source for getLastPlayed and reports
     * loading then start, and no position, completion or stop callback follows.
     */
    public void start() {
        if (mDevice == null || mDataSource == null || TextUtils.isEmpty(mDataSource.getUrl())) {
            int code = mDevice == null ? PUSH_ERROR_TV_OFFLINE : PUSH_ERROR_FILE_NOT_EXISTS;
            mHandler.post(() -> {
                if (mPlayerListener != null) {
                    mPlayerListener.onError(PUSH_ERROR_IM, code);
                }
            });
            return;
        }
        sLastPlayed = mDataSource;
        mHandler.post(() -> {
            if (mPlayerListener != null) {
                mPlayerListener.onLoading();
                mPlayerListener.onStart();
            }
        });
    }
}
