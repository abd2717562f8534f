/*
 * Starts casting on the page when the SDK reports a connection; a disconnect is received but
 * changes nothing.
 */
package app.video.wiring;

import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.dradeza.zenbeza.video.VideoPage;

public class LelinkConnectListener implements IConnectListener {

    public final VideoPage videoPage;

    public LelinkConnectListener(VideoPage videoPage) {
        this.videoPage = videoPage;
    }

    @Override
    public void onConnect(LelinkServiceInfo lelinkServiceInfo, int i) {
        // The device info and code are not used, so every connect report leads to startCast.
        VideoPage.startCast(videoPage);
    }

    @Override
    public void onDisconnect(LelinkServiceInfo lelinkServiceInfo, int i, int i1) {

    }
}
