// Stand-in for the Lelink cast SDK (not served here): the app's SDK credentials (this stand-in checks none).
package com.hpplay.sdk.source.browse.api;

public class LelinkSetting {

    private final String mAppId;
    private final String mAppSecret;

    private LelinkSetting(String appId, String appSecret) {
        mAppId = appId;
        mAppSecret = appSecret;
    }

    public String getAppId() {
        return mAppId;
    }

    public static class LelinkSettingBuilder {

        private final String mAppId;
        private final String mAppSecret;

        public LelinkSettingBuilder(String appId, String appSecret) {
            mAppId = appId;
            mAppSecret = appSecret;
        }

        public LelinkSetting build() {
            return new LelinkSetting(mAppId, mAppSecret);
        }
    }
}
