/*
 * Starts the home dialog advert request and holds the state that HomeAdvertObserver and
 * AdvertClickListener read back through static accessors. That state is the context the dialog is
 * created with, the latest advert, and a CompositeDisposable owning the subscription.
 */
package app.advert;

import android.content.Context;

import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.bean.splash.AdvertData;

import app.login.LoginCheck;
import app.util.AppUtils;
import app.util.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;

public class SplashAdvertLoader {

    public Context mContext;

    public AdvertData advert;

    public CompositeDisposable disposables;

    public SplashAdvertLoader(Context context) {
        mContext = context;
        disposables = new CompositeDisposable();
    }

    public void loadAdvert(int checkType) {
        // Offline calls return without a request, leaving any stored advert unchanged.
        if (!AppUtils.isNetworkConnected()) {
            return;
        }
        // The checkType argument goes straight to getAdvert, and the subscription is kept in
        // disposables, which this class never clears.
        disposables.add(ZenbeZaApp.getAppComponent()
                .getPrefComponent()
                .getAdvert(checkType)
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.ioToMainQuiet())
                .subscribeWith(new HomeAdvertObserver(this, new LoginCheck())));
    }

    public static AdvertData setAdvert(SplashAdvertLoader instance, AdvertData data) {
        instance.advert = data;
        return data;
    }

    public static AdvertData getAdvert(SplashAdvertLoader instance) {
        return instance.advert;
    }

    public static Context getContext(SplashAdvertLoader instance) {
        return instance.mContext;
    }
}
