/*
 * Debounced click handler that flips the player's collected state, mirrors it on the collect
 * button, and reports the new value to the head click listener when one is set.
 */
package d.o.a.m.player;

import android.view.View;

import com.dradeza.zenbeza.video.player.EdVideoPlayer;

import app.util.DebounceClickListener;

public class ToggleClickListener extends DebounceClickListener {
    public final EdVideoPlayer videoPlayer;

    public ToggleClickListener(EdVideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public void onSingleClick(View v) {
        EdVideoPlayer.setCollectedOf(videoPlayer, !EdVideoPlayer.isCollected(videoPlayer));
        EdVideoPlayer.getCollectButton(videoPlayer).setSelected(EdVideoPlayer.isCollected(videoPlayer));
        // The state is read again after the flip, so both the button and the listener get the new
        // value.
        if (EdVideoPlayer.getHeadClickListener(videoPlayer) != null) {
            EdVideoPlayer.getHeadClickListener(videoPlayer).onCollectChanged(EdVideoPlayer.isCollected(videoPlayer));
        }
    }
}
