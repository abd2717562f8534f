/*
 * Presenter callback that loads MineQrData for TeacherQrCodeFragment under a progress dialog,
 * shown in onStart and dismissed in onComplete. On success Glide decodes the URL as a Bitmap into
 * a QrBitmapTarget, which writes the result into the fragment. A non-empty number is shown as
 * label text. Errors toast the server message through the application instance.
 */
package ui.teacher;

import android.app.Dialog;
import android.text.TextUtils;

import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.bean.teacher.MineQrData;
import com.dradeza.zenbeza.ui.teacher.TeacherQrCodeFragment;

import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import app.util.AppUtils;
import app.util.DialogUtil;
import com.bumptech.glide.Glide;
import com.example.app.mvp.view.BaseView;

public class TeacherQrCodeLoadCallback extends BasePresenter<MineQrData> {
    /**
     * Package-visible so that QrBitmapTarget can reach the fragment when the bitmap arrives.
     */
    final TeacherQrCodeFragment fragment;
    private Dialog progressDialog;

    public TeacherQrCodeLoadCallback(TeacherQrCodeFragment fragment, BaseView view) {
        super(view);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(MineQrData data) {
        String wxUrl = data.getCompanyWxUrl();

        Glide.with(ZenbeZaApp.getInstance()).asBitmap().load(wxUrl).into(new QrBitmapTarget(this));

        // With a null or empty value the number view keeps whatever text it already had.
        if (!TextUtils.isEmpty(data.getCompanyWx())) {
            fragment.mTvWxNumber.setText("微信号:" + data.getCompanyWx());
        }
    }

    @Override
    public void onComplete() {
        DialogUtil.dismiss(progressDialog);
    }

    @Override
    public void onStart() {
        progressDialog = DialogUtil.showProgress(fragment.getActivity(), "加载中...");
    }

    @Override
    public void handleApiError(ApiException exception) {
        AppUtils.showToast(ZenbeZaApp.getInstance(), exception.getMsg());
    }
}
