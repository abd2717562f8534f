/*
 * Turns a click on the home advert dialog into an open request. It reads the advert held by the
 * loader that the HomeAdvertObserver points to and packs link, open type, params and category name
 * into an Intent. That Intent goes to PushIntentHandler when the loader's context is an Activity,
 * and both callbacks dismiss the dialog.
 */
package app.advert;

import android.app.Activity;
import android.content.Intent;

import com.dradeza.zenbeza.widget.dialog.AdvertDialog;

import app.push.intent.PushIntentHandler;

public class AdvertClickListener implements AdvertDialog.AdvertListener {

    public final HomeAdvertObserver observer;
    public final AdvertDialog dialog;

    public AdvertClickListener(HomeAdvertObserver observer, AdvertDialog dialog) {
        this.observer = observer;
        this.dialog = dialog;
    }

    @Override
    public void onAdvertClick() {
        // The advert is read from the loader at click time, so it reflects whatever onResult last
        // stored, not a copy taken when the dialog was created.
        String link = SplashAdvertLoader.getAdvert(observer.presenter).getLink();
        int openType = SplashAdvertLoader.getAdvert(observer.presenter).getOpenType();
        String params = SplashAdvertLoader.getAdvert(observer.presenter).getParams();
        String title = SplashAdvertLoader.getAdvert(observer.presenter).getCateName();
        Intent intent = new Intent();
        intent.putExtra("key_open_type", openType);
        intent.putExtra("key_advert_link", link);
        intent.putExtra("key_params", params);
        intent.putExtra("key_open_title", title);
        // A context that is not an Activity skips the open step, but the dialog is still dismissed
        // below.
        if (SplashAdvertLoader.getContext(observer.presenter) instanceof Activity) {
            PushIntentHandler.handleOpen((Activity) SplashAdvertLoader.getContext(observer.presenter), intent);
        }
        dialog.dismiss();
    }

    @Override
    public void close() {
        dialog.dismiss();
    }
}
