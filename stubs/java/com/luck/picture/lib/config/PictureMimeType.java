// Stand-in for PictureSelector v2 (not served): media kinds a gallery can open.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }

    private PictureMimeType() {
    }
}
