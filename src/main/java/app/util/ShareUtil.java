package app.util;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Third-party sign-in through Umeng.
 */
public class ShareUtil {

    /**
     * Asks WeChat for the user's authorisation and profile; the listener gets the result.
     */
    public static void authorize(Activity activity, UMAuthListener listener) {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, listener);
    }
}
