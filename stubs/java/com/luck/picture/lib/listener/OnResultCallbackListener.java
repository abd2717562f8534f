// Stand-in for PictureSelector v2 (not served): receives the picked files.
package com.luck.picture.lib.listener;

import java.util.List;

public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);
}
