// Stand-in for PictureSelector v2 (not served): how the gallery loads its images (Glide in the app).
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public interface ImageEngine {
    void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);

    void loadGridImage(@NonNull Context context, @NonNull String path, @NonNull ImageView imageView);
}
