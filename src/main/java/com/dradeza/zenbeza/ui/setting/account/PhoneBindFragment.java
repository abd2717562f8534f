/*
 * Shows the logged-in user's phone number in masked form and starts the phone-change flow when the
 * replace button is tapped. The number is read from ZenbeZaApp's login data when data is
 * initialised, and again whenever a LockState event arrives on RxBus, so the label follows updates
 * posted by other screens. The RxBus subscription is held in a CompositeDisposable that is created
 * in onViewCreated and cleared in onDestroyView.
 */
package com.dradeza.zenbeza.ui.setting.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.base.fragment.AbstractFragment;

import app.advert.UserPresenter;
import app.account.callback.PhoneBindCallback;
import app.cache.calc.RxBus;
import d.o.a.f.state.LockState;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 修改手机号
 */
public class PhoneBindFragment extends AbstractFragment {

    @BindView(R.id.tv_phone)
    public TextView mTvPhone;

    /**
     * Created anew in each onViewCreated and cleared in onDestroyView, so it is null until the
     * first view exists.
     */
    public CompositeDisposable disposables;

    /**
     * 获取对象
     */
    public static Fragment getInstance() {
        return new PhoneBindFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_phone_bind;
    }

    @OnClick({R.id.sb_replace})
    public void onClick(View view) {
        if (view.getId() == R.id.sb_replace) {
            UserPresenter.getInstance().checkType(1, new PhoneBindCallback(this));
        }
    }

    @Override
    public void initData() {
        showMaskedPhone();
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        disposables = new CompositeDisposable();
        // The event's value is ignored: any LockState, locked or not, makes the fragment re-read
        // the stored phone.
        Disposable disposable = RxBus.getDefault().toObservable(LockState.class).subscribe((Consumer<LockState>) lockState -> {
            showMaskedPhone();
        });
        disposables.add(disposable);
    }

    private void showMaskedPhone() {
        String phone = ZenbeZaApp.getInstance().getLoginData().getPhone();
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // Only an 11-character number is masked; an empty, shorter or longer one leaves the label
        // unchanged.
        if (phone.length() != 11) {
            return;
        }
        // Keeps the first three and last four characters, so 12345678901 becomes 123****8901.
        String maskedPhone = phone.substring(0, 3) + "****" + phone.substring(7, 11);
        this.mTvPhone.setText(maskedPhone);
    }
}
