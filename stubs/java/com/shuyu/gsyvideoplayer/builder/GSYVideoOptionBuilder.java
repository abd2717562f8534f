// Stand-in for GSYVideoPlayer (not served here): collects player options and applies them with build(player).
package com.shuyu.gsyvideoplayer.builder;

import android.graphics.drawable.Drawable;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Collects options through chained setters, each returning the builder, and copies them onto a
 * StandardGSYVideoPlayer in build.
 */
public class GSYVideoOptionBuilder {

    protected boolean mIsTouchWiget = true;
    protected boolean mIsTouchWigetFull = true;
    protected boolean mNeedLockFull;
    protected boolean mCacheWithPlay;
    // Rotation options: this stand-in leaves rotation to the app's OrientationUtils, so they are
    // only kept.
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    protected boolean mAutoFullWithSize;
    protected boolean mShowFullAnimation = true;
    protected int mEnlargeImageRes = -1;
    protected int mShrinkImageRes = -1;
    protected Drawable mBottomProgressDrawable;
    protected Drawable mBottomShowProgressDrawable;
    protected Drawable mBottomShowProgressThumbDrawable;
    protected VideoAllCallBack mVideoAllCallBack;
    protected LockClickListener mLockClickListener;

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWigetFull(boolean isTouchWigetFull) {
        mIsTouchWigetFull = isTouchWigetFull;
        return this;
    }

    public GSYVideoOptionBuilder setBottomProgressBarDrawable(Drawable drawable) {
        mBottomProgressDrawable = drawable;
        return this;
    }

    public GSYVideoOptionBuilder setBottomShowProgressBarDrawable(Drawable drawable, Drawable thumb) {
        mBottomShowProgressDrawable = drawable;
        mBottomShowProgressThumbDrawable = thumb;
        return this;
    }

    public GSYVideoOptionBuilder setEnlargeImageRes(int res) {
        mEnlargeImageRes = res;
        return this;
    }

    public GSYVideoOptionBuilder setShrinkImageRes(int res) {
        mShrinkImageRes = res;
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        mLockLand = lockLand;
        return this;
    }

    public GSYVideoOptionBuilder setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        mCacheWithPlay = cacheWithPlay;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
        return this;
    }

    public GSYVideoOptionBuilder setLockClickListener(LockClickListener listener) {
        mLockClickListener = listener;
        return this;
    }

    /**
     * build passes on only the touch, lock, image, drawable and listener options; mCacheWithPlay,
     * mAutoFullWithSize and mShowFullAnimation, like the rotation options, are never applied,
     * unlike the library, whose build sets them on the player too.
     */
    public void build(StandardGSYVideoPlayer player) {
        player.setIsTouchWiget(mIsTouchWiget);
        player.setIsTouchWigetFull(mIsTouchWigetFull);
        player.setNeedLockFull(mNeedLockFull);
        player.setEnlargeImageRes(mEnlargeImageRes);
        player.setShrinkImageRes(mShrinkImageRes);
        player.setBottomProgressBarDrawable(mBottomProgressDrawable);
        player.setBottomShowProgressBarDrawable(mBottomShowProgressDrawable, mBottomShowProgressThumbDrawable);
        player.setVideoAllCallBack(mVideoAllCallBack);
        player.setLockClickListener(mLockClickListener);
    }
}
