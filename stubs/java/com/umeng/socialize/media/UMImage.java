// Stand-in for Umeng share (not served): an image to share, given by url or bitmap.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {
    private Bitmap bitmap;

    public UMImage(Context context, String url) {
        super(url);
    }

    public UMImage(Context context, Bitmap bitmap) {
        super(null);
        this.bitmap = bitmap;
    }

    public Bitmap asBitmap() {
        return bitmap;
    }
}
