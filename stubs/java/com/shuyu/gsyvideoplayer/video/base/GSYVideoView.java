// Stand-in for GSYVideoPlayer (not served here): a player's source and playback state, driven by GSYVideoManager's clock.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public abstract class GSYVideoView extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    // Subclasses look up their views in init(), which runs from these constructors, so fields set
    // there must have no initializers of their own.
    protected Context mContext;
    protected int mCurrentState;
    protected boolean mHadPrepared;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mCache;
    protected String mUrl;
    protected String mTitle;
    protected long mSeekOnStart;
    protected VideoAllCallBack mVideoAllCallBack;
    protected ViewGroup mTextureViewContainer;

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        mContext = context;
        View.inflate(context, getLayoutId(), this);
        mTextureViewContainer = findViewById(R.id.surface_container);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        mHadPrepared = false;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public String getUrl() {
        return mUrl;
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
    }

    /** Prepares the source set by setUp; it plays once GSYVideoManager reports it prepared. */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            setStateAndUi(CURRENT_STATE_ERROR);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
            }
            return;
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        }
        setStateAndUi(CURRENT_STATE_PREPAREING);
        GSYVideoManager.instance().prepare(this);
    }

    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        mHadPrepared = true;
        addTextureView();
        GSYVideoManager.instance().start(mSeekOnStart > 0 ? mSeekOnStart : 0);
        // the start offset applies to this source only
        mSeekOnStart = 0;
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        }
    }

    /** The source played to its end. */
    public void onAutoCompletion() {
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.instance().pause();
        }
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        }
    }

    /** Another player took playback over. */
    public void onCompletion() {
        mHadPrepared = false;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            GSYVideoManager.instance().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    /**
     * The seek argument is ignored here. In GSYVideoPlayer, passing true seeks back to the
     * position saved at pause before playback resumes.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            GSYVideoManager.instance().resume();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void release() {
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.instance().stop();
        }
        mHadPrepared = false;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /** Puts the render surface (a plain black view: nothing is decoded) into surface_container. */
    protected void addTextureView() {
        if (mTextureViewContainer == null) {
            return;
        }
        mTextureViewContainer.removeAllViews();
        View surface = new View(getContext());
        surface.setBackgroundColor(Color.BLACK);
        mTextureViewContainer.addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
