/*
 * Reacts to player lifecycle events for the page. Leaving fullscreen restores the top offset and
 * the portrait layout, and a prepared video turns on orientation handling and marks playback as
 * started.
 */
package app.video.wiring;

import com.dradeza.zenbeza.video.VideoPage;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class VideoPageCallback extends GSYSampleCallBack {

    public final VideoPage videoPage;

    public VideoPageCallback(VideoPage videoPage) {
        this.videoPage = videoPage;
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        super.onQuitFullscreen(url, objects);
        videoPage.mVideoPlayer.setTopOffset(true);
        if (VideoPage.getOrientationUtils(videoPage) != null) {
            VideoPage.getOrientationUtils(videoPage).backToProtVideo();
        }
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);
        // Unlike onQuitFullscreen, this does not check for null, so orientation utilities must
        // exist by the time a video is prepared.
        VideoPage.getOrientationUtils(videoPage).setEnable(true);
        VideoPage.setVideoStarted(videoPage, true);
    }

}
