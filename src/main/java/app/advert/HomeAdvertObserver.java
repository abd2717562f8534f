/*
 * Handles the advert fetched for the home dialog, following the same steps as the floating-button
 * flow but with its own preference entry. The advert is stored on the loader and compared with the
 * saved copy. An AdvertDialog is shown if the current time is within the start/end window, and the
 * new advert is then saved. Dialog clicks go through AdvertClickListener, which reads the loader's
 * advert.
 */
package app.advert;

import android.text.TextUtils;

import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.bean.splash.AdvertData;
import com.dradeza.zenbeza.widget.dialog.AdvertDialog;

import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import com.example.app.mvp.view.BaseView;
import app.util.JsonUtils;

public class HomeAdvertObserver extends BasePresenter<AdvertData> {

    public final SplashAdvertLoader presenter;

    public HomeAdvertObserver(SplashAdvertLoader presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onResult(AdvertData advertData) {
        // A null result clears the loader's advert and ends handling with nothing saved.
        SplashAdvertLoader.setAdvert(presenter, advertData);
        if (SplashAdvertLoader.getAdvert(presenter) != null) {
            // 查询到新的广告，显示一次
            String oldResp = ZenbeZaApp.getAppComponent()
                    .getPrefComponent()
                    .getDialogAdvert();
            if (!TextUtils.isEmpty(oldResp)) {
                AdvertData oldData = JsonUtils.fromJson(oldResp, AdvertData.class);
                // 只显示一次
                if (oldData != null
                        && oldData.getIfOneTime() == SplashAdvertLoader.getAdvert(presenter).getIfOneTime()
                        && oldData.getIfOneTime() == 1
                        && TextUtils.equals(oldData.getImg(), SplashAdvertLoader.getAdvert(presenter).getImg())) {
                    // Example: saved {ifOneTime 1, img x} and new {ifOneTime 1, img x} returns
                    // here, so the dialog is not shown again and preferences keep the old entry; a
                    // changed image or a flag other than 1 falls through.
                    return;
                }
            }
            long startTime = SplashAdvertLoader.getAdvert(presenter).getStartTime();
            long endTime = SplashAdvertLoader.getAdvert(presenter).getEndTime();
            long nowTime = System.currentTimeMillis();
            if (nowTime >= startTime && nowTime <= endTime) {
                AdvertDialog dialog = AdvertDialog.create(SplashAdvertLoader.getContext(presenter), advertData.getImg());
                dialog.setListener(new AdvertClickListener(this, dialog));
                dialog.show();
            }
            // Saved whether or not the dialog was shown.
            String advertJson = JsonUtils.toJson(SplashAdvertLoader.getAdvert(presenter));
            if (!TextUtils.isEmpty(advertJson)) {
                ZenbeZaApp.getAppComponent()
                        .getPrefComponent()
                        .setDialogAdvert(advertJson);
            }
        }
    }

    /**
     * Errors are ignored, so no dialog appears and nothing is saved.
     */
    @Override
    public void handleApiError(ApiException error) {

    }
}
