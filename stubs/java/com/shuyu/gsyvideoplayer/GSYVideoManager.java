// Stand-in for GSYVideoPlayer (not served here): the one playback clock all players share; it decodes nothing.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class GSYVideoManager {

    private static GSYVideoManager sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    // the player that owns playback; preparation and stops are reported to it
    private GSYVideoView mListener;
    // position reached when the clock last stopped, and the uptime it started from (-1: stopped)
    private long mPosition;
    private long mStartedAt = -1;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    /**
     * Closes the fullscreen player shown over the activity, if any, and hands playback back to the
     * inline player. Returns true when there was one.
     */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = GSYBaseVideoPlayer.activityOf(context);
        View full = activity == null ? null : activity.findViewById(R.id.full_id);
        if (full instanceof GSYBaseVideoPlayer) {
            ((GSYBaseVideoPlayer) full).clearFullscreenLayout();
            return true;
        }
        return false;
    }

    public GSYVideoView listener() {
        return mListener;
    }

    public void setListener(GSYVideoView listener) {
        mListener = listener;
    }

    /** Stops what plays now and prepares the new source; the player hears onPrepared on the main looper. */
    public void prepare(GSYVideoView player) {
        GSYVideoView old = mListener;
        mListener = player;
        mPosition = 0;
        mStartedAt = -1;
        if (old != null && old != player) {
            old.onCompletion();
        }
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onPrepared();
            }
        });
    }

    public void start(long position) {
        mPosition = position;
        mStartedAt = SystemClock.uptimeMillis();
    }

    public void pause() {
        mPosition = getCurrentPosition();
        mStartedAt = -1;
    }

    public void resume() {
        if (mStartedAt < 0) {
            mStartedAt = SystemClock.uptimeMillis();
        }
    }

    public void seekTo(long position) {
        mPosition = position;
        if (mStartedAt >= 0) {
            mStartedAt = SystemClock.uptimeMillis();
        }
    }

    public void stop() {
        mListener = null;
        mPosition = 0;
        mStartedAt = -1;
    }

    public long getCurrentPosition() {
        return mPosition + (mStartedAt >= 0 ? SystemClock.uptimeMillis() - mStartedAt : 0);
    }
}
