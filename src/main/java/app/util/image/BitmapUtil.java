package app.util.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.provider.MediaStore;

/**
 * Bitmap helpers of the poster screens: round, scale, draw a QR code over a poster, and save to the
 * gallery.
 */
public class BitmapUtil {

    public static Bitmap roundCorners(Bitmap bitmap, int radius) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(output).drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radius, radius, paint);
        return output;
    }

    public static Bitmap resize(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Draws front over the bottom right corner of background, inset by a twentieth of its width.
     */
    public static Bitmap overlay(Bitmap background, Bitmap front) {
        Bitmap output = background.copy(Bitmap.Config.ARGB_8888, true);
        int margin = background.getWidth() / 20;
        new Canvas(output).drawBitmap(front, background.getWidth() - front.getWidth() - margin,
                background.getHeight() - front.getHeight() - margin, null);
        return output;
    }

    public static Bitmap combine(Bitmap background, Bitmap front) {
        return overlay(background, front);
    }

    /**
     * Inserts the bitmap into the gallery; returns its content URI, or null when that failed.
     */
    public static String saveToAlbum(Activity activity, Bitmap bitmap) {
        return MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
                "ZenbeZa_" + System.currentTimeMillis(), null);
    }

    public static String saveImage(Activity activity, Bitmap bitmap) {
        return saveToAlbum(activity, bitmap);
    }

    public static String saveBitmap(Activity activity, Bitmap bitmap) {
        return saveToAlbum(activity, bitmap);
    }
}
