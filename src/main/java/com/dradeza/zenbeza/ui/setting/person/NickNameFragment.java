/*
 * Edits the user's nickname. The field is prefilled from login data, and a ToggleState(true) event
 * from NickNameActivity's menu submits the trimmed text through the presenter, whose outcome
 * arrives in showPasswordError. A non-empty result is saved into login data, and in every case
 * LockState(true) is posted so that listeners such as PersonInfoFragment refresh.
 */
package com.dradeza.zenbeza.ui.setting.person;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.base.fragment.BaseFragment;
import com.dradeza.zenbeza.bean.main.login.LoginData;

import app.cache.calc.RxBus;
import app.mvp.login.password.PasswordContract;
import app.profile.edit.NicknamePresenter;
import d.o.a.f.state.LockState;
import d.o.a.f.state.ToggleState;

/**
 * 修改昵称
 */
public class NickNameFragment extends BaseFragment<NicknamePresenter> implements PasswordContract.View {

    @BindView(R.id.et_name)
    public EditText mEtName;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nick_name;
    }

    @Override
    public Class[] getEventTypes() {
        // Declares ToggleState as the event type this fragment handles in onEvent.
        return new Class[]{ToggleState.class};
    }

    @Override
    public boolean isAttached() {
        return true;
    }

    @Override
    public void showPasswordError(String nickName) {
        // An empty or null nickname counts as a failed update; any other value is taken as the new
        // nickname and saved.
        showToast(getString(TextUtils.isEmpty(nickName) ? R.string.update_failure : R.string.update_success));
        if (!TextUtils.isEmpty(nickName)) {
            LoginData loginData = ZenbeZaApp.getInstance().getLoginData();
            loginData.setNickName(nickName);
            LoginData.saveLoginData(loginData);
        }
        RxBus.getDefault().post(new LockState(true));
    }

    @Override
    public void complete() {
        dismissLoading();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        super.initView();
        String nickName = ZenbeZaApp.getInstance().getLoginData().getNickName();
        if (TextUtils.isEmpty(nickName)) {
            // Falls back to getWxNickName when no nickname is stored, the same lookup
            // PersonInfoFragment uses.
            nickName = ZenbeZaApp.getInstance().getLoginData().getWxNickName();
        }
        mEtName.setText(nickName);
    }
    @OnClick({R.id.iv_close})
    public void onClick(View view) {
        mEtName.setText("");
    }
    @Override
    public void onEvent(Object object) {
        // A ToggleState whose isEnabled is false is ignored; the loading indicator started here is
        // dismissed in complete.
        if (object instanceof ToggleState && ((ToggleState) object).isEnabled()) {
            showLoading();
            mPresenter.submitPassword(mEtName.getText().toString().trim());
        }
    }

}
