/*
 * Continues course playback once the player has gone back to portrait, and only acts on a course
 * page whose second fragment is a CategoryFragment.
 */
package app.video.wiring;

import com.dradeza.zenbeza.video.CategoryFragment;
import com.dradeza.zenbeza.video.VideoPage;

public class DelayedPlayRunnable implements Runnable {

    public final VideoPlayerListener listener;
    public final boolean resume;

    public DelayedPlayRunnable(VideoPlayerListener listener, boolean resume) {
        this.listener = listener;
        this.resume = resume;
    }

    @Override
    public void run() {
        VideoPage vp = listener.videoPage;
        // get(1) expects the page to hold at least two fragments.
        if (vp.isCourse && VideoPage.getFragments(vp).get(1) instanceof CategoryFragment) {
            // With resume set it hides the replay control and restarts from the first item;
            // otherwise it advances with playNext and shows replay only when that returns false.
            if (resume) {
                vp.mVideoPlayer.setReplayVisible(false);
                CategoryFragment categoryFragment = (CategoryFragment) VideoPage.getFragments(vp).get(1);
                categoryFragment.playFirst();
            } else {
                CategoryFragment categoryFragment = (CategoryFragment) VideoPage.getFragments(vp).get(1);
                if (!categoryFragment.playNext()) {
                    vp.mVideoPlayer.setReplayVisible(true);
                }
            }
        }
    }
}
