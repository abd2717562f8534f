/*
 * Turns the GSY standard video player into a compact audio bar. It uses its own layout, adds no
 * texture view, ignores double taps and swipe gestures, and keeps its start button and bottom bar
 * visible. While audio plays the start icon becomes a stop icon and the close button hides.
 * bindAudioInfo loads a VideoRecord: title, rounded cover, audio source, resume position and
 * optional autoplay. Surface taps and close taps go to an AudioPlayerListener, which receives the
 * course and hour ids saved by bindAudioInfo plus the current position.
 */
package com.dradeza.zenbeza.video.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import app.util.AppUtils;
import app.util.image.RoundedCornersTransformation;
import d.o.a.m.model.VideoRecord;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

public class EdAudioPlayer extends StandardGSYVideoPlayer {

    public ImageView thumbIv;
    public TextView tvTitle;
    public ImageView closeIv;
    /**
     * May be null; both the close button and the surface tap check it before calling.
     */
    public AudioPlayerListener clickListener;
    /**
     * courseId and hourId are set only by bindAudioInfo and passed back on a surface tap; before
     * binding they are null.
     */
    public String courseId;
    public String hourId;


    public EdAudioPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public EdAudioPlayer(Context context) {
        super(context);
    }

    public EdAudioPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Runs after super.init so the layout from getLayoutId is in place. updateStartImage
        // dereferences closeIv, so it must be found here.
        closeIv = findViewById(R.id.iv_audio_player_close);
        thumbIv = findViewById(R.id.iv_audio_player_thumb);
        tvTitle = findViewById(R.id.tv_audio_player_title);

        closeIv.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onCloseClick();
            }
        });
    }

    @Override
    public void addTextureView() {
        //屏蔽
    }

    @Override
    public int getLayoutId() {
        return R.layout.ed_audio_player;
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        // The start button and bottom bar stay visible whatever the base class asks, so these
        // controls never auto-hide. Other views follow the base rule.
        if (view == mStartButton || view == mBottomContainer) {
            view.setVisibility(View.VISIBLE);
        } else {
            super.setViewShowState(view, visibility);
        }
    }

    @Override
    public void touchDoubleUp() {
        //屏蔽
    }

    @Override
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        // The base logic runs first, then all three gesture flags are cleared, so a swipe never
        // seeks or changes volume or brightness.
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    @Override
    public void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            // Playing shows the stop icon and hides the close button. Error and every other state
            // show the start icon and the close button.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.ic_audio_player_stop);
                closeIv.setVisibility(View.GONE);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.ic_audio_player_start);
                closeIv.setVisibility(View.VISIBLE);
            } else {
                imageView.setImageResource(R.drawable.ic_audio_player_start);
                closeIv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A surface tap reports the current playback position to the listener instead of the
            // base tap handling; other clicks go to the base class.
            case R.id.surface_container:
                if (clickListener != null) {
                    clickListener.onVideoClick(courseId, hourId, getGSYVideoManager().getCurrentPosition());
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    public void setAudioPlayerClickListener(AudioPlayerListener listener) {
        this.clickListener = listener;
    }

    public void bindAudioInfo(VideoRecord videoRecord) {
        tvTitle.setText(videoRecord.title);
        courseId = videoRecord.courseId;
        hourId = videoRecord.hourId;
        // Center-crop runs first, then 5 dp corners converted to pixels are rounded, so the
        // rounding fits the cropped image.
        RequestOptions options = new RequestOptions().transform(new Transformation[]{
                new CenterCrop(),
                new RoundedCornersTransformation(AppUtils.dp2px(5.0F))});
        Glide.with(ZenbeZaApp.getInstance())
                .load(videoRecord.coverImgUrl)
                .apply(options)
                .into(thumbIv);
        // Sets the audio URL as the source, with the second argument true for caching and an empty
        // title.
        setUp(videoRecord.audioUrl, true, "");
        // The seek position is set before any start, so playback resumes from videoPosition.
        // Without autoPlay the bar waits for the start button.
        setSeekOnStart(videoRecord.videoPosition);
        if (videoRecord.autoPlay) {
            startPlayLogic();
        }
    }

    public interface AudioPlayerListener {
        void onVideoClick(String courseId, String hourId, long currentPosition);

        void onCloseClick();
    }
}
