/*
 * Shows and edits the user's profile. The avatar and nickname come from ZenbeZaApp's login data in
 * initData, and taps on the three rows open an image picker, the nickname screen or the
 * account-and-security screen. A picked, cropped and compressed image goes to the presenter for
 * upload; showResetResult then loads the returned URL into the avatar and posts LockState(true) on
 * RxBus. The fragment listens for that LockState event, which NickNameFragment also posts after a
 * nickname update, and re-reads the nickname when it arrives.
 */
package com.dradeza.zenbeza.ui.setting.person;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.base.activity.BaseActivity;
import com.dradeza.zenbeza.base.activity.CommonActivity;
import com.dradeza.zenbeza.base.fragment.BaseFragment;

import app.cache.calc.RxBus;
import app.mvp.login.password.ResetPasswordContract;
import app.profile.edit.PersonInfoPresenter;
import d.o.a.f.state.LockState;
import app.base.core.util.image.GlideEngine;

/**
 * 个人信息
 *
 */
public class PersonInfoFragment extends BaseFragment<PersonInfoPresenter> implements ResetPasswordContract.View {

    @BindView(R.id.iv_head_image)
    public ImageView ivHeadImage;
    @BindView(R.id.tv_nick)
    public TextView tvNick;
    @BindView(R.id.rl_head_image)
    public RelativeLayout mRlHeadImage;
    @BindView(R.id.rl_nick)
    public RelativeLayout mRlNick;
    @BindView(R.id.rl_account_safe)
    public RelativeLayout mRlAccountSafe;


    /**
     * Log tag for the path of the picked image.
     */
    public static final String TAG = "PersonInfoFragment";

    @Override
    public Class[] getEventTypes() {
        // Declares LockState as the event type this fragment handles in onEvent.
        return new Class[]{LockState.class};
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_person_info;
    }

    @Override
    public void showResetResult(String imgUrl) {
        // Called with the uploaded image's URL; circleCrop gives the same round avatar that
        // initData shows.
        RequestOptions requestOptions = new RequestOptions()
                .circleCrop();
        Glide.with(_mActivity)
                .load(imgUrl)
                .apply(requestOptions)
                .into(ivHeadImage);
        // Notifies LockState listeners, including this fragment's onEvent and PhoneBindFragment,
        // both of which re-read login data.
        RxBus.getDefault().post(new LockState(true));
    }

    @Override
    public void complete() {
        dismissLoading();
    }

    @OnClick({R.id.rl_head_image, R.id.rl_nick, R.id.rl_account_safe})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_head_image: // 头像
                PictureWindowAnimationStyle mWindowAnimationStyle = new PictureWindowAnimationStyle();
                mWindowAnimationStyle.ofAllAnimation(R.anim.picture_anim_up_in,
                        R.anim.picture_anim_down_out);
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())  // 全部 .ofAll()、图片 .ofImage()、视频 .ofVideo()、音频 .ofAudio()
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选  PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .isSingleDirectReturn(true)// 是否开启单独返回模式（拍照即返回，去掉等待），前提单选模式 selectionMode = 1
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .enableCrop(true)// 是否裁剪  true or false
                        .compress(true)// 是否开启压缩  true or false
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽  true or false
                        .setPictureWindowAnimationStyle(mWindowAnimationStyle)
                        .forResult((data) -> {
                            // 结果回调
                            Log.d(TAG, "图片压缩后路径->" + ((LocalMedia) data.get(0)).getCutPath());
                            // 上传头像
                            showLoadingMessage(getString(R.string.uploading));
                            // Single selection means data holds one item; its cut path, the
                            // cropped file, is what gets uploaded, and the uploading message stays
                            // up until complete dismisses it.
                            mPresenter.submitReset(((LocalMedia) data.get(0)).getCutPath());
                        });
                break;
            case R.id.rl_nick: // 昵称
                BaseActivity.launch(_mActivity, getString(R.string.nick), NickNameActivity.class);
                break;
            case R.id.rl_account_safe: // 账户与安全
                // Opens the account screen with a title string and a fragment name rather than an
                // activity class.
                CommonActivity.launch(_mActivity, "账户与安全", "fragment_account_safe");
                break;
        }
    }

    @Override
    public void initData() {
        RequestOptions requestOptions = new RequestOptions()
                .circleCrop();
        Glide.with(_mActivity)
                .load(ZenbeZaApp.getInstance().getLoginData().getHeadImg())
                .apply(requestOptions)
                .into(ivHeadImage);
        // Falls back to getWxNickName when no nickname is stored; onEvent repeats the same lookup.
        String nickName = ZenbeZaApp.getInstance().getLoginData().getNickName();
        if (TextUtils.isEmpty(nickName)) {
            nickName = ZenbeZaApp.getInstance().getLoginData().getWxNickName();
        }
        tvNick.setText(nickName);
    }

    @Override
    public void onEvent(Object object) {
        // Only a locked LockState refreshes the nickname; the avatar is not reloaded here.
        if (object instanceof LockState && ((LockState) object).isLocked()) {
            // Same fallback as initData: getWxNickName is used when no nickname is stored.
            String nickName = ZenbeZaApp.getInstance().getLoginData().getNickName();
            if (TextUtils.isEmpty(nickName)) {
                nickName = ZenbeZaApp.getInstance().getLoginData().getWxNickName();
            }
            tvNick.setText(nickName);
        }
    }

    @Override
    public boolean isAttached() {
        return true;
    }
}
