/*
 * Receives bitmaps loaded by Glide and passes each one to BitmapUtil.saveBitmap. One target is
 * built per image and carries that image's index and the full URL array, so only the last index
 * ends the batch by closing the shared dialog and showing a success toast.
 */
package app.zalvinia;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.AppUtils;
import app.util.DialogUtil;
import app.util.image.BitmapUtil;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import org.json.JSONArray;

public final class BitmapSaveTarget extends CustomTarget<Bitmap> {
    public final Dialog dialog;
    public final Activity activity;
    /**
     * Zero-based index of this image in imageUrls; with three URLs, only the target holding 2
     * reaches the closing branch.
     */
    public final int position;
    public final JSONArray imageUrls;

    public BitmapSaveTarget(Dialog dialog,Activity activity,int position,JSONArray imageUrls) {
        this.dialog =dialog;
        this.activity=activity;
        this.position=position;
        this.imageUrls=imageUrls;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable placeholder) {
        super.onLoadFailed(placeholder);
        // A failure at any position closes the shared dialog, even while later images are still
        // loading.
        DialogUtil.dismiss(dialog);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable errorDrawable) {

    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        BitmapUtil.saveBitmap(activity, bitmap);
        // the last image of the batch closes the dialog
        if (position == imageUrls.length() - 1) {
            DialogUtil.dismiss(dialog);
            AppUtils.showActivityToast(activity,"图片保存成功，请到相册查看");
        }
    }
}
