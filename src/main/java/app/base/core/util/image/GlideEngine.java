/*
 * Loads the picture picker's images through Glide, using one shared engine that is created lazily.
 * Full images load as they are, and grid thumbnails are center-cropped so each one fills its cell.
 * Each request is bound to the Context passed in, so Glide ties the request to that context's
 * lifecycle.
 */
package app.base.core.util.image;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * PictureSelector's image engine: the picker's images load through Glide.
 */
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    /**
     * Synchronized so that two threads calling this for the first time at once cannot each create
     * an engine. Every later call returns the same instance.
     */
    public static synchronized GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String path, @NonNull ImageView imageView) {
        Glide.with(context).load(path).apply(new RequestOptions().centerCrop()).into(imageView);
    }
}
