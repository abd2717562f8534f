/*
 * Holds one share's content in public fields, then builds and fires a fresh Umeng ShareAction on
 * each share() call. The setters and their same-body aliases only store values; the ShareType
 * passed to share() alone picks which stored content is sent. Nothing is cleared after sharing, so
 * values set for one share are still there for the next unless overwritten.
 */
package app.util;

import android.app.Activity;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Stages an image, a text or a web page, then shares it to one platform through Umeng's
 * ShareAction. The staged content stays for the next share() call.
 */
public class ShareHelper {

    /**
     * share() tests only for IMAGE and TEXT; WEB, and any other value including null, takes the
     * web-page branch.
     */
    public enum ShareType {
        SHARE_TYPE_IMAGE, SHARE_TYPE_TEXT, SHARE_TYPE_WEB
    }

    /**
     * Used both as the ShareAction's context and to load a web thumbnail from its URL.
     */
    public Activity mActivity;
    /**
     * Passed unchanged to setCallback on every share.
     */
    public UMShareListener listener;
    public UMImage image;
    public String text;
    public String thumbUrl;
    public String webUrl;
    public String webTitle;
    public String webDesc;

    public ShareHelper(Activity activity) {
        this.mActivity = activity;
    }

    public void setListener(UMShareListener listener) {
        this.listener = listener;
    }

    public void setShareImage(UMImage image) {
        this.image = image;
    }

    public void shareImage(UMImage image) {
        setShareImage(image);
    }

    public void setImage(UMImage image) {
        setShareImage(image);
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The thumbnail of a web share.
     */
    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setThumb(String thumbUrl) {
        setThumbUrl(thumbUrl);
    }

    public void setImageUrl(String thumbUrl) {
        setThumbUrl(thumbUrl);
    }

    public void setWebContent(String url, String title, String desc) {
        this.webUrl = url;
        this.webTitle = title;
        this.webDesc = desc;
    }

    public void setWebInfo(String url, String title, String desc) {
        setWebContent(url, title, desc);
    }

    public void shareWeb(String url, String title, String desc) {
        setWebContent(url, title, desc);
    }

    /**
     * Example: after setText("hi") and setWebContent(url, t, d), share(p, SHARE_TYPE_TEXT) sends
     * only "hi"; a later share(p, SHARE_TYPE_WEB) sends the web page, because both are still
     * stored.
     */
    public void share(SHARE_MEDIA platform, ShareType type) {
        ShareAction action = new ShareAction(mActivity).setPlatform(platform).setCallback(listener);
        if (type == ShareType.SHARE_TYPE_IMAGE) {
            action.withMedia(image);
        } else if (type == ShareType.SHARE_TYPE_TEXT) {
            action.withText(text);
        } else {
            // The page is rebuilt from the stored url, title and description each time, so later
            // setWebContent calls take effect on the next share.
            UMWeb web = new UMWeb(webUrl);
            web.setTitle(webTitle);
            web.setDescription(webDesc);
            // A null or empty thumbUrl leaves the page without a thumbnail instead of building an
            // image from an empty address.
            if (!TextUtils.isEmpty(thumbUrl)) {
                web.setThumb(new UMImage(mActivity, thumbUrl));
            }
            action.withMedia(web);
        }
        // The action is fully configured before this call; per call exactly one of image, text or
        // web media is attached.
        action.share();
    }
}
