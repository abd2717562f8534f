/*
 * Routes header buttons and events from the custom player to the page: sharing, buying, progress
 * recording, back, favorites, casting and replay. Replay is deferred through a
 * DelayedPlayRunnable, so the next video starts after the player has returned to portrait.
 */
package app.video.wiring;

import android.os.Handler;

import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.video.VideoPage;
import com.dradeza.zenbeza.video.player.EdVideoPlayer;

import d.o.a.m.presenter.BuyPresenter;

public class VideoPlayerListener implements EdVideoPlayer.OnVideoHeadListener {

    public final VideoPage videoPage;

    public VideoPlayerListener(VideoPage videoPage) {
        this.videoPage = videoPage;
    }

    @Override
    public void onShareClick() {
        // With no orientation utilities, or getIsLand equal to 0, the share popup is shown; any
        // other value shows the share dialog.
        if (VideoPage.getOrientationUtils(videoPage) == null || VideoPage.getOrientationUtils(videoPage).getIsLand() == 0) {
            VideoPage.showSharePopup(videoPage);
        } else {
            VideoPage.showShareDialog(videoPage);
        }
    }

    @Override
    public void onBuyVipClick() {
        VideoPage.buyCourse(videoPage);
    }

    /**
     * The payment result is recorded for the page's current course and lesson as 1 for success and
     * 0 otherwise.
     */
    @Override
    public void onPaySuccess(boolean success) {
        ((BuyPresenter) VideoPage.getPresenter(videoPage)).recordProgress(videoPage.courseId, videoPage.hourId, success ? 1 : 0);
    }

    @Override
    public void onBackClick() {
        videoPage.onBackPressed();
    }

    @Override
    public void onCollectChanged(boolean collect) {
        VideoPage.getPresenter(videoPage).changeFavorite(videoPage.courseId, collect);
    }

    @Override
    public void onTvClick() {
        VideoPage.showCastDialog(videoPage);
        // The dialog is shown before browsing starts because DeviceListUpdater only fills a dialog
        // that is showing.
        ZenbeZaApp.getInstance().getLelinkManager().browse(0);
    }

    @Override
    public void onReplayStateChanged(boolean resume) {
        // delay reported by the orientation reset, 500 ms when it reports none
        int offset = VideoPage.getOrientationUtils(videoPage).backToProtVideo();
        // A reported delay of 300 gives 300 ms, while 0 becomes 500 ms.
        if (offset == 0) {
            offset = 500;
        }
        // new Handler() binds to the calling thread's looper, so this must be called on a thread
        // that has one, normally the main thread.
        Handler mainHandler = new Handler();
        mainHandler.postDelayed(new DelayedPlayRunnable(this, resume), offset);
    }
}
