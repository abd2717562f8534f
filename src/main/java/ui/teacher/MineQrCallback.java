/*
 * Presenter callback that fills MineQRFragment's QR image and ID text from a loaded TeacherData.
 * When the URL is null or empty it posts EnabledState(true) on the RxBus instead. API errors show
 * the server message as a toast on the fragment's activity.
 */
package ui.teacher;

import android.text.TextUtils;

import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.bean.teacher.TeacherData;
import com.dradeza.zenbeza.ui.teacher.MineQRFragment;

import app.cache.calc.RxBus;
import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import app.util.AppUtils;
import com.bumptech.glide.Glide;
import com.example.app.mvp.view.BaseView;
import d.o.a.f.state.EnabledState;

public class MineQrCallback extends BasePresenter<TeacherData> {
    private final MineQRFragment fragment;

    public MineQrCallback(MineQRFragment fragment, BaseView view) {
        super(view);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(TeacherData data) {
        if (TextUtils.isEmpty(data.getWxUrl())) {
            RxBus.getDefault().post(new EnabledState(true));
        } else {
            // Glide is bound to the application instance here, so this load follows the
            // application's lifecycle rather than the fragment's.
            Glide.with(ZenbeZaApp.getInstance()).load(data.getWxUrl()).into(fragment.mIvQRcode);
            fragment.mTvWxNumber.setText("微信号：" + data.getWxId());
        }
    }

    @Override
    public void handleApiError(ApiException exception) {
        AppUtils.showActivityToast(fragment.getActivity(), exception.getMsg());
    }
}
