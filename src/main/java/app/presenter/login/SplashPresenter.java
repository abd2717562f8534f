/*
 * Times the splash screen with RxJava timers delivered on the Android main thread, then picks the
 * next view action from whether the application holds login data. startSplash chooses its path
 * from SplashAdvertPresenter's advert check, while loadData skips the delays and decides at once.
 */
package app.presenter.login;

import com.example.app.mvp.presenter.BaseDataPresenter;
import app.mvp.mine.MineActionContract;
import app.core.DataRepository;
import app.advert.SplashAdvertPresenter;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SplashPresenter extends BaseDataPresenter<MineActionContract.View> implements MineActionContract.Presenter {
    public static final String TAG = "SplashPresenter";

    @Inject
    public SplashPresenter(DataRepository apiService) {
        super(apiService);
    }

    private void navigateNext() {
        // Login data is read at call time, so a login saved during the splash delay still leads to
        // showRetry; no data leads to hideDialog.
        if (ZenbeZaApp.getInstance().getLoginData() != null) {
            mView.showRetry();
        } else {
            mView.hideDialog();
        }
    }

    public void startSplash() {
        // With a valid advert, showDialog runs at 1000 ms and navigateNext 5000 ms later, 6000 ms
        // after startSplash in total; otherwise navigateNext runs alone at 1000 ms.
        if (SplashAdvertPresenter.getInstance().isAdvertValid()) {
            // 广告展示流程:一秒后显示广告，再过5秒进入下一步
            scheduleDelayed(1000, tick -> {
                mView.showDialog();
                scheduleDelayed(5000, next -> navigateNext());
            });
        } else {
            scheduleDelayed(1000, tick -> navigateNext());
        }
    }

    @Override
    public void loadData() {
        navigateNext();
    }

    private void scheduleDelayed(long delayMls, Consumer<Long> consumer) {
        // Each call makes a new one-shot timer that emits 0L once; observeOn moves the callback to
        // the main thread so it can touch mView.
        addDisposable2(Observable.timer(delayMls, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer));
    }
}
