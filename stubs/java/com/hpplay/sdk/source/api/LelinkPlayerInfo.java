// Stand-in for the Lelink cast SDK (not served here): what to play on the cast device.
package com.hpplay.sdk.source.api;

public class LelinkPlayerInfo {

    private String mUrl;
    private int mType;

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /** Media type, e.g. 102 for video. */
    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }
}
