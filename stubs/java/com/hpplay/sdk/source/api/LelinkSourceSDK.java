// Stand-in for the Lelink cast SDK (not served here): the SDK's newer entry point, here only to stop browsing.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceManager;

public class LelinkSourceSDK {

    private static final LelinkSourceSDK sInstance = new LelinkSourceSDK();

    public static LelinkSourceSDK getInstance() {
        return sInstance;
    }

    public void stopBrowse() {
        LelinkServiceManager manager = LelinkServiceManager.peekInstance();
        if (manager != null) {
            manager.stopBrowse();
        }
    }
}
