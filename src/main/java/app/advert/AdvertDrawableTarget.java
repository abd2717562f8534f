/*
 * Glide target for the floating button advert: once the image is decoded it becomes the button's
 * picture, and the button gets a click handler. That handler builds the same open-request Intent
 * as the dialog path from the presenter's stored advert, using the H5 URL as the link. Nothing
 * happens when the load is cleared, so the button keeps the drawable it last received.
 */
package app.advert;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;

import app.push.intent.PushIntentHandler;
import com.bumptech.glide.request.target.CustomTarget;

public class AdvertDrawableTarget extends CustomTarget<Drawable> {

    public final FloatButtonAdvertObserver observer;

    public AdvertDrawableTarget(FloatButtonAdvertObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        observer.button.setImageDrawable(resource);
        // The listener reads the presenter's advert on each click, so a later onResult that
        // replaces the advert changes what a click opens without reloading the image.
        observer.button.setOnClickListener(view -> {
            String link = FloatButtonPresenter.getAdvert(observer.presenter).getH5Url();
            int openType = FloatButtonPresenter.getAdvert(observer.presenter).getOpenType();
            String params = FloatButtonPresenter.getAdvert(observer.presenter).getParams();
            String title = FloatButtonPresenter.getAdvert(observer.presenter).getCateName();
            Intent intent = new Intent();
            intent.putExtra("key_open_type", openType);
            intent.putExtra("key_advert_link", link);
            intent.putExtra("key_params", params);
            intent.putExtra("key_open_title", title);
            // The open step is skipped when the presenter's context is not an Activity.
            if (FloatButtonPresenter.getContext(observer.presenter) instanceof Activity) {
                PushIntentHandler.handleOpen((Activity) FloatButtonPresenter.getContext(observer.presenter), intent);
            }
        });
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
