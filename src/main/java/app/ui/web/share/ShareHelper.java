/*
 * Turns a web page's share request into a Umeng share. It does this either at once or through a
 * chooser dialog. share() maps the requested platform keys to dialog items. With exactly one item
 * it calls shareWith directly; otherwise it builds a ShareDialog whose item click calls shareWith.
 * shareWith picks image, text or web-page content from the type string and hands it to one reused
 * app.util.ShareHelper. The dialog and that share action are both cached on the instance after
 * their first creation.
 */
package app.ui.web.share;

import android.app.Activity;
import android.text.TextUtils;

import com.dradeza.zenbeza.R;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import app.share.dialog.ShareDialog;
import app.share.dialog.ShareItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShareHelper {

    public Activity mActivity;
    /**
     * Built on the first share call that yields a number of items other than one. Once set, later
     * share calls skip building and re-show this dialog. Its click handler still holds the
     * parameters and listener of that first call.
     */
    public ShareDialog shareDialog;
    /**
     * Created lazily in shareWith and then reused. Its listener is set only when it is created, so
     * later calls keep the first listener.
     */
    public app.util.ShareHelper shareAction;

    public ShareHelper(Activity activity) {
        this.mActivity = activity;
    }

    public void share(ShareParams shareParams, UMShareListener listener) {
        if (shareDialog == null) {
            List<ShareItem> items = new ArrayList<>();
            // Keys are matched by exact list membership. A list of ["weixin_circle"] adds only the
            // circle entry, not the friend entry. Items always appear in this fixed order,
            // whatever the order of the list.
            if (shareParams.getSharePlatform().contains("sina")) {
                items.add(new ShareItem(R.drawable.icon_weibo, mActivity.getString(R.string.platform_name_si_na), SHARE_MEDIA.SINA));
            }
            if (shareParams.getSharePlatform().contains("weixin")) {
                items.add(new ShareItem(R.drawable.icon_weixin, mActivity.getString(R.string.platform_name_friend), SHARE_MEDIA.WEIXIN));
            }
            if (shareParams.getSharePlatform().contains("weixin_circle")) {
                items.add(new ShareItem(R.drawable.icon_weixin_circle, mActivity.getString(R.string.platform_name_circle), SHARE_MEDIA.WEIXIN_CIRCLE));
            }
            // QQ is left out for text shares. With type "text" and ["qq","sina"], only Weibo
            // remains, so the single-item branch below shares to Weibo without a dialog.
            if (shareParams.getSharePlatform().contains("qq") && !TextUtils.equals(shareParams.getType(), "text")) {
                items.add(new ShareItem(R.drawable.icon_qq, mActivity.getString(R.string.platform_name_qq), SHARE_MEDIA.QQ));
            }
            if (shareParams.getSharePlatform().contains("qzone")) {
                items.add(new ShareItem(R.drawable.icon_qq_zone, mActivity.getString(R.string.platform_name_zone), SHARE_MEDIA.QZONE));
            }

            // When no key matches, the list is empty, and the else branch builds and shows a
            // dialog with no entries.
            if (items.size() == 1) {
                shareWith(items.get(0).platform, shareParams.getType(), shareParams.getSharePicture(), shareParams.getShareText(),
                        shareParams.getShareUrl(), shareParams.getTitle(), shareParams.getDesc(), shareParams.getImageUrl(), listener);
            } else {
                shareDialog = new ShareDialog(mActivity, items);
                // The lambda captures this call's shareParams and listener, so picking an item
                // shares that data to the chosen platform.
                shareDialog.setItemClickListener((position, item) -> {
                    shareWith(item.platform, shareParams.getType(), shareParams.getSharePicture(), shareParams.getShareText(),
                            shareParams.getShareUrl(), shareParams.getTitle(), shareParams.getDesc(), shareParams.getImageUrl(), listener);
                });
            }
        }
        // 只有一个平台时直接分享，不创建弹窗
        if (shareDialog != null) {
            shareDialog.show();
        }
    }

    private void shareWith(SHARE_MEDIA platform, String type, String sharePicture, String shareText, String shareUrl, String title,
                           String desc, String imageUrl, UMShareListener listener) {
        if (shareAction == null) {
            shareAction = new app.util.ShareHelper(mActivity);
            shareAction.setListener(listener);
        }
        // TextUtils.equals accepts a null type. Null, and any value other than "picture" or
        // "text", falls through to the web-page branch.
        if (TextUtils.equals(type, "picture")) {
            UMImage shareImage = new UMImage(mActivity, sharePicture);
            // The shared picture also serves as its own thumbnail.
            shareImage.setThumb(shareImage);
            shareAction.setShareImage(shareImage);
            shareAction.share(platform, app.util.ShareHelper.ShareType.SHARE_TYPE_IMAGE);
        } else if (TextUtils.equals(type, "text")) {
            shareAction.setText(shareText);
            shareAction.share(platform, app.util.ShareHelper.ShareType.SHARE_TYPE_TEXT);
        } else {
            // Web shares use imageUrl as the thumbnail, and shareUrl, title and desc as the link
            // card's content.
            shareAction.setThumbUrl(imageUrl);
            shareAction.setWebContent(shareUrl, title, desc);
            shareAction.share(platform, app.util.ShareHelper.ShareType.SHARE_TYPE_WEB);
        }
    }

    /**
     * Serializable holder filled from the page's JSON. shareUrl, title, desc and imageUrl default
     * to empty strings and sharePlatform to an empty list. sharePicture, shareText and type stay
     * null unless set.
     */
    public static class ShareParams implements Serializable{
        public String shareUrl = "";
        public String title = "";
        public String desc = "";
        public String imageUrl = "";
        public String sharePicture;
        public String shareText;
        public String type;
        public List<String> sharePlatform = new ArrayList<>();

        public String getDesc() {
            return desc;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getSharePicture() {
            return sharePicture;
        }

        public List<String> getSharePlatform() {
            return sharePlatform;
        }

        public String getShareText() {
            return shareText;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setSharePlatform(List<String> sharePlatform) {
            this.sharePlatform = sharePlatform;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setSharePicture(String sharePicture) {
            this.sharePicture = sharePicture;
        }

        public void setShareText(String shareText) {
            this.shareText = shareText;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }


    }
}
