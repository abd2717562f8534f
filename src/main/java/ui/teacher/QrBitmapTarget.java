/*
 * Glide target that receives the decoded bitmap for TeacherQrCodeLoadCallback, stores it on the
 * callback's fragment through TeacherQrCodeFragment.setBitmap and shows it in that fragment's
 * image view.
 */
package ui.teacher;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradeza.zenbeza.ui.teacher.TeacherQrCodeFragment;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class QrBitmapTarget extends CustomTarget<Bitmap> {
    private final TeacherQrCodeLoadCallback callback;

    public QrBitmapTarget(TeacherQrCodeLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        TeacherQrCodeFragment.setBitmap(callback.fragment, resource);
        callback.fragment.mIvQrCode.setImageBitmap(resource);
    }

    /**
     * Left empty: when Glide clears this load, the image view and the stored bitmap both keep the
     * last bitmap.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
