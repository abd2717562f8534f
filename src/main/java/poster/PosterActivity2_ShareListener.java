/*
 * Umeng share callback for PosterActivity2. Starting a share shows a loading indicator, which is
 * dismissed by a 2-second timer or by whichever of result, cancel or error comes in. A successful
 * share also reloads the posters through the presenter when the saved poster date is not today.
 */
package poster;

import android.os.Handler;
import android.text.TextUtils;

import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.ui.poster.PosterActivity2;
import com.umeng.socialize.UMShareListener;

import app.poster.PosterPresenter;
import app.util.DateUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * DESC 分享回调
 */

public class PosterActivity2_ShareListener implements UMShareListener {

    public final PosterActivity2 activity;

    public PosterActivity2_ShareListener(PosterActivity2 activity) {
        this.activity = activity;

    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
        activity.showLoading();

        // Handler() binds to the calling thread's looper, and the delayed dismiss fires after 2000
        // ms even when no other callback arrives.
        new Handler().postDelayed(() -> {
            activity.dismissLoading();
        }, 2000);
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        // 上次分享日期不是今天时重新加载海报
        if (!TextUtils.equals(ZenbeZaApp.getAppComponent().getPrefComponent().getPosterTime(), DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd"))) {
            // The cast depends on the activity's presenter being a PosterPresenter, which is the
            // type PosterActivity2_MembersInjector injects.
            PosterPresenter presenter = (PosterPresenter) PosterActivity2.getPresenter(activity);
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
