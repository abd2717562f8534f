/*
 * Glide target that completes a poster. When the background bitmap arrives it builds a QR code
 * from the PosterData's QR content and rounds its corners. It then scales the poster to 260 by 360
 * dp, merges the two with BitmapUtil.combine, stores the result on the activity and shows it in
 * mImageView.
 */
package poster;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradeza.zenbeza.bean.main.login.PosterData;
import com.dradeza.zenbeza.ui.poster.PosterActivity2;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.util.AppUtils;
import app.util.QrCodeUtil;
import app.util.image.BitmapUtil;

/**
 * DESC 加载海报，生成二维码，重新生成Bitmap
 */

public class PosterActivity2_PosterTarget extends CustomTarget<Bitmap> {

    public final PosterActivity2 activity;
    public final PosterData data;

    public PosterActivity2_PosterTarget(PosterActivity2 activity, PosterData data) {

        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The QR image is 70 dp square, converted to pixels for this screen before generation.
        int QRSize = AppUtils.dp2px(70);
        Bitmap bitmap = QrCodeUtil.generate(data.getQrContent(), QRSize);
        int cornerRadius = AppUtils.dp2px(10);
        bitmap = BitmapUtil.roundCorners(bitmap, cornerRadius);
        // Resizing before combining means the merge always works on a 260 by 360 dp poster,
        // whatever size was downloaded.
        resource = BitmapUtil.resize(resource, AppUtils.dp2px(260), AppUtils.dp2px(360));
        Bitmap finalBitmap = BitmapUtil.combine(resource, bitmap);
        PosterActivity2.setBitmap(activity, finalBitmap);
        // Reads the bitmap back through getBitmap instead of using finalBitmap directly, so the
        // view shows what setBitmap stored.
        activity.mImageView.setImageBitmap(PosterActivity2.getBitmap(activity));
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
