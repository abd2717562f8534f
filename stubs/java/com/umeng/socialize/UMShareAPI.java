// Stand-in for Umeng share (not served): sign-in answers with the profile in a settings file, or cancels when none is set.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The settings file is named by the system property umeng.signin.file (default
 * stubs/signin.properties). Its keys are the profile map handed to onComplete, except
 * "uninstalled", a comma-separated list of SHARE_MEDIA names that isInstall reports missing.
 */
public class UMShareAPI {

    private static UMShareAPI instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private UMShareConfig config = new UMShareConfig();

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        String uninstalled = settings().getProperty("uninstalled", "");
        return !Arrays.asList(uninstalled.replace(" ", "").split(",")).contains(platform.name());
    }

    /** Fetches the signed-in user's profile: onStart, then onComplete with it or onCancel. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        signIn(platform, UMAuthListener.ACTION_GET_PROFILE, listener);
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        signIn(platform, UMAuthListener.ACTION_AUTHORIZE, listener);
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            handler.post(() -> listener.onComplete(platform, UMAuthListener.ACTION_DELETE, new HashMap<>()));
        }
    }

    /** Nothing is held for an activity between calls. */
    public void release() {
    }

    /** Sign-in needs no result from another app here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void signIn(SHARE_MEDIA platform, int action, UMAuthListener listener) {
        handler.post(() -> {
            listener.onStart(platform);
            Map<String, String> profile = new HashMap<>();
            Properties settings = settings();
            for (String key : settings.stringPropertyNames()) {
                if (!key.equals("uninstalled")) {
                    profile.put(key, settings.getProperty(key));
                }
            }
            if (profile.isEmpty()) {
                listener.onCancel(platform, action);
            } else {
                listener.onComplete(platform, action, profile);
            }
        });
    }

    private static Properties settings() {
        Properties properties = new Properties();
        File file = new File(System.getProperty("umeng.signin.file", "stubs/signin.properties"));
        if (file.isFile()) {
            try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                properties.load(reader);
            } catch (IOException e) {
                properties.clear();
            }
        }
        return properties;
    }
}
