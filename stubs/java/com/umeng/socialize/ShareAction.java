// Stand-in for Umeng share (not served): records each share instead of handing it to another app, then reports success.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {

    private static final List<ShareAction> RECORDED = new ArrayList<>();

    private final ShareContent content = new ShareContent();
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    /** The share is recorded, not handed to another app, so the activity is not kept. */
    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        content.mText = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        content.mMedia = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        content.mMedia = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public ShareContent getShareContent() {
        return content;
    }

    /** Records this share, then reports onStart and onResult on the main thread. */
    public void share() {
        synchronized (RECORDED) {
            RECORDED.add(this);
        }
        if (callback != null) {
            UMShareListener listener = callback;
            new Handler(Looper.getMainLooper()).post(() -> {
                listener.onStart(platform);
                listener.onResult(platform);
            });
        }
    }

    /** Every share made so far, oldest first. */
    public static List<ShareAction> recorded() {
        synchronized (RECORDED) {
            return new ArrayList<>(RECORDED);
        }
    }
}
