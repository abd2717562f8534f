// Stand-in for GSYVideoPlayer (not served here): turns the activity between portrait and landscape, by click or by the sensor.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {

    // time the activity needs to turn back, reported by backToProtVideo
    private static final int ROTATE_DELAY = 500;

    private final Activity mActivity;
    private final OrientationEventListener mOrientationEventListener;
    private boolean mEnable = true;
    // 0 portrait, 1 landscape, 2 reverse landscape
    private int mIsLand;

    // The player is taken for the library's signature; rotation here depends only on the activity.
    public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        mActivity = activity;
        mOrientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (!mEnable || rotation == ORIENTATION_UNKNOWN) {
                    return;
                }
                if ((rotation >= 0 && rotation <= 30) || rotation >= 330) {
                    turn(0);
                } else if (rotation >= 230 && rotation <= 310) {
                    turn(1);
                } else if (rotation >= 50 && rotation <= 130) {
                    turn(2);
                }
            }
        };
        mOrientationEventListener.enable();
    }

    private void turn(int land) {
        if (mIsLand == land) {
            return;
        }
        mIsLand = land;
        mActivity.setRequestedOrientation(land == 0 ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : land == 1 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
    }

    /** Follow the sensor (true) or not. */
    public void setEnable(boolean enable) {
        mEnable = enable;
        if (enable) {
            mOrientationEventListener.enable();
        } else {
            mOrientationEventListener.disable();
        }
    }

    /** 0 portrait, 1 landscape, 2 reverse landscape. */
    public int getIsLand() {
        return mIsLand;
    }

    /** The fullscreen button: portrait turns to landscape and back. */
    public void resolveByClick() {
        turn(mIsLand == 0 ? 1 : 0);
    }

    /** Turns back to portrait; returns the delay to wait for it, 0 when it already was portrait. */
    public int backToProtVideo() {
        if (mIsLand == 0) {
            return 0;
        }
        turn(0);
        return ROTATE_DELAY;
    }

    public void releaseListener() {
        mOrientationEventListener.disable();
    }
}
