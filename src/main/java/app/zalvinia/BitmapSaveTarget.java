package app.zalvinia;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.AppUtils;
import app.util.DialogUtil;
import com.example.app.util.bitmap.BitmapUtil;
import d.d.a.i.a.e_2;
import d.d.a.i.b.f_2;

import org.json.JSONArray;

/**
 * Saves one image of a batch; position is its index in imageUrls, and all targets share one
 * dialog.
 */
public final class BitmapSaveTarget extends e_2<Bitmap> {
    public final Dialog dialog;
    public final Activity activity;
    public final int position;
    public final JSONArray imageUrls;

    public BitmapSaveTarget(Dialog dialog,Activity activity,int position,JSONArray imageUrls) {
        this.dialog =dialog;
        this.activity=activity;
        this.position=position;
        this.imageUrls=imageUrls;
    }

    @Override
    public void d(@Nullable Drawable placeholder) {
        super.d(placeholder);
        // This callback also dismisses the shared dialog.
        DialogUtil.dismiss(dialog);
    }

    @Override
    public void c(@Nullable Drawable errorDrawable) {

    }

    @Override
    public void a(@NonNull Bitmap bitmap, @Nullable f_2<? super Bitmap> transition) {
        BitmapUtil.saveBitmap(activity, bitmap);
        // the last image of the batch closes the dialog
        if (position == imageUrls.length() - 1) {
            DialogUtil.dismiss(dialog);
            AppUtils.showActivityToast(activity,"图片保存成功，请到相册查看");
        }
    }
}
