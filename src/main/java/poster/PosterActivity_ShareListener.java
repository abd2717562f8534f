/*
 * Umeng share callback for PosterActivity. Starting a share shows a loading indicator, which is
 * dismissed after 2 seconds or by the result, cancel or error callback. After a successful share
 * the posters are reloaded through the presenter, but only in poster mode and only when the saved
 * poster date is not today.
 */
package poster;

import android.os.Handler;
import android.text.TextUtils;

import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.ui.poster.PosterActivity;
import com.umeng.socialize.UMShareListener;

import app.poster.PosterPresenter;
import app.util.DateUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * DESC 分享回调
 */

public class PosterActivity_ShareListener implements UMShareListener {

    public final PosterActivity activity;

    public PosterActivity_ShareListener(PosterActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
        activity.showLoading();

        // The delayed dismiss runs on the looper of the thread that created the Handler, and it
        // fires after 2000 ms whether or not another callback has already dismissed the indicator.
        new Handler().postDelayed(() -> {
            activity.dismissLoading();
        }, 2000);
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        // 上次分享日期不是今天时重新加载海报
        if (PosterActivity.isPosterMode(activity) &&
                !TextUtils.equals(ZenbeZaApp.getAppComponent().getPrefComponent().getPosterTime(), DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd"))) {
            PosterPresenter presenter = (PosterPresenter) PosterActivity.getPresenter(activity);
            presenter.loadPosters();
        }
        activity.dismissLoading();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        activity.dismissLoading();
        activity.showToast("分享取消");
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        activity.dismissLoading();

    }
}
