/*
 * Shows a QR image and number and lets the user save the image to the album or copy the number.
 * initData loads through getCompanyWx and loads again whenever a SuccessEvent with success true
 * arrives on RxBus. Saving needs mBitmap, set through the static setBitmap; until then the save
 * button does nothing. Copying trims the text, then removes the literal "微信号:" prefix, so "微信号:
 * abc" is copied as " abc" with its inner space kept.
 */
package com.dradeza.zenbeza.ui.teacher;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.base.fragment.AbstractFragment;

import app.login.LoginCheck;
import app.cache.calc.RxBus;
import d.o.a.f.state.SuccessEvent;
import ui.teacher.TeacherQrCodeLoadCallback;
import app.util.AppUtils;
import app.util.DialogUtil;
import app.util.RxSchedulers;
import app.util.image.BitmapUtil;
import com.just.agentweb.LogUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class TeacherQrCodeFragment extends AbstractFragment {

    public static final String TAG = "TeacherQrCodeFragment";
    @BindView(R.id.iv_qr_code)
    public ImageView mIvQrCode;
    @BindView(R.id.tv_wx_number)
    public TextView mTvWxNumber;
    /**
     * The bitmap to save; null until setBitmap is called.
     */
    public Bitmap mBitmap;

    public static void setBitmap(TeacherQrCodeFragment fragment, Bitmap bitmap) {
        fragment.mBitmap = bitmap;
    }

    private void getCompanyWx() {
        // Loads the mentor QR via getMineQr. The result is handled on the main thread.
        addDisposable2(ZenbeZaApp.getAppComponent().getPrefComponent().getMineQr().compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread())
                .subscribeWith(new TeacherQrCodeLoadCallback(this, new LoginCheck())));

    }

    @SuppressLint("CheckResult")
    @OnClick({R.id.sb_save, R.id.sb_copy})
    public void onClick(View view) {
        if (view.getId() == R.id.sb_save) {
            //保存二维码
            if (mBitmap == null) return;
            Dialog dialog = DialogUtil.showLoadingDialog(_mActivity, "正在保存...");
            dialog.show();
            // requestEach emits one Permission result per requested name, so the consumer runs
            // twice.
            new RxPermissions(getActivity())
                    .requestEach("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                    .subscribe((Consumer<Permission>) permission -> {
                        // Only the write storage permission result is acted on, so the save runs once.
                        if (permission.name.equalsIgnoreCase("android.permission.WRITE_EXTERNAL_STORAGE")) {
                            // On grant the image is saved and a toast shown before the dialog
                            // closes; the other two branches only log and close the dialog.
                            if (permission.granted) {
                                LogUtils.e(TAG, "checkPermissionRequestEach--:-READ_EXTERNAL_STORAGE-:true");
                                BitmapUtil.saveToAlbum(_mActivity, mBitmap);
                                AppUtils.showActivityToast(_mActivity, "保存到相册成功");
                                DialogUtil.dismissDialog(dialog);
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                LogUtils.e(TAG, "checkPermissionRequestEach--:-READ_EXTERNAL_STORAGE-shouldShowRequestPermissionRationale:false");
                                DialogUtil.dismissDialog(dialog);
                            } else {
                                LogUtils.e(TAG, "checkPermissionRequestEach--:-READ_EXTERNAL_STORAGE-:false");
                                DialogUtil.dismissDialog(dialog);
                            }
                        }
                    });

        } else if (view.getId() == R.id.sb_copy) {
            //复制
            AppUtils.copyToClipboard(_mActivity, mTvWxNumber.getText().toString().trim().replace("微信号:", ""));
            AppUtils.showActivityToast(_mActivity, "复制成功");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_qr;
    }

    @Override
    public void initData() {
        getCompanyWx();
        // Each SuccessEvent with success true starts a new getCompanyWx request; the subscription
        // is kept through addDisposable2.
        addDisposable2(RxBus.getDefault()
                        .toObservable(SuccessEvent.class)
                        .subscribe((Consumer<SuccessEvent>) successEvent -> {
                            if (successEvent.isSuccess()) {
                                getCompanyWx();
                            }
                        }));
    }

}
