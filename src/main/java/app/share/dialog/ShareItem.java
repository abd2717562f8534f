package app.share.dialog;

import androidx.annotation.DrawableRes;

import share.sdk.core.model.SharePlatform;

import java.io.Serializable;

/**
 * One share cell: icon, label and target platform. Serializing it also requires SharePlatform to
 * be serializable.
 */
public class ShareItem implements Serializable {
    public int iconId;

    public String platformName;
    
    public SharePlatform platform;

    public ShareItem(@DrawableRes int icon, String platformName, SharePlatform platform) {
        this.platform = platform;
        this.platformName = platformName;
        this.iconId = icon;
    }
}
