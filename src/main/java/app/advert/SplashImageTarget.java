/*
 * Glide target for preloading the splash image: it discards the drawable and only logs when the
 * download completes or the load is cleared, leaving the image in Glide's cache.
 */
package app.advert;

import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.request.target.CustomTarget;

public class SplashImageTarget extends CustomTarget<Drawable> {

    public final SplashAdvertPresenter presenter;

    public SplashImageTarget(SplashAdvertPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * This callback is where the download-failure message is logged.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable errorDrawable) {
        Log.d("SplashAdvertPresenter", "广告图片下载失败");
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        Log.d("SplashAdvertPresenter", "广告图片下载完成");
    }
}
