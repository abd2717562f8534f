package app.share.dialog;

import androidx.annotation.DrawableRes;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;

/**
 * One share cell: icon, label and target platform. Serializing it also requires SHARE_MEDIA to
 * be serializable.
 */
public class ShareItem implements Serializable {
    public int iconId;

    public String platformName;
    
    public SHARE_MEDIA platform;

    public ShareItem(@DrawableRes int icon, String platformName, SHARE_MEDIA platform) {
        this.platform = platform;
        this.platformName = platformName;
        this.iconId = icon;
    }
}
