/*
 * Receives a freshly fetched splash advert and decides whether it replaces the one
 * SplashAdvertPresenter holds. When it does, the new advert is stored and persisted. If the image
 * URL changed, the image is also preloaded into Glide's cache so the splash screen can show it
 * later.
 */
package app.advert;

import android.text.TextUtils;

import com.dradeza.zenbeza.bean.splash.AdvertData;

import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;

public class SplashAdvertObserver extends BasePresenter<AdvertData> {

    public final SplashAdvertPresenter presenter;

    public SplashAdvertObserver(SplashAdvertPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onResult(AdvertData item) {
        // Once showAdvert has marked a one-time advert as -1, a refetch that still reports 1 for
        // the same image is ignored, so the already-shown state is kept.
        if (SplashAdvertPresenter.getAdvert(presenter) != null
                && item.getIfOneTime() == 1
                && SplashAdvertPresenter.getAdvert(presenter).getIfOneTime() == -1
                && TextUtils.equals(SplashAdvertPresenter.getAdvert(presenter).getImg(), item.getImg())) {
            return;
        }
        // Computed before setAdvert replaces the old value; a first advert with no previous one
        // counts as changed.
        boolean imgResIdChanged = SplashAdvertPresenter.getAdvert(presenter) == null
                || !TextUtils.equals(SplashAdvertPresenter.getAdvert(presenter).getImg(), item.getImg());
        SplashAdvertPresenter.setAdvert(presenter, item);
        SplashAdvertPresenter.persistAdvert(presenter, SplashAdvertPresenter.getAdvert(presenter));
        if (imgResIdChanged) {
            // 预加载图片
            SplashAdvertPresenter.preloadImage(presenter, item.getImg());
        }
    }

    @Override
    public void handleApiError(ApiException error) {
        // Only an error whose code is 200 clears the cached advert, in memory and in preferences;
        // other errors keep it.
        if (error.getCode() == 200) {
            SplashAdvertPresenter.persistAdvert(presenter, null);
        }
    }
}
