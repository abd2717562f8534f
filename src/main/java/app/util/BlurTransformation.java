/*
 * Glide transformation that centre-crops the image through the superclass, then blurs the crop
 * with the RenderScript blur intrinsic and returns the blurred copy at reduced size. Each blur
 * call builds its own RenderScript context, script and allocations and releases them before
 * returning.
 */
package app.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

/**
 * Blurs the bitmap returned by the superclass transform(...), working at one fifth of the requested size.
 */
public class BlurTransformation extends CenterCrop {
    /**
     * Needed by blur to create the RenderScript context.
     */
    public Context context;
    public BlurTransformation(Context context) {
        this.context = context;
    }
    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                                    int outWidth, int outHeight) {
        // 先裁切
        Bitmap input = super.transform(pool, toTransform, outWidth, outHeight);
        // 再模糊
        double radius = 25;
        // 25 is the largest radius the blur intrinsic accepts. The int casts truncate, so an
        // outWidth of 499 gives a blur width of 99.
        return blur(context,input,(float)radius,(int)(outWidth * 0.2),(int)(outHeight * 0.2));
    }

    /**
     * 自定义模糊算法.
     */

    @TargetApi(17)
    public Bitmap blur(Context context,Bitmap bitmap,float radius,int width,int height) {
        // Passing false scales without filtering, so the shrink samples pixels directly.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
        // Gives the result its own bitmap, with the same size as the scaled input.
        Bitmap outputBitmap = Bitmap.createBitmap(scaledBitmap);
        RenderScript rs = RenderScript.create(context);
        // U8_4 is four unsigned bytes per pixel, which matches ARGB_8888 bitmaps.
        ScriptIntrinsicBlur intrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, scaledBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
        if (android.os.Build.VERSION.SDK_INT >= 17) {
            intrinsicBlur.setRadius(radius);
        }
        intrinsicBlur.setInput(tmpIn);
        // Runs the blur from tmpIn into tmpOut. Until copyTo runs, the pixels stay in the
        // allocation and are not yet in the bitmap.
        intrinsicBlur.forEach(tmpOut);
        tmpOut.copyTo(outputBitmap);
        // Each of these objects was created in this call, so all of them are released here; none
        // is reused by a later call.
        tmpIn.destroy();
        tmpOut.destroy();
        intrinsicBlur.destroy();
        rs.destroy();
        return outputBitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
