/*
 * Process-wide holder for the splash screen advert. It reads the saved advert from preferences
 * when created, refreshes it through SplashAdvertObserver, and keeps memory and preferences in
 * step through saveAdvert. showAdvert reads the advert without a null check, and isAdvertValid
 * returning true guarantees it is non-null. Showing a one-time advert flips its flag to -1, so
 * later validity checks and refetches of the same image skip it.
 */
package app.advert;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.bean.splash.AdvertData;

import app.login.LoginCheck;
import app.util.JsonUtils;
import app.util.AppUtils;
import app.util.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;

public class SplashAdvertPresenter {

    public static final String TAG = "SplashAdvertPresenter";

    public static SplashAdvertPresenter mPresenter;

    /**
     * Lazily created singleton; the first call reads preferences through ZenbeZaApp's component,
     * so that component must already exist.
     */
    public static SplashAdvertPresenter getInstance() {
        if (mPresenter == null) {
            synchronized (SplashAdvertPresenter.class) {
                if (mPresenter == null) {
                    mPresenter = new SplashAdvertPresenter();
                }
            }
        }
        return mPresenter;
    }

    public CompositeDisposable disposables;

    public AdvertData advert;

    public SplashAdvertPresenter() {
        disposables = new CompositeDisposable();
        // Seeds memory from the last saved advert so validity can be checked without a network
        // call.
        String oldResp = ZenbeZaApp.getAppComponent()
                .getPrefComponent()
                .getSplashAdvert();
        if (!TextUtils.isEmpty(oldResp)) {
            advert = JsonUtils.fromJson(oldResp, AdvertData.class);
        }
    }

    // -1:不用展示；1:只展示一次
    public AdvertData getAdvertOrEmpty() {
        // Never returns null: an empty AdvertData is created and kept as the advert, so
        // isAdvertValid afterwards sees an advert and no longer reloads from preferences.
        if (advert == null) {
            advert = new AdvertData();
        }
        return advert;
    }

    public boolean isAdvertValid() {
        if (advert == null) {
            // 内存中没有时从缓存重新加载
            String oldResp = ZenbeZaApp.getAppComponent()
                    .getPrefComponent()
                    .getSplashAdvert();
            if (!TextUtils.isEmpty(oldResp)) {
                advert = JsonUtils.fromJson(oldResp, AdvertData.class);
            }
        }
        // 只展示一次
        if (advert != null && advert.getIfOneTime() != -1) {
            long startTime = advert.getStartTime();
            long endTime = advert.getEndTime();
            long nowTime = System.currentTimeMillis();
            // Inclusive window: with start 1000 and end 2000, now 2000 gives true and now 2001
            // gives false. An advert flagged -1 returns false whatever the time.
            return nowTime >= startTime && nowTime <= endTime;
        }
        return false;
    }

    /**
     * Cancels only pending requests; the cached advert is kept.
     */
    public void clear() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    public void loadAdvert(int checkType) {
        if (!AppUtils.isNetworkConnected()) {
            return;
        }
        // Result and error go to SplashAdvertObserver, which updates the advert and preferences.
        disposables.add(ZenbeZaApp.getAppComponent()
                .getPrefComponent()
                .getAdvert(checkType)
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.ioToMainQuiet())
                .subscribeWith(new SplashAdvertObserver(this, new LoginCheck())));
    }

    public static AdvertData setAdvert(SplashAdvertPresenter instance, AdvertData data) {
        instance.advert = data;
        return data;
    }

    public static AdvertData getAdvert(SplashAdvertPresenter instance) {
        return instance.advert;
    }

    /**
     * Static bridges let the observer reach the private loadImage and saveAdvert.
     */
    public static void preloadImage(SplashAdvertPresenter instance, String img) {
        instance.loadImage(img);
    }

    public static void persistAdvert(SplashAdvertPresenter instance, AdvertData data) {
        instance.saveAdvert(data);
    }

    private void loadImage(String img) {
        // Uses the application context so the preload is not tied to any Activity, and
        // DiskCacheStrategy.ALL keeps the downloaded image in Glide's disk cache.
        Glide.with(ZenbeZaApp.getInstance())
                .load(img)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new SplashImageTarget(this));
    }

    /**
     * Memory and preferences are written together; passing null clears the in-memory advert and
     * saves the JSON form of null.
     */
    private void saveAdvert(AdvertData data) {
        this.advert = data;
        String advertJson = JsonUtils.toJson(advert);
        ZenbeZaApp.getAppComponent()
                .getPrefComponent()
                .setSplashAdvert(advertJson);
    }

    /**
     * Requires a non-null advert and fades the image in over 1000 ms, center-cropped.
     */
    public void showAdvert(ImageView imageView) {
        RequestOptions options = new RequestOptions().centerCrop();
        Glide.with(ZenbeZaApp.getInstance())
                .load(advert.getImg())
                .transition(new DrawableTransitionOptions().crossFade(1000))
                .apply(options)
                .into(imageView);
        // 更新广告状态
        if (advert.getIfOneTime() == 1) {
            // After the first display the flag becomes -1 and is saved, so isAdvertValid returns
            // false from then on.
            advert.setIfOneTime(-1);
            saveAdvert(advert);
        }
    }
}
