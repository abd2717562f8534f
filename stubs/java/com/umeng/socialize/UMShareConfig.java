// Stand-in for Umeng share (not served): share and sign-in options.
package com.umeng.socialize;

public class UMShareConfig {

    public boolean needAuthOnGetUserInfo;

    public void isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
    }
}
