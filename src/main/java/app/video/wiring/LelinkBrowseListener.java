/*
 * Handles a device picked in the cast dialog by creating the cast player on first use, wiring it
 * to the page's connect and player listeners, then connecting to the chosen device; closing the
 * dialog stops device browsing.
 */
package app.video.wiring;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.hpplay.sdk.source.player.LelinkPlayerImpl;
import com.dradeza.zenbeza.video.VideoPage;

import d.o.a.m.dialog.LinkDialog;

public class LelinkBrowseListener implements LinkDialog.LinkListener {

    public final VideoPage videoPage;

    public LelinkBrowseListener(VideoPage videoPage) {
        this.videoPage = videoPage;
    }

    @Override
    public void onDeviceSelected(LelinkServiceInfo service) {
        // A null selection is ignored.
        if (service != null) {
            // The player is built once and kept on the page, so later selections reconnect the
            // same instance without adding listeners again.
            if (VideoPage.getCastPlayer(videoPage) == null) {
                VideoPage.setCastPlayer(videoPage, new LelinkPlayerImpl(videoPage));
                VideoPage.getCastPlayer(videoPage).setConnectListener(VideoPage.getConnectListener(videoPage));
                VideoPage.getCastPlayer(videoPage).setPlayerListener(VideoPage.getPlayerListener(videoPage));
            }
            VideoPage.getCastPlayer(videoPage).connect(service);
        }
    }

    @Override
    public void onDismiss() {
        LelinkSourceSDK.getInstance().stopBrowse();
    }
}
