// Stand-in for XUpdate (not served here): runs the version check.
package com.xuexiang.xupdate.proxy;

import java.util.Map;

public interface IUpdateChecker {

    void onBeforeCheck();

    void checkVersion(boolean isGet, String url, Map<String, Object> params, IUpdateProxy updateProxy);

    void onAfterCheck();
}
