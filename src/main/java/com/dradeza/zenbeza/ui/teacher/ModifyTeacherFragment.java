/*
 * Lets the user replace their QR image and number. initData loads the current values through
 * getCompanyWx into ModifyTeacherLoadCallback. Tapping the image or the add label opens a
 * single-image picker with cropping, and the chosen path becomes imagePath and is shown as a
 * preview. The save button checks the inputs and sends imagePath and the trimmed number through
 * saveWx to ModifyTeacherUploadCallback. The static accessors let other classes reach the host
 * activity and read or set wxUrl.
 */
package com.dradeza.zenbeza.ui.teacher;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.base.fragment.AbstractFragment;

import app.login.LoginCheck;
import ui.teacher.ModifyTeacherLoadCallback;
import ui.teacher.ModifyTeacherUploadCallback;
import app.util.AppUtils;
import app.util.RxSchedulers;
import app.base.core.util.image.GlideEngine;

import com.bumptech.glide.Glide;

public class ModifyTeacherFragment extends AbstractFragment {

    public static final String TAG = "ModifyTeacherFragment";
    @BindView(R.id.iv_qr_code)
    public ImageView mIvQRcode;
    @BindView(R.id.tv_add)
    public TextView mTvAdd;
    @BindView(R.id.et_wx_number)
    public EditText mEtWxNumber;
    /**
     * Path of the picked and cropped image; it stays null until the picker returns a result.
     */
    public String imagePath;
    /**
     * Set in this code only from outside, through setWxUrl; a non-null value counts as an existing
     * image when saving.
     */
    public String wxUrl;

    public static FragmentActivity getSupportActivity(ModifyTeacherFragment fragment) {
        return fragment._mActivity;
    }

    public static String getWxUrl(ModifyTeacherFragment fragment) {
        return fragment.wxUrl;
    }

    public static void setWxUrl(ModifyTeacherFragment fragment, String wxUrl) {
        fragment.wxUrl = wxUrl;
    }

    private void saveWxNumber() {
        // The number is trimmed here as in the check, so "  abc " is saved as "abc"; imagePath can
        // still be null when wxUrl alone let the save through.
        addDisposable2(ZenbeZaApp.getAppComponent().getPrefComponent().saveWx(imagePath, mEtWxNumber.getText().toString().trim())
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread())
                .subscribeWith(new ModifyTeacherUploadCallback(this, new LoginCheck())));
    }

    private void getCompanyWx() {
        addDisposable2(ZenbeZaApp.getAppComponent().getPrefComponent().getCompanyWx().compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread())
                .subscribeWith(new ModifyTeacherLoadCallback(this, new LoginCheck())));

    }

    @OnClick({R.id.sb_save_wx, R.id.tv_add, R.id.iv_qr_code})
    public void onClick(View view) {
        if (view.getId() == R.id.sb_save_wx) {
            // Whitespace-only input is empty after trim, so it is rejected like an empty field.
            if (TextUtils.isEmpty(mEtWxNumber.getText().toString().trim())) {
                AppUtils.showActivityToast(_mActivity, "请输入微信号");
                return;
            }
            // Example: no picked image but wxUrl set passes and saves; no picked image and wxUrl
            // null shows the toast and stops.
            if (TextUtils.isEmpty(imagePath) && wxUrl == null) {
                AppUtils.showActivityToast(_mActivity, "请选择图片");
                return;
            }
            //提交
            saveWxNumber();
        } else if (view.getId() == R.id.tv_add || view.getId() == R.id.iv_qr_code) {
            //选择图片
            //动画
            PictureWindowAnimationStyle mWindowAnimationStyle = new PictureWindowAnimationStyle();
            mWindowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);
            // Single mode with direct return closes the picker on the first pick, so the result
            // list holds one item and get(0) is that item.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.SINGLE)
                    .isSingleDirectReturn(true)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .enableCrop(true)
                    .compress(true)
                    .freeStyleCropEnabled(true)
                    .setPictureWindowAnimationStyle(mWindowAnimationStyle)
                    .forResult(result -> {
                        Log.d(TAG, "图片压缩后路径->" + result.get(0).getCutPath());
                        // The cut path is the output of the crop step enabled above; a later pick
                        // overwrites an earlier one.
                        imagePath = result.get(0).getCutPath();
                        // Hiding the add label leaves the preview image as the tap target for
                        // picking again.
                        mTvAdd.setVisibility(View.GONE);
                        Glide.with(_mActivity).load(imagePath).into(mIvQRcode);
                    });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_modify_teacher;
    }

    @Override
    public void initData() {
        getCompanyWx();
    }

}
