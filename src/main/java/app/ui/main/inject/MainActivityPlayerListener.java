/*
 * Handles the two EdAudioPlayer callbacks on MainActivity. A video click opens VideoPage at the
 * reported playback position and then releases the audio player. A close click only releases it.
 */
package app.ui.main.inject;

import com.dradeza.zenbeza.ui.main.Activity.MainActivity;
import com.dradeza.zenbeza.video.VideoPage;
import com.dradeza.zenbeza.video.player.EdAudioPlayer;

public class MainActivityPlayerListener implements EdAudioPlayer.AudioPlayerListener {
    public final MainActivity activity;

    public MainActivityPlayerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoClick(String videoId, String videoTitle, long position) {
        VideoPage.start(activity, videoId, videoTitle, position, false);
        MainActivity.releaseAudioPlayer(activity);
    }

    @Override
    public void onCloseClick() {
        MainActivity.releaseAudioPlayer(activity);
    }
}
