// Stand-in for the Lelink cast SDK (not served here): one cast device found by browsing.
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {

    private final String mName;

    LelinkServiceInfo(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
