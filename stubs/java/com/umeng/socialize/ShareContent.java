// Stand-in for Umeng share (not served): what one share carries.
package com.umeng.socialize;

import com.umeng.socialize.media.BaseMediaObject;

public class ShareContent {
    public String mText;
    public BaseMediaObject mMedia;
}
