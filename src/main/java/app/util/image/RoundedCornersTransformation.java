/*
 * Plugs into Glide's transformation pipeline: transform() rounds each loaded bitmap by a fixed
 * pixel radius, and equals, hashCode and updateDiskCacheKey all derive from the same ID plus
 * radius, so Glide treats two instances with equal radius as the same transformation for memory
 * and disk caching.
 */
package app.util.image;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Rounds the corners of the loaded bitmap by the given radius in pixels.
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    /**
     * Shared by hashCode and the disk key; changing it makes results cached under the old key
     * unreachable.
     */
    private static final String ID = "app.util.image.RoundedCornersTransformation";
    public int radius;

    public RoundedCornersTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                            int outWidth, int outHeight) {
        // outWidth and outHeight are ignored; the radius applies to the bitmap at the size Glide
        // hands over.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        // Only the radius is compared, matching what hashCode and the disk key contain.
        return o instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Equal radii give equal hashes, as equals requires; radius 12 gives ID.hashCode() + 12.
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // CHARSET is Glide's Key charset, so the ID bytes are identical on every run.
        messageDigest.update(ID.getBytes(CHARSET));
        // Appends the radius as four big-endian bytes; radius 12 adds 00 00 00 0C, so radius 12
        // and 13 get different disk cache entries.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
