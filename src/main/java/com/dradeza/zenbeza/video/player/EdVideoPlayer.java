/*
 * Extends the GSY standard video player with overlays for paid content (a fee banner, a pay
 * screen, a replay screen and an empty-URL screen) plus an audio-only mode that drops the video
 * surface and spins a blurred cover image. init binds the views after the base setup and sends
 * each overlay button press to one OnVideoHeadListener, which the host sets through setHeadClick.
 * The setters both change the views and keep their arguments in public fields, so
 * startWindowFullscreen can replay them on the fullscreen copy. cloneParams carries the mode,
 * listener and view visibilities across. audioMode keeps the meaning given at its field
 * throughout.
 */
package com.dradeza.zenbeza.video.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import app.util.AppUtils;
import app.util.BlurTransformation;
import d.o.a.m.player.ToggleClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class EdVideoPlayer extends StandardGSYVideoPlayer {

    public ViewGroup feeLayout;
    public TextView buyVipButton;
    public TextView buyVipDesc;
    public TextView modelSwitch;
    public ImageView shareButton;
    public ImageView collectButton;
    public ImageView tvButton;

    public RelativeLayout payLayout;
    public ImageView payBackButton;
    public TextView payVideoTitle;
    public TextView payVideoText;

    public RelativeLayout replayLayout;
    public ImageView replayBackButton;
    public TextView replayText;

    //空视频
    public RelativeLayout emptyUrlLayout;
    public ImageView emptyBackButton;

    //view click listener
    public OnVideoHeadListener headClickListener;

    public FrameLayout audioLayout;
    public ImageView audioThumbImage;
    public FrameLayout audioMiddleLayout;
    public ImageView audioThumbSmall;

    /**
     * Copies of the last setter arguments, kept so startWindowFullscreen can reapply the same
     * overlays to the new player.
     */
    public boolean feeLayoutVisible;
    public boolean vip;
    public boolean payLayoutVisible;
    public boolean emptyUrlVisible;

    public boolean collected;

    public String videoUrl;
    public Animation rotateAnimation;

    /**
     * Top margin in pixels used by setTopOffset; each constructor overwrites the 0 with 20dp
     * converted to pixels.
     */
    public int topMargin = 0;

    // true while the video picture is shown, false in audio-only mode
    public boolean audioMode = true;
    /**
     * Copied by cloneParams, which also copies the switch's visibility directly from the view.
     */
    public boolean modelSwitchHidden = false;

    /**
     * Both stay empty until setPayInfo runs, so a fullscreen switch before that passes an empty
     * price and title.
     */
    public String price = "";
    public String title = "";

    /**
     * Callbacks for the overlay buttons; onReplayStateChanged gets true from the replay text and
     * false when playback completes.
     */
    public interface OnVideoHeadListener {

        void onBackClick();

        void onBuyVipClick();

        void onReplayStateChanged(boolean play);

        void onPaySuccess(boolean retry);

        void onShareClick();

        void onTvClick();

        void onCollectChanged(boolean collect);
    }

    public EdVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        topMargin = AppUtils.dp2px(20.0F);
    }

    public EdVideoPlayer(Context context) {
        super(context);
        topMargin = AppUtils.dp2px(20.0F);
    }

    public EdVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        topMargin = AppUtils.dp2px(20.0F);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ed_video_player;
    }

    @Override
    public void init(Context context) {
        // The findViewById calls below must run after super.init, which sets up the base player
        // views.
        super.init(context);
        feeLayout = findViewById(R.id.fee_layout);
        buyVipButton = findViewById(R.id.buy_vip);
        buyVipDesc = findViewById(R.id.buy_vip_desc);
        modelSwitch = findViewById(R.id.model_switch);
        shareButton = findViewById(R.id.share);
        collectButton = findViewById(R.id.collect);
        tvButton = findViewById(R.id.tv);

        //pay layout
        payLayout = findViewById(R.id.layout_pay);
        payBackButton = findViewById(R.id.iv_pay_back);
        payReplayText = findViewById(R.id.tv_pay_replay);
        payVideoText = findViewById(R.id.tv_pay_video);
        payVideoTitle = findViewById(R.id.tv_pay_video_title);

        replayLayout = findViewById(R.id.layout_re_play);
        replayText = findViewById(R.id.tv_re_play);
        replayBackButton = findViewById(R.id.iv_re_play_back);

        //空地址
        emptyUrlLayout = findViewById(R.id.layout_empty_url);
        emptyBackButton = findViewById(R.id.iv_empty_back);

        initAudioViews();
        // The fee banner and the pay text both lead to onBuyVipClick; each listener checks for
        // null because setHeadClick may not have been called yet.
        feeLayout.setOnClickListener(v -> {
            if (headClickListener != null) {
                headClickListener.onBuyVipClick();
            }
        });

        payVideoText.setOnClickListener(v -> {
            if (headClickListener != null) {
                headClickListener.onBuyVipClick();
            }
        });

        payBackButton.setOnClickListener(v -> {
            if (headClickListener != null) {
                headClickListener.onBackClick();
            }
        });

        replayBackButton.setOnClickListener(v -> {
            if (headClickListener != null) {
                headClickListener.onBackClick();
            }
        });

        replayText.setOnClickListener(v -> {
            if (headClickListener != null) {
                headClickListener.onReplayStateChanged(true);
            }
        });

        emptyBackButton.setOnClickListener(v -> {
            if (headClickListener != null) {
                headClickListener.onBackClick();
            }
        });

        shareButton.setOnClickListener(v -> {
            if (headClickListener != null) {
                headClickListener.onShareClick();
            }
        });



        // The toggle listener is given the player itself rather than a lambda; the static
        // accessors at the end expose the listener, collect button and collected flag through a
        // player reference.
        collectButton.setOnClickListener(new ToggleClickListener(this));

        // The TV action is offered only once the media is prepared (mHadPrepared).
        tvButton.setOnClickListener(v -> {
            if (headClickListener != null && mHadPrepared) {
                headClickListener.onTvClick();
            }
        });

        // Flips between showing the picture and audio-only, again only after preparation. Example:
        // from audioMode true, one tap sets it false, removes the texture views, shows the cover
        // layout, hides the TV button and starts the spin; the next tap re-adds the texture and
        // reverses the rest. audioMode is flipped before addTextureView is called, otherwise the
        // override would skip it.
        modelSwitch.setOnClickListener(v -> {
            if (mHadPrepared) {
                audioMode = !audioMode;
                modelSwitch.setText(audioMode ? R.string.audio_model_tips : R.string.video_model_tips);
                if (audioMode) {
                    addTextureView();
                    audioLayout.setVisibility(View.GONE);
                    tvButton.setVisibility(View.VISIBLE);
                    stopRotateAnimation();
                } else {
                    removeTextureViews();
                    audioLayout.setVisibility(View.VISIBLE);
                    tvButton.setVisibility(View.GONE);
                    startRotateAnimation();
                }
            }
        });
    }

    public boolean isAudioMode() {
        return audioMode;
    }

    /**
     * Clears the render surface container so no picture is drawn; the child count check skips
     * removeAllViews when it is already empty.
     */
    private void removeTextureViews() {
        if (mTextureViewContainer != null && mTextureViewContainer.getChildCount() > 0) {
            mTextureViewContainer.removeAllViews();
        }
    }

    /**
     * Any call, from this class or the base player, is dropped while audioMode is false, which
     * keeps the picture away in audio-only mode.
     */
    @Override
    public void addTextureView() {
        if (audioMode) {
            super.addTextureView();
        }
    }

    /**
     * Only changes the view; unlike the other overlays no flag is stored, and cloneParams copies
     * the view's visibility instead.
     */
    public void setReplayVisible(boolean visible) {
        replayLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setEmptyUrlVisible(boolean visible) {
        emptyUrlVisible = visible;
        emptyUrlLayout.setVisibility(visible ? VISIBLE : GONE);
    }


    /**
     * Pushes the top bar down by topMargin (20dp) or resets it to 0; the cast assumes the top
     * container sits in a RelativeLayout and throws otherwise.
     */
    public void setTopOffset(boolean hasTopOffset) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTopContainer.getLayoutParams();
        layoutParams.topMargin = hasTopOffset ? topMargin : 0;
        mTopContainer.setLayoutParams(layoutParams);
    }

    /**
     * Does nothing when the middle layout is missing or has no animation attached.
     */
    public void stopRotateAnimation() {
        if (audioMiddleLayout != null && audioMiddleLayout.getAnimation() != null) {
            audioMiddleLayout.clearAnimation();
        }
    }

    /**
     * For the bottom bar every state other than VISIBLE becomes GONE, so INVISIBLE from the base
     * class also frees its space; other views keep the base behaviour.
     */
    @Override
    public void setViewShowState(View view, int visibility) {
        if (view == mBottomContainer) {
            if (visibility == VISIBLE) {
                view.setVisibility(VISIBLE);
            } else {
                view.setVisibility(GONE);
            }
        } else {
            super.setViewShowState(view, visibility);
        }
    }

    /**
     * Only the playing state shows ic_video_play; the error state and every other state show
     * ic_video_pause.
     */
    @Override
    public void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.ic_video_play);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.ic_video_pause);
            } else {
                imageView.setImageResource(R.drawable.ic_video_pause);
            }
        }
    }

    /**
     * After the base completion handling, tells the host that playback ended via
     * onReplayStateChanged(false).
     */
    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (headClickListener != null) {
            headClickListener.onReplayStateChanged(false);
        }
    }

    private void initAudioViews() {
        audioLayout = (FrameLayout) findViewById(R.id.audio_layout);
        audioThumbImage = (ImageView) findViewById(R.id.audio_thumb_img);
        audioMiddleLayout = (FrameLayout) findViewById(R.id.audio_middle_layout);
        audioThumbSmall = (ImageView) findViewById(R.id.audio_thumb_img_small);
    }

    /**
     * The cast relies on the base creating an EdVideoPlayer. Setters are replayed rather than
     * fields copied so the new player's views update too; setVipState must come before setPayInfo
     * because setPayInfo reads vip.
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        EdVideoPlayer edVideoPlayer = (EdVideoPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
        edVideoPlayer.setVideoUrl(videoUrl);
        edVideoPlayer.setCollected(collected);
        edVideoPlayer.setVipState(feeLayoutVisible, vip);
        edVideoPlayer.setPayInfo(payLayoutVisible, price, title);
        edVideoPlayer.setEmptyUrlVisible(emptyUrlVisible);
        return edVideoPlayer;
    }

    /**
     * Copies the listener, the mode and the rotate animation object, then mirrors view
     * visibilities, null-checking each view pair. If the source was audio-only, its spin is
     * stopped and restarted on the target, which now shares the same Animation instance.
     */
    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        EdVideoPlayer sf = (EdVideoPlayer) from;
        EdVideoPlayer st = (EdVideoPlayer) to;
        st.headClickListener = sf.headClickListener;
        st.audioMode = sf.audioMode;
        st.rotateAnimation = sf.rotateAnimation;
        st.modelSwitchHidden = sf.modelSwitchHidden;
        if (st.modelSwitch != null && sf.modelSwitch != null) {
            st.modelSwitch.setText(sf.modelSwitch.getText());
            st.modelSwitch.setVisibility(sf.modelSwitch.getVisibility());
        }

        if (st.tvButton != null && sf.tvButton != null) {
            st.tvButton.setVisibility(sf.tvButton.getVisibility());
        }

        if (st.audioLayout != null && sf.audioLayout != null) {
            st.audioLayout.setVisibility(sf.audioLayout.getVisibility());
        }

        if (!sf.audioMode) {
            sf.stopRotateAnimation();
            st.startRotateAnimation();
        }

        if (st.collectButton != null && sf.collectButton != null) {
            st.collectButton.setSelected(sf.collectButton.isSelected());
        }

        if (sf.replayLayout != null && st.replayLayout != null) {
            st.replayLayout.setVisibility(sf.replayLayout.getVisibility());
        }
    }

    /**
     * Stops any running spin first, loads rotate_anim only once and reuses it, with a linear
     * interpolator so the speed stays constant across repeats.
     */
    private void startRotateAnimation() {
        stopRotateAnimation();
        if (rotateAnimation == null) {
            rotateAnimation = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim);
            LinearInterpolator lin = new LinearInterpolator();
            rotateAnimation.setInterpolator(lin);
        }
        if (audioMiddleLayout != null) {
            audioMiddleLayout.startAnimation(rotateAnimation);
        }
    }

    public void setHeadClick(OnVideoHeadListener listener) {
        this.headClickListener = listener;
    }

    /**
     * The same URL is loaded twice: circle-cropped into the small cover and blurred into the large
     * background. Glide is bound to the application instance, so the loads do not follow this
     * view's lifecycle.
     */
    public void setVideoUrl(String imageUrl) {
        videoUrl = imageUrl;
        RequestOptions options = new RequestOptions().circleCrop();
        Glide.with(ZenbeZaApp.getInstance()).load(imageUrl).apply(options).into(audioThumbSmall);
        Glide.with(ZenbeZaApp.getInstance())
                .load(imageUrl)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(ZenbeZaApp.getInstance())))
                .into(audioThumbImage);
    }

    /**
     * Stores the flag for fullscreen replay and shows it on the collect icon through the selected
     * state.
     */
    public void setCollected(boolean isCollected) {
        collected = isCollected;
        collectButton.setSelected(isCollected);
    }

    /**
     * Hiding the switch while the picture is shown forces audio-only mode; showing it leaves the
     * mode unchanged.
     */
    public void setModelSwitchHidden(boolean hidden) {
        modelSwitchHidden = hidden;
        modelSwitch.setVisibility(hidden ? GONE : VISIBLE);
        if (hidden && audioMode) {
            setVideoMode(false);
        }
    }

    /**
     * The argument goes straight into audioMode, so true shows the picture. Unlike the switch
     * click, it does not add or remove texture views; the addTextureView override only keeps later
     * additions out while audioMode is false.
     */
    public void setVideoMode(boolean videoMode) {
        audioMode = videoMode;
        modelSwitch.setText(audioMode ? R.string.audio_model_tips : R.string.video_model_tips);
        if (audioMode) {
            audioLayout.setVisibility(View.GONE);
            tvButton.setVisibility(View.VISIBLE);
            stopRotateAnimation();
        } else {
            audioLayout.setVisibility(View.VISIBLE);
            tvButton.setVisibility(View.GONE);
            startRotateAnimation();
        }
    }

    /**
     * With vipState the buy-VIP button and VIP prompt show, otherwise the button hides and the
     * buy-course prompt shows; feeVisible alone decides whether the banner is visible.
     */
    public void setVipState(boolean feeVisible, boolean vipState) {
        feeLayoutVisible = feeVisible;
        vip = vipState;
        if (vipState) {
            buyVipButton.setVisibility(View.VISIBLE);
            buyVipDesc.setText("开通VIP看完整视频");
        } else {
            buyVipButton.setVisibility(View.GONE);
            buyVipDesc.setText("本视频为免费试看，观看完整版请购买课程");
        }
        feeLayout.setVisibility(feeVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Bound in init together with the other pay views.
     */
    public TextView payReplayText;

    /**
     * Reads vip, so setVipState must run first: for a VIP the replay text is hidden and the button
     * shows the VIP prompt, otherwise the price is formatted in, e.g. price "9.9" yields the
     * pay-9.9-yuan text.
     */
    public void setPayInfo(boolean visible, String price, String title) {
        this.title = title;
        this.payLayoutVisible = visible;
        this.price = price;
        payReplayText.setVisibility(vip ? GONE : VISIBLE);
        payLayout.setVisibility(visible ? VISIBLE : GONE);
        payVideoText.setText(vip ? "开通VIP" : String.format("支付%s元", price));
        payVideoTitle.setText(title);
    }

    /**
     * Static accessors to the player's listener, collect button and collected flag; setCollectedOf
     * stores the flag without touching the button and returns the stored value.
     */
    public static OnVideoHeadListener getHeadClickListener(EdVideoPlayer player) {
        return player.headClickListener;
    }

    public static ImageView getCollectButton(EdVideoPlayer player) {
        return player.collectButton;
    }

    public static boolean setCollectedOf(EdVideoPlayer player, boolean collect) {
        return player.collected = collect;
    }

    public static boolean isCollected(EdVideoPlayer player) {
        return player.collected;
    }

}
