// Stand-in for the Lelink cast SDK (not served here): finds cast devices.
package com.hpplay.sdk.source.browse.api;

public interface ILelinkServiceManager {

    void setLelinkSetting(LelinkSetting setting);

    void setDebug(boolean debug);

    void setOnBrowseListener(IBrowseListener listener);

    void browse(int type);

    void stopBrowse();
}
