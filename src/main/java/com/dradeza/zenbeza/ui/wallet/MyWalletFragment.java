/*
 * Shows the balance and total income and leads to withdrawal or bill details. initData shows
 * loading and asks the presenter for the account, which arrives in showAccount. An AccountHolder
 * event, such as the one WithDrawFragment posts, updates the same fields. The withdraw button
 * first runs a consume check: a passing check opens the withdraw screen with balance and
 * explanation in a Bundle, and a failing one shows the returned message in a dialog.
 */
package com.dradeza.zenbeza.ui.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.base.activity.CommonActivity;
import com.dradeza.zenbeza.base.fragment.BaseFragment;
import com.dradeza.zenbeza.bean.mywallet.ConsumeCheckData;
import com.dradeza.zenbeza.bean.mywallet.MyAccount;
import com.dradeza.zenbeza.widget.dialog.CustomAlertDialog;

import app.mvp.wallet.AccountInfoContract;
import d.o.a.f.state.AccountHolder;
import app.wallet.MyWalletPresenter;
import ui.wallet.MyWalletDialogListener;

public class MyWalletFragment extends BaseFragment<MyWalletPresenter> implements AccountInfoContract.View {

    @BindView(R.id.tv_balance)
    public TextView mTvBalance;

    @BindView(R.id.tv_income)
    public TextView mTvIncome;

    /**
     * Last known account, set by showAccount or by an AccountHolder event; it is null until either
     * one arrives.
     */
    public MyAccount account;

    @Override
    public Class[] getEventTypes() {
        // Only AccountHolder is listed, and onEvent handles only that type.
        return new Class[]{AccountHolder.class};
    }

    @Override
    public void showAccount(MyAccount myAccount) {
        this.account = myAccount;
        mTvBalance.setText("￥"+myAccount.getRemainMoney());
        mTvIncome.setText("累计收入：￥"+myAccount.getTotalIncome());
    }

    @Override
    public void complete() {
        // Dismisses the loading shown by initData or by the withdraw click.
        dismissLoading();
    }

    @Override
    public void initData() {
        showLoading();
        mPresenter.loadAccount();
    }

    @Override
    public void onEvent(Object event) {
        if(event instanceof AccountHolder){
            this.account = ((AccountHolder) event).getAccount();
            mTvBalance.setText("￥"+account.getRemainMoney());
            mTvIncome.setText("累计收入：￥"+account.getTotalIncome());
        }
    }

    @Override
    public void showConsumeCheck(ConsumeCheckData consumeCheckData) {
        if(consumeCheckData.isFlag()){
            Bundle bundle = new Bundle();
            // If the check returns before the account has loaded, the withdraw screen opens
            // without balance or explanation and keeps its layout's default texts.
            if(this.account!= null) {
                // These keys are the ones WithDrawFragment.onCreate reads back from its arguments.
                bundle.putString(WithDrawFragment.KEY_REMAIN_MONEY, account.getRemainMoney());
                bundle.putString(WithDrawFragment.KEY_WITH_DRAW_EXPLAIN, account.getWithDrawExplain());
            }
            CommonActivity.launchWithParams(_mActivity, "提现","fragment_with_draw",bundle);
        }else{
            CustomAlertDialog dialog = CustomAlertDialog.create(getContext(),consumeCheckData.getMsg(),false,false);
            // The listener gets both this fragment and the dialog, so it can act on either when
            // the dialog is answered.
            dialog.setListener(new MyWalletDialogListener(this,dialog));
            dialog.show();
        }
    }

    @OnClick({R.id.sb_with_draw,R.id.rl_bill})
    public void onClick(View v){
        int id = v.getId();
        if(id == R.id.sb_with_draw){
           // The loading shown here is dismissed through complete once the consume check answers.
           showLoading();
           mPresenter.checkConsume();
        }else if(id == R.id.rl_bill){
            //跳转到账单明细
            CommonActivity.launch(_mActivity,"账单明细", "fragment_bill");
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_wallet;
    }
}
