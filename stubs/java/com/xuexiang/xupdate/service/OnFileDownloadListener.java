// Stand-in for XUpdate (not served here): hears the progress of the update file's download.
package com.xuexiang.xupdate.service;

import java.io.File;

public interface OnFileDownloadListener {

    void onStart();

    void onProgress(float progress, long total);

    /** Returns true to have the downloaded package installed. */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
