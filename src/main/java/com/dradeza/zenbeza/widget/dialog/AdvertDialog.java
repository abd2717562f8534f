/*
 * Shows an advertisement image in a dialog and forwards taps on the image or the close icon to an
 * AdvertListener. create builds the dialog, whose base constructor has already found the views,
 * then loads the URL into ivAdvert with Glide. No code here dismisses the dialog, so the
 * listener's close callback has to do it.
 */
package com.dradeza.zenbeza.widget.dialog;

import android.content.Context;
import android.widget.ImageView;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;

import app.util.AppUtils;
import app.util.image.RoundedCornersTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

public class AdvertDialog extends BaseDialog {

    public ImageView ivAdvert;
    public ImageView ivClose;
    public AdvertListener mListener;

    public AdvertDialog(Context context) {
        super(context, R.layout.dialog_advert);
    }

    /**
     * 加载图片
     */
    private void loadImage(String url) {
        // Center-crop runs before the 10dp rounded-corner transformation, so the corners are cut
        // on the final cropped bitmap rather than on the source image.
        RequestOptions requestOptions = new RequestOptions().transform(new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(
                AppUtils.dp2px(10.0F))});
        Glide.with(ZenbeZaApp.getInstance())
                .load(url)
                .apply(requestOptions)
                .into(ivAdvert);
    }

    public static AdvertDialog create(Context context, String url) {
        AdvertDialog dialog = new AdvertDialog(context);
        // With cancelling disabled, back presses and outside taps do nothing, so only the listener
        // can end the dialog.
        dialog.setCancelable(false);
        dialog.loadImage(url);
        return dialog;
    }

    public void setListener(AdvertListener listener) {
        this.mListener = listener;
    }

    @Override
    public void initViews() {
        ivAdvert = findViewById(R.id.iv_advert);
        ivClose = findViewById(R.id.iv_close);
    }

    @Override
    public void bindEvents() {
        ivAdvert.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onAdvertClick();
            }
        });
        ivClose.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.close();
            }
        });
    }

    public interface AdvertListener {
        /**
         * 广告点击
         */
        void onAdvertClick();
        /**
         * 关闭
         */
        void close();
    }
}
