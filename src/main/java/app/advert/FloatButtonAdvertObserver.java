/*
 * Handles the advert fetched for the floating button. The new advert is stored on the presenter
 * and compared with the copy saved in preferences after the previous fetch. If the current time is
 * inside the advert's window, its image is loaded into the button through AdvertDrawableTarget.
 * The new advert is then saved so the next fetch can compare against it.
 */
package app.advert;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.bean.splash.AdvertData;
import com.dradeza.zenbeza.widget.DragFloatActionButton;

import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import app.util.JsonUtils;

public class FloatButtonAdvertObserver extends BasePresenter<AdvertData> {

    public final FloatButtonPresenter presenter;
    public final DragFloatActionButton button;

    public FloatButtonAdvertObserver(FloatButtonPresenter presenter, BaseView view, DragFloatActionButton button) {
        super(view);
        this.presenter = presenter;
        this.button = button;
    }

    @Override
    public void onResult(AdvertData advertData) {
        // Stored before the null check, so a null result also clears the presenter's advert and
        // ends handling with nothing saved.
        FloatButtonPresenter.setAdvert(presenter, advertData);
        if (FloatButtonPresenter.getAdvert(presenter) != null) {
            // 查询到新的广告，显示一次
            String oldResp = ZenbeZaApp.getAppComponent()
                    .getPrefComponent()
                    .getFloatButton();
            if (!TextUtils.isEmpty(oldResp)) {
                AdvertData oldData = JsonUtils.fromJson(oldResp, AdvertData.class);
                // 只显示一次
                if (oldData != null
                        && oldData.getIfOneTime() == FloatButtonPresenter.getAdvert(presenter).getIfOneTime()
                        && oldData.getIfOneTime() == 1
                        && TextUtils.equals(oldData.getImg(), FloatButtonPresenter.getAdvert(presenter).getImg())) {
                    // Returns only when the saved and new adverts are both flagged 1 and have the
                    // same image URL, which also skips re-saving. Example: saved {1, a.png} and
                    // new {1, a.png} returns here; new {1, b.png} falls through to be shown and
                    // saved.
                    return;
                }
            }
            long startTime = FloatButtonPresenter.getAdvert(presenter).getStartTime();
            long endTime = FloatButtonPresenter.getAdvert(presenter).getEndTime();
            long nowTime = System.currentTimeMillis();
            // Both bounds are inclusive and compared directly with System.currentTimeMillis.
            if (nowTime >= startTime && nowTime <= endTime) {
                Glide.with(FloatButtonPresenter.getContext(presenter))
                        .load(advertData.getImg())
                        .into(new AdvertDrawableTarget(this));
            }
            // Saved whether or not the image was loaded, so the next fetch compares against this
            // advert.
            String advertJson = JsonUtils.toJson(FloatButtonPresenter.getAdvert(presenter));
            if (!TextUtils.isEmpty(advertJson)) {
                ZenbeZaApp.getAppComponent()
                        .getPrefComponent()
                        .setFloatButton(advertJson);
            }
        }
    }

    @Override
    public void handleApiError(ApiException error) {

    }
}
