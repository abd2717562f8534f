package app.video.wiring;

import com.dradeza.zenbeza.video.VideoPage;

import d.r.b.g.b_2;

public class VideoPageCallback extends b_2 {

    public final VideoPage videoPage;

    public VideoPageCallback(VideoPage videoPage) {
        this.videoPage = videoPage;
    }

    @Override
    public void f(String url, Object... objects) {
        // The superclass handler runs first. backToProtVideo is skipped while the page has no
        // orientation utility, but the top offset is always set.
        super.f(url, objects);
        videoPage.mVideoPlayer.setTopOffset(true);
        if (VideoPage.getOrientationUtils(videoPage) != null) {
            VideoPage.getOrientationUtils(videoPage).backToProtVideo();
        }
    }

    @Override
    public void j(String url, Object... objects) {
        super.j(url, objects);
        VideoPage.getOrientationUtils(videoPage).setEnable(true);
        VideoPage.setVideoStarted(videoPage, true);
    }

}
