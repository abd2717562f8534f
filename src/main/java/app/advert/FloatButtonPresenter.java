/*
 * Starts the floating-button advert request and holds the state its observer and image target read
 * back through the static accessors. That state is the latest advert, the context used for Glide
 * and for opening links, and a CompositeDisposable owning the subscription.
 */
package app.advert;

import android.content.Context;

import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.bean.splash.AdvertData;
import com.dradeza.zenbeza.widget.DragFloatActionButton;

import app.login.LoginCheck;
import app.util.AppUtils;
import app.util.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;

public class FloatButtonPresenter {

    public AdvertData advert;

    public Context mContext;

    public CompositeDisposable disposables;

    public FloatButtonPresenter(Context context) {
        mContext = context;
        disposables = new CompositeDisposable();
    }

    public void loadAdvert(int checkType, DragFloatActionButton button) {
        // With no network no request is made, and the previously stored advert stays as it is.
        if (!AppUtils.isNetworkConnected()) {
            return;
        }
        // The subscription is added to disposables; this class never clears them.
        disposables.add(ZenbeZaApp.getAppComponent()
                .getPrefComponent()
                .getAdvert(checkType)
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.ioToMainQuiet())
                .subscribeWith(new FloatButtonAdvertObserver(this, new LoginCheck(), button)));
    }

    public static AdvertData setAdvert(FloatButtonPresenter instance, AdvertData data) {
        instance.advert = data;
        return data;
    }

    public static AdvertData getAdvert(FloatButtonPresenter instance) {
        return instance.advert;
    }

    public static Context getContext(FloatButtonPresenter instance) {
        return instance.mContext;
    }
}
