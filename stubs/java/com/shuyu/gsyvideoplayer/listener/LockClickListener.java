// Stand-in for GSYVideoPlayer (not served here): told when the fullscreen lock button locks or unlocks.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {

    void onClick(View view, boolean lock);
}
