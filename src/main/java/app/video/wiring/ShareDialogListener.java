/*
 * Handles the landscape share dialog. Cancel and share both close it, and a share goes out only
 * when the page has lesson info, using that info's share link, title, subtitle and small cover.
 */
package app.video.wiring;

import com.dradeza.zenbeza.video.VideoPage;
import com.dradeza.zenbeza.video.view.ShareLandscapeDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareDialogListener implements ShareLandscapeDialog.ShareActionListener {

    public final VideoPage videoPage;

    public ShareDialogListener(VideoPage videoPage) {
        this.videoPage = videoPage;
    }

    @Override
    public void onCancel() {
        VideoPage.getShareDialog(videoPage).dismiss();
    }

    @Override
    public void onShare(SHARE_MEDIA platform) {
        // The dialog is dismissed before the null check, so tapping a platform closes it even when
        // nothing is shared.
        VideoPage.getShareDialog(videoPage).dismiss();
        if (VideoPage.getHourInfo(videoPage) != null) {
            VideoPage.shareToPlatform(videoPage, platform, VideoPage.getHourInfo(videoPage).shareUrl, VideoPage.getHourInfo(videoPage).title, VideoPage.getHourInfo(videoPage).subTitle, VideoPage.getHourInfo(videoPage).coverSmallImg);
        }
    }

}
