/*
 * Builds a fixed list of five share items from the page's strings and hands it to the base
 * ShareDialog. The item-click and cancel callbacks read shareListener when they fire, not when
 * they are registered, so a listener set after construction still gets events. While shareListener
 * is null, taps and cancels are dropped.
 */
package com.dradeza.zenbeza.video.view;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.video.VideoPage;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.share.dialog.ShareDialog;
import app.share.dialog.ShareItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Share sheet over the fullscreen player: the platforms of the portrait sheet, without the poster
 * entry. A platform tap and a cancel (button or back) go to the ShareActionListener.
 */
public class ShareLandscapeDialog extends ShareDialog {

    public interface ShareActionListener {
        void onCancel();

        void onShare(SHARE_MEDIA platform);
    }

    /**
     * May be null or replaced at any time; each callback checks it first.
     */
    public ShareActionListener shareListener;

    public ShareLandscapeDialog(VideoPage page) {
        // platforms() is static because it runs as a super() argument, before any instance field
        // can be used.
        super(page, platforms(page));
        setItemClickListener((position, item) -> {
            if (shareListener != null) {
                shareListener.onShare(item.platform);
            }
        });
        // A Dialog's cancel listener fires on back, on cancel() and on a touch outside when
        // cancelable, but not on a plain dismiss(). So closing the sheet after a share does not
        // report a cancel.
        setOnCancelListener(dialog -> {
            if (shareListener != null) {
                shareListener.onCancel();
            }
        });
    }

    public void setShareListener(ShareActionListener listener) {
        this.shareListener = listener;
    }

    /**
     * Each item pairs an icon, a label read from the page's resources, and the platform value
     * passed to onShare.
     */
    private static List<ShareItem> platforms(VideoPage page) {
        List<ShareItem> data = new ArrayList<>();
        data.add(new ShareItem(R.drawable.icon_weibo, page.getString(R.string.platform_name_si_na), SHARE_MEDIA.SINA));
        data.add(new ShareItem(R.drawable.icon_weixin, page.getString(R.string.platform_name_friend), SHARE_MEDIA.WEIXIN));
        data.add(new ShareItem(R.drawable.icon_weixin_circle, page.getString(R.string.platform_name_circle), SHARE_MEDIA.WEIXIN_CIRCLE));
        data.add(new ShareItem(R.drawable.icon_qq, page.getString(R.string.platform_name_qq), SHARE_MEDIA.QQ));
        data.add(new ShareItem(R.drawable.icon_qq_zone, page.getString(R.string.platform_name_zone), SHARE_MEDIA.QZONE));
        return data;
    }
}
