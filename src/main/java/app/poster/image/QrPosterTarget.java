/*
 * Glide target that finishes a poster once its image has loaded. It builds a QR code from the
 * adapter's item at the given position, rounds its corners and scales the poster to 260 by 360 dp.
 * It then overlays the code, shows the result in the image view and appends it to the adapter's
 * bitmaps list.
 */
package app.poster.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.AppUtils;
import app.util.QrCodeUtil;
import app.util.image.BitmapUtil;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dradeza.zenbeza.ui.poster.adapter.ImagePagerAdapter;

public class QrPosterTarget extends CustomTarget<Bitmap> {

    public final ImagePagerAdapter adapter;
    public final int position;
    public final ImageView imageView;

    public QrPosterTarget(ImagePagerAdapter adapter, int position, ImageView imageView) {
        this.adapter = adapter;
        this.position = position;
        this.imageView = imageView;

    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap,
                                @Nullable Transition<? super Bitmap> transition) {

        int qrSize = AppUtils.dp2px(70.0F);
        // The position is used to index adapter.list when the load completes, so the list must
        // still hold that item at that index.
        Bitmap qrCode = app.util.QrCodeUtil.createQrCode(adapter.list.get(position).getQrContent(), qrSize);
        qrCode = BitmapUtil.roundCorners(qrCode, AppUtils.dp2px(10.0F));

        // Scale the poster, then draw the QR code onto it.
        Bitmap view = BitmapUtil.resize(bitmap, AppUtils.dp2px(260.0F), AppUtils.dp2px(360.0F));
        // Overlay happens after resizing, so the 70 dp code is placed on the final-size poster
        // rather than the source image.
        view = BitmapUtil.overlay(view, qrCode);

        imageView.setImageBitmap(view);

        // Bitmaps are appended in the order loads finish, not by position. If loads complete out
        // of order, a list index need not match a pager position.
        adapter.bitmaps.add(view);
    }

    /**
     * Left empty, so clearing the load leaves the image view and the adapter's bitmaps list as
     * they were.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

}
