// Stand-in for GSYVideoPlayer (not served here): the standard player; subclasses give the layout, which holds GSY's view ids.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public abstract class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drawable of the thin progress line shown while the bars are hidden. */
    public void setBottomProgressBarDrawable(Drawable drawable) {
        if (mBottomProgressBar != null && drawable != null) {
            mBottomProgressBar.setProgressDrawable(drawable);
        }
    }

    /** Drawables of the seek bar in the bottom bar. */
    public void setBottomShowProgressBarDrawable(Drawable drawable, Drawable thumb) {
        if (mProgressBar != null) {
            if (drawable != null) {
                mProgressBar.setProgressDrawable(drawable);
            }
            if (thumb != null) {
                mProgressBar.setThumb(thumb);
            }
        }
    }
}
