// Stand-in for GSYVideoPlayer (not served here): the player's controls, touch gestures and fullscreen window.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * Binds the layout's GSY view ids in init, toggles play and pause from the start button and a
 * double tap, and maps drags on the surface to seeking, volume or brightness.
 * startWindowFullscreen and clearFullscreenLayout hand the cloned state and GSYVideoManager's
 * listener between the inline player and a fullscreen copy laid over the activity content.
 */
public abstract class GSYBaseVideoPlayer extends GSYVideoView implements View.OnClickListener, View.OnTouchListener {

    // a drag shorter than this (px) is still a tap
    protected static final int THRESHOLD = 80;

    // set in init(), so no initializers (see GSYVideoView)
    protected View mStartButton;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected ImageView mLockScreen;
    protected TextView mTitleTextView;
    protected TextView mCurrentTimeTextView;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected View mLoadingProgressBar;
    protected RelativeLayout mThumbImageViewLayout;

    protected boolean mIsTouchWiget = true;
    protected boolean mIsTouchWigetFull = true;
    protected boolean mNeedLockFull;
    protected boolean mLockCurScreen;
    protected int mEnlargeImageRes = -1;
    protected int mShrinkImageRes = -1;
    protected LockClickListener mLockClickListener;
    // for a fullscreen player: the inline player it returns to
    protected GSYBaseVideoPlayer mSmallPlayer;

