/*
 * Pushes a discovered device list into the cast dialog, and does nothing when there is no dialog
 * or it is hidden.
 */
package app.video.wiring;

import com.dradeza.zenbeza.video.VideoPage;

import java.util.List;

public class DeviceListUpdater implements Runnable {

    public final VideoPage videoPage;
    public final List devices;

    public DeviceListUpdater(VideoPage videoPage, List devices) {
        this.videoPage = videoPage;
        this.devices = devices;
    }

    @Override
    public void run() {
        // The null check comes first, so isShowing is never called on a missing dialog.
        if (VideoPage.getCastDialog(videoPage) != null && VideoPage.getCastDialog(videoPage).isShowing()) {
            VideoPage.getCastDialog(videoPage).showDevices(devices);
        }
    }
}
