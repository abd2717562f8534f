// Stand-in for the Lelink cast SDK (not served here): hears the cast device's playback.
package com.hpplay.sdk.source.api;

public interface ILelinkPlayerListener {

    void onLoading();

    void onStart();

    void onCompletion();

    void onPause();

    void onStop();

    void onSeekComplete(int position);

    void onVolumeChanged(float percent);

    void onPositionUpdate(long duration, long position);

    void onError(int what, int extra);

    void onInfo(int what, int extra);
}
