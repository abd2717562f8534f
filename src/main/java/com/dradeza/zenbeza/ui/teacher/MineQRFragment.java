/*
 * Shows the user's own QR image and number. initData requests getCompanyWx and passes the result
 * to MineQrCallback, which receives this fragment. The modify button asks the parent
 * TeacherContainerFragment to swap this page for ModifyTeacherFragment.
 */
package com.dradeza.zenbeza.ui.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.base.fragment.AbstractFragment;

import app.login.LoginCheck;
import ui.teacher.MineQrCallback;
import app.util.RxSchedulers;

public class MineQRFragment extends AbstractFragment {

    @BindView(R.id.iv_qr_code)
    public ImageView mIvQRcode;
    @BindView(R.id.tv_wx_number)
    public TextView mTvWxNumber;

    private void getCompanyWx() {
        // The callback gets this fragment and a fresh LoginCheck, and the subscription is kept
        // through addDisposable2.
        addDisposable2(ZenbeZaApp.getAppComponent().getPrefComponent().getCompanyWx().compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread())
                .subscribeWith(new MineQrCallback(this, new LoginCheck())));

    }

    @OnClick(R.id.sb_modify_wx)
    public void onClick(View view) {
        if (view.getId() == R.id.sb_modify_wx) {
            try {
                //替换ModifyTeacherFragment
                if (getParentFragment() instanceof TeacherContainerFragment) {
                    ((TeacherContainerFragment) getParentFragment()).showFragment(new ModifyTeacherFragment());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher;
    }

    @Override
    public void initData() {
        getCompanyWx();
    }

}
