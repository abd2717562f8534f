/*
 * Collects an account and a name, submits them through the presenter, and reacts to a successful
 * bind. On success it stores the account through setRemoteHost, posts BindState(true) on RxBus and
 * finishes the host activity. WithDrawFragment listens for that BindState and reads the value back
 * with getRemoteHost.
 */
package com.dradeza.zenbeza.ui.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.base.fragment.BaseFragment;

import app.cache.calc.RxBus;
import app.mvp.wallet.WithdrawContract;
import app.wallet.AccountSubmitPresenter;
import d.o.a.f.state.BindState;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class BindAlipayFragment extends BaseFragment<AccountSubmitPresenter> implements WithdrawContract.View {

    @BindView(R.id.et_account)
    public EditText mEtAccount;

    @BindView(R.id.et_name)
    public EditText mEtName;

    @BindView(R.id.btn_bind)
    public Button mBtnBind;

    @Override
    public void showBindResult(boolean isBind) {
        // A failed bind does nothing here, so the form stays open for another try.
        if(isBind){
            // The account is read again from the input field rather than from the submitted map,
            // so an edit made between submit and reply changes what is stored.
            ZenbeZaApp.getInstance().setRemoteHost(mEtAccount.getText().toString().trim());
            showToast("绑定成功");
            RxBus.getDefault().post(new BindState(true));
            // requireNonNull throws if the fragment is no longer attached when the reply arrives.
            Objects.requireNonNull(getActivity()).finish();
        }
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {

    }


    @OnClick(R.id.btn_bind)
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_bind) {
            Map<String,Object> params = new HashMap<>();
            // Both values are trimmed and sent under the keys tbAccount and tbName through
            // submitWithdraw.
            params.put("tbAccount", mEtAccount.getText().toString().trim());
            params.put("tbName", mEtName.getText().toString().trim());
            mPresenter.submitWithdraw(params);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bind_alipay;
    }
}
