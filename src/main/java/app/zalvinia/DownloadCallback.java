/*
 * Reflects one download's lifecycle in the UI. onStart shows a toast and creates the notification,
 * along with a click intent that carries the saved file's path; onProgress pushes changed
 * percentages to that notification; onSuccess announces the save location and also registers
 * videos with the media scanner. onStart must run first, because onProgress and onFail use the
 * notification it creates.
 */
package app.zalvinia;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;

import app.util.AppUtils;
import app.util.download.DownloadListener;
import app.push.notify.DownloadNotifier;

import java.io.File;

public final class DownloadCallback implements DownloadListener {
    public final int notifyId;
    public final Activity activity;
    public final String savePath;
    public final String fileName;
    public final boolean isVideo;
    /**
     * Last percentage sent to the notification, starting at 0.
     */
    public int lastProgress;
    public DownloadNotifier notification;
    public Intent intent;

    public DownloadCallback(boolean isVideo, Activity activity, String savePath, String fileName, int notifyId) {
        this.isVideo = isVideo;
        this.activity = activity;
        this.savePath = savePath;
        this.fileName = fileName;
        this.notifyId = notifyId;
        this.notification = null;
        this.intent=null;
        this.lastProgress =0;
    }

    @Override
    public void onStart() {
        String title = (isVideo ? "视频" : "音频") + "正在下载";
        AppUtils.showActivityToast(activity,"开始下载...");
        notification = new DownloadNotifier();
        intent = notification.buildReceiverIntent(activity);
        intent.setAction("notification_click_action");
        // Full path of the saved file: savePath "/sdcard/Download" and fileName "a.mp4" give
        // "/sdcard/Download/a.mp4".
        intent.putExtra("file", savePath + File.separator + fileName);
        notification.show(activity, title, "下载进度:0%", intent);
    }

    @Override
    public void onSuccess(File local) {
        if (isVideo) {
            // register the downloaded video with MediaStore
            AppUtils.showActivityToast(activity,"保存到" + savePath);
            // Scans the file into MediaStore so gallery apps can list it (Android 10+ refuse an app's DATA column).
            MediaScannerConnection.scanFile(activity, new String[]{local.getAbsolutePath()}, new String[]{"video/mp4"}, null);
        } else {
            // Audio files get only the toast, with no media scan.
            AppUtils.showActivityToast(activity,"保存到" + savePath);
        }
    }

    @Override
    public void onFail(Throwable e) {
        notification.updateText(1, "下载失败", "");
    }

    @Override
    public void onProgress(int progress) {
        // Zero and repeated values are skipped, so a sequence of 0, 5, 5, 12 sends only 5 and 12.
        if (progress > 0 && progress != lastProgress) {
            lastProgress = progress;
            notification.updateProgress(notifyId, progress);
        }
    }
}
