// Stand-in for the Lelink cast SDK (not served here): hears the cast devices found by browsing.
package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface IBrowseListener {

    int BROWSE_SUCCESS = 1;

    void onBrowse(int resultCode, List<LelinkServiceInfo> list);
}