    // what the current drag changes, chosen by touchSurfaceMoveFullLogic
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected float mDownX;
    protected float mDownY;
    protected long mDownPosition;
    protected long mSeekTimePosition;
    protected int mDownVolume;
    protected float mDownBrightness;
    private GestureDetector mGestureDetector;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mStartButton = findViewById(R.id.start);
        mTopContainer = findViewById(R.id.layout_top);
        mBottomContainer = findViewById(R.id.layout_bottom);
        mBackButton = findViewById(R.id.back);
        mFullscreenButton = findViewById(R.id.fullscreen);
        mLockScreen = findViewById(R.id.lock_screen);
        mTitleTextView = findViewById(R.id.title);
        mCurrentTimeTextView = findViewById(R.id.current);
        mProgressBar = findViewById(R.id.progress);
        mBottomProgressBar = findViewById(R.id.bottom_progressbar);
        mLoadingProgressBar = findViewById(R.id.loading);
        mThumbImageViewLayout = findViewById(R.id.thumb);
        if (mStartButton != null) {
            mStartButton.setOnClickListener(this);
        }
        if (mLockScreen != null) {
            mLockScreen.setOnClickListener(this);
        }
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnClickListener(this);
            mTextureViewContainer.setOnTouchListener(this);
        }
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        return super.setUp(url, cacheWithPlay, title);
    }

    /** Shows the view (a cover image) over the surface until playback starts. */
    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.removeAllViews();
            mThumbImageViewLayout.addView(view, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setIsTouchWiget(boolean isTouchWiget) { mIsTouchWiget = isTouchWiget; }

    public void setIsTouchWigetFull(boolean isTouchWigetFull) { mIsTouchWigetFull = isTouchWigetFull; }

    public void setNeedLockFull(boolean needLockFull) { mNeedLockFull = needLockFull; }

    public void setLockClickListener(LockClickListener listener) { mLockClickListener = listener; }

    public void setEnlargeImageRes(int res) {
        mEnlargeImageRes = res;
        updateFullscreenImage();
    }

    public void setShrinkImageRes(int res) {
        mShrinkImageRes = res;
        updateFullscreenImage();
    }

    private void updateFullscreenImage() {
        int res = mIfCurrentIsFullscreen ? mShrinkImageRes : mEnlargeImageRes;
        if (mFullscreenButton != null && res != -1) {
            mFullscreenButton.setImageResource(res);
        }
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        boolean covered = state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_PREPAREING
                || state == CURRENT_STATE_ERROR || state == CURRENT_STATE_AUTO_COMPLETE;
        if (mThumbImageViewLayout != null) {
            setViewShowState(mThumbImageViewLayout, covered ? VISIBLE : INVISIBLE);
        }
        if (mLoadingProgressBar != null) {
            setViewShowState(mLoadingProgressBar, state == CURRENT_STATE_PREPAREING ? VISIBLE : INVISIBLE);
        }
        if (mCurrentTimeTextView != null) {
            long seconds = state == CURRENT_STATE_NORMAL ? 0 : getGSYVideoManager().getCurrentPosition() / 1000;
            // Only minutes and seconds are shown, so 3725 s shows as 62:05, where the library's
            // time format adds hours. The text also changes only on a state change, not while
            // playing as it does under the library's progress timer.
            mCurrentTimeTextView.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
        }
        updateStartImage();
    }

    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    protected void setViewShowState(View view, int visibility) {
        view.setVisibility(visibility);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.start) {
            clickStartIcon();
        } else if (id == R.id.surface_container) {
            onClickUiToggle();
        } else if (id == R.id.lock_screen) {
            mLockCurScreen = !mLockCurScreen;
            mLockScreen.setImageResource(mLockCurScreen ? android.R.drawable.ic_lock_lock : android.R.drawable.ic_lock_idle_lock);
            if (mLockClickListener != null) {
                mLockClickListener.onClick(v, mLockCurScreen);
            }
        }
    }

    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume(false);
        } else if (mCurrentState != CURRENT_STATE_PREPAREING) {
            startPlayLogic();
        }
    }

    /** A tap on the picture shows or hides the top and bottom bars. */
    protected void onClickUiToggle() {
        if (mIfCurrentIsFullscreen && mLockCurScreen) {
            return;
        }
        // The bars stay as toggled, unlike the library, which hides them again after a delay.
        int visibility = mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE;
        if (mTopContainer != null) {
            setViewShowState(mTopContainer, visibility);
        }
        if (mBottomContainer != null) {
            setViewShowState(mBottomContainer, visibility);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mGestureDetector == null) {
            mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    touchDoubleUp();
                    return true;
                }
            });
        }
        mGestureDetector.onTouchEvent(event);
        if (!(mIfCurrentIsFullscreen ? mIsTouchWigetFull : mIsTouchWiget) || (mIfCurrentIsFullscreen && mLockCurScreen)) {
            return false;
        }
        float deltaX = event.getX() - mDownX;
        float deltaY = event.getY() - mDownY;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mChangePosition = false;
                mChangeVolume = false;
                mBrightness = false;
                mDownPosition = getGSYVideoManager().getCurrentPosition();
                mDownVolume = audioManager().getStreamVolume(AudioManager.STREAM_MUSIC);
                Activity activity = activityOf(mContext);
                mDownBrightness = activity == null ? 0.5f : activity.getWindow().getAttributes().screenBrightness;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mChangePosition && !mChangeVolume && !mBrightness
                        && (Math.abs(deltaX) > THRESHOLD || Math.abs(deltaY) > THRESHOLD)) {
                    touchSurfaceMoveFullLogic(Math.abs(deltaX), Math.abs(deltaY));
                }
                // No dialog shows the seek time, volume or brightness during the drag, unlike the
                // library.
                touchSurfaceMove(deltaX, deltaY);
                break;
            case MotionEvent.ACTION_UP:
                if (mChangePosition && mHadPrepared) {
                    getGSYVideoManager().seekTo(mSeekTimePosition);
                }
                break;
            default:
                break;
        }
        return mChangePosition || mChangeVolume || mBrightness;
    }

    /** Chooses what a drag changes: sideways the position, up or down the volume (right half) or brightness (left half). */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX >= THRESHOLD) {
            mChangePosition = true;
        } else if (mDownX > getWidth() * 0.5f) {
            mChangeVolume = true;
        } else {
            mBrightness = true;
        }
    }

    protected void touchSurfaceMove(float deltaX, float deltaY) {
        int height = Math.max(getHeight(), 1);
        // Unlike the library, where a full-width drag spans the video's whole duration, the seek
        // step here is fixed per width and clamped only at 0, not at the end of the video.
        if (mChangePosition) {
            // a drag across the whole width moves one minute
            mSeekTimePosition = Math.max(0, mDownPosition + (long) (deltaX * 60000 / Math.max(getWidth(), 1)));
        } else if (mChangeVolume) {
            AudioManager audioManager = audioManager();
            int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int volume = Math.round(mDownVolume - deltaY * max / height);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, Math.min(max, volume)), 0);
        } else if (mBrightness) {
            Activity activity = activityOf(mContext);
            if (activity != null) {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                float start = mDownBrightness < 0 ? 0.5f : mDownBrightness;
                params.screenBrightness = Math.max(0.01f, Math.min(1f, start - deltaY / height));
                activity.getWindow().setAttributes(params);
            }
        }
    }

    private AudioManager audioManager() {
        return (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /** A double tap pauses or resumes. */
    protected void touchDoubleUp() {
        if (mHadPrepared) {
            clickStartIcon();
        }
    }

    public GSYBaseVideoPlayer getFullWindowPlayer() {
        Activity activity = activityOf(mContext);
        View full = activity == null ? null : activity.findViewById(R.id.full_id);
        return full instanceof GSYBaseVideoPlayer ? (GSYBaseVideoPlayer) full : null;
    }

    /** The player on screen: the fullscreen copy while there is one, else this. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        GSYBaseVideoPlayer full = getFullWindowPlayer();
        return full != null ? full : this;
    }

    /**
     * Shows a copy of this player (same class, built with (Context, Boolean)) over the activity's
     * content and hands playback to it.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = activityOf(context);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewById(R.id.full_id);
        if (old != null) {
            content.removeView(old);
        }
        // actionBar is ignored, unlike the library, which hides the action bar when it is true.
        // Only statusBar adds FLAG_FULLSCREEN, which clearFullscreenLayout clears.
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        full.setId(R.id.full_id);
        full.setBackgroundColor(Color.BLACK);
        full.mSmallPlayer = this;
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        cloneParams(this, full);
        if (full.mHadPrepared) {
            full.addTextureView();
        }
        full.setStateAndUi(full.mCurrentState);
        full.updateFullscreenImage();
        if (full.mLockScreen != null && full.mNeedLockFull) {
            full.mLockScreen.setVisibility(VISIBLE);
        }
        View.OnClickListener quit = v -> full.clearFullscreenLayout();
        if (full.mBackButton != null) {
            full.mBackButton.setOnClickListener(quit);
        }
        if (full.mFullscreenButton != null) {
            full.mFullscreenButton.setOnClickListener(quit);
        }
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.instance().setListener(full);
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        }
        return full;
    }

    /** Removes this fullscreen player and gives its state and playback back to the inline player. */
    public void clearFullscreenLayout() {
        GSYBaseVideoPlayer small = mSmallPlayer;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        Activity activity = activityOf(mContext);
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (small == null) {
            return;
        }
        small.cloneParams(this, small);
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.instance().setListener(small);
        }
        if (small.mHadPrepared) {
            small.addTextureView();
        }
        small.setStateAndUi(small.mCurrentState);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, small);
        }
    }

    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mCache = from.mCache;
        to.mSeekOnStart = from.mSeekOnStart;
        to.mHadPrepared = from.mHadPrepared;
        to.mCurrentState = from.mCurrentState;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mLockClickListener = from.mLockClickListener;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mIsTouchWigetFull = from.mIsTouchWigetFull;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mEnlargeImageRes = from.mEnlargeImageRes;
        to.mShrinkImageRes = from.mShrinkImageRes;
        if (from.mTitleTextView != null && to.mTitleTextView != null) {
            to.mTitleTextView.setText(from.mTitleTextView.getText());
        }
    }

    /** Follows a rotation: landscape opens the fullscreen player, portrait closes it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!mIfCurrentIsFullscreen && getFullWindowPlayer() == null) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else {
            if (getFullWindowPlayer() != null) {
                GSYVideoManager.backFromWindowFull(activity);
            }
            if (orientationUtils != null) {
                orientationUtils.setEnable(true);
            }
        }
    }
}
