/*
 * Withdraws money to one of two payout accounts. onCreate reads the balance and explanation from
 * the arguments, initView shows them and disables confirm, and initData fills in whichever account
 * values ZenbeZaApp holds and wires the two account tiles. Confirm checks that the matching app is
 * installed, compares the entered amount with the balance and submits amount, type and payout
 * choice. showResult then reloads the account, and showAccount updates the balance text and
 * rebroadcasts it as an AccountHolder for MyWalletFragment. A BindState event posted by
 * BindAlipayFragment refreshes the first tile.
 */
package com.dradeza.zenbeza.ui.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.base.fragment.BaseFragment;
import com.dradeza.zenbeza.bean.BaseResponse;
import com.dradeza.zenbeza.bean.mywallet.MyAccount;
import com.dradeza.zenbeza.widget.dialog.CustomAlertDialog;
import com.umeng.socialize.UMShareAPI;

import app.cache.calc.RxBus;
import app.mvp.wallet.RechargeContract;
import d.o.a.f.state.AccountHolder;
import d.o.a.f.state.BindState;
import app.wallet.WithdrawPresenter;
import ui.wallet.WithDrawDialogListener;
import app.util.AppUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import top.androidman.SuperButton;

public class WithDrawFragment extends BaseFragment<WithdrawPresenter> implements RechargeContract.View {
    public static final String TAG = "WithDrawFragment";

    @BindView(R.id.tv_with_draw_money)
    public TextView mTvWithDrawMoney;
    @BindView(R.id.et_money)
    public EditText mEtMoney;
    @BindView(R.id.fl_ali_pay)
    public FrameLayout mFlAliPay;
    @BindView(R.id.tv_ali_pay)
    public TextView mTvAliPay;
    @BindView(R.id.fl_wx_pay)
    public FrameLayout mFlWxPay;
    @BindView(R.id.tv_wx_pay)
    public TextView mTvWxPay;
    @BindView(R.id.tv_rule)
    public TextView mTvRule;
    @BindView(R.id.sb_sure)
    public SuperButton mSbSure;

    //是否选中支付宝 false：微信 true:支付宝
    public boolean aliPaySelected = true;
    //剩余金额
    public String remainMoney;
    //金额说明
    public String withDrawExplain;

    /**
     * MyWalletFragment puts the balance and explanation under these keys, and onCreate reads them
     * back.
     */
    public static final String KEY_REMAIN_MONEY = "key_remain_money";
    public static final String KEY_WITH_DRAW_EXPLAIN = "key_with_draw_explain";

    @Override
    public Class[] getEventTypes() {
        // Only BindState is listed, and onEvent handles only that type.
        return new Class[]{BindState.class};
    }

    /**
     * Returns true when getRemoteHost is empty; the first tile's click uses this to choose between
     * openAlipay and a plain selection.
     */
    private boolean hasAliPayAccount(){
        return TextUtils.isEmpty(ZenbeZaApp.getInstance().getRemoteHost());
    }

    /**
     * Returns true when getStoredKey is empty; the second tile's click uses it the same way.
     */
    private boolean hasWxPayAccount(){
        return TextUtils.isEmpty(ZenbeZaApp.getInstance().getStoredKey());
    }

    /**
     * frameLayout1 is the tile being selected and frameLayout2 the other one; the drawables follow
     * aliPaySelected, so callers set that flag first and pass the tiles in the matching order.
     */
    private void selectPayLayout(FrameLayout frameLayout1, FrameLayout frameLayout2){
        if(aliPaySelected){
            frameLayout1.setBackground(ContextCompat.getDrawable(_mActivity,R.drawable.bg_check_alipay_selected));
            frameLayout2.setBackground(ContextCompat.getDrawable(_mActivity,R.drawable.bg_check_wxpay_unselected));
        }else{
            frameLayout1.setBackground(ContextCompat.getDrawable(_mActivity,R.drawable.bg_check_wxpay_selected));
            frameLayout2.setBackground(ContextCompat.getDrawable(_mActivity,R.drawable.bg_check_alipay_unselected));
        }
    }

    /**
     * Acts only when a value is stored: it shows the value in the first tile with a left icon and
     * makes that tile the selection; with an empty value the layout and the selection are left as
     * they were.
     */
    private void showAliPayInfo(){
        String userName = ZenbeZaApp.getInstance().getRemoteHost();
        if(!TextUtils.isEmpty(userName)) {
            mTvAliPay.setText("支付宝"+userName);
            mTvAliPay.setTextSize(12.0f);
            mTvAliPay.setTextColor(Color.parseColor("#545454"));
            mTvAliPay.setGravity(Gravity.CENTER);
            // The cast needs the text view to sit directly inside a FrameLayout, otherwise it
            // throws ClassCastException.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mTvAliPay.getLayoutParams();
            params.gravity = Gravity.START;
            params.leftMargin = AppUtils.dp2px(8.0f);
            mTvAliPay.setLayoutParams(params);
            mTvAliPay.setCompoundDrawablePadding(AppUtils.dp2px(10.0f));
            mTvAliPay.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_alipay,0,0,0);
            aliPaySelected = true;
            selectPayLayout(mFlAliPay,mFlWxPay);
        }
    }

    private void showWxPayInfo(){
        String userName = ZenbeZaApp.getInstance().getStoredKey();
        if(!TextUtils.isEmpty(userName)) {
            mTvWxPay.setText("微信"+userName);
            mTvWxPay.setTextColor(Color.parseColor("#545454"));
            mTvWxPay.setGravity(Gravity.CENTER);
            mTvWxPay.setTextSize(12.0f);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mTvWxPay.getLayoutParams();
            params.gravity = Gravity.START;
            params.leftMargin = AppUtils.dp2px(8.0f);
            mTvWxPay.setLayoutParams(params);
            mTvWxPay.setCompoundDrawablePadding(AppUtils.dp2px(10.0f));
            mTvWxPay.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_wx_2,0,0,0);
            // Showing a stored value for the second tile also moves the selection to it.
            aliPaySelected = false;
            selectPayLayout(mFlWxPay,mFlAliPay);
        }
    }

    /**
     * Besides the colours, clickability is switched through setButtonClickable.
     */
    private void setSureEnabled(boolean enabled){
        if(enabled) {
            mSbSure.setTextColor(ContextCompat.getColor(_mActivity, R.color.white));
            mSbSure.setButtonClickable(true);
            mSbSure.setColorNormal(ContextCompat.getColor(_mActivity, R.color.colorE0A947));
            mSbSure.setColorPressed(ContextCompat.getColor(_mActivity, R.color.colorE0A947));
        }else{
            mSbSure.setTextColor(ContextCompat.getColor(_mActivity, R.color.colorADA7B5));
            mSbSure.setButtonClickable(false);
            mSbSure.setColorNormal(ContextCompat.getColor(_mActivity, R.color.colorEBECEE));
            mSbSure.setColorPressed(ContextCompat.getColor(_mActivity, R.color.colorEBECEE));
        }
    }

    /**
     * Each hideLoading call refreshes the second tile from getStoredKey and, when a value is
     * stored, selects it.
     */
    @Override
    public void hideLoading(){
        showWxPayInfo();
    }

    @Override
    public void complete() {
        // Dismisses the loading shown when confirm submits.
        dismissLoading();
    }

    @Override
    public void initView() {
        super.initView();
        // Without arguments, both texts keep their layout defaults.
        if(!TextUtils.isEmpty(remainMoney)) {
            mTvWithDrawMoney.setText("可提现金额：￥" + remainMoney);
        }
        if(!TextUtils.isEmpty(withDrawExplain)) {
            mTvRule.setText(withDrawExplain);
        }
        // Confirm starts disabled, and onPhoneChanged enables it once the amount field has text.
        setSureEnabled(false);
    }

    @OnClick({R.id.sb_sure, R.id.tv_all_money})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_all_money) {
            // Fills the whole balance and puts the cursor at its end; with no balance argument the
            // link does nothing.
            if(!TextUtils.isEmpty(remainMoney)) {
                mEtMoney.setText(remainMoney);
                mEtMoney.setSelection(remainMoney.length());
            }
        } else if (id == R.id.sb_sure) {
            Log.d(TAG, "isAliPay-->" + aliPaySelected);
            if(aliPaySelected){
                // The install check follows the current selection, and a missing app stops the
                // submit before any amount check.
                if (!UMShareAPI.get(_mActivity).isInstall(_mActivity, SHARE_MEDIA.ALIPAY)) {
                    AppUtils.showToast(ZenbeZaApp.getInstance(), "请安装支付宝");
                    return;
                }
            }else{
                if (!UMShareAPI.get(_mActivity).isInstall(_mActivity, SHARE_MEDIA.WEIXIN)) {
                    AppUtils.showToast(ZenbeZaApp.getInstance(), "请安装微信");
                    return;
                }
            }
            // The amount checks run only when both balance and input are non-empty; otherwise they
            // are skipped and the request below is still sent.
            if(!TextUtils.isEmpty(remainMoney) && !TextUtils.isEmpty(mEtMoney.getText().toString().trim())) {
                // Non-numeric text, such as a lone ".", is rejected with a toast. With a balance of
                // "10.00", an input of "10" passes and "10.01" is rejected.
                float money;
                float withDrawMoney;
                try {
                    money = Float.parseFloat(remainMoney);
                    withDrawMoney = Float.parseFloat(mEtMoney.getText().toString().trim());
                } catch (NumberFormatException e) {
                    AppUtils.showToast(ZenbeZaApp.getInstance(), "请输入正确的金额");
                    return;
                }
                // The zero check uses the parsed float, so "0", "0.0" and "00" are all caught.
                if (withDrawMoney == 0) {
                    AppUtils.showToast(ZenbeZaApp.getInstance(), "提现金额不能为0");
                    return;
                }
                if (withDrawMoney > money) {
                    AppUtils.showToast(ZenbeZaApp.getInstance(), "余额不足");
                    return;
                }
            }
            Map<String,Object> params = new HashMap<>();
            // The trimmed text is sent as typed rather than the parsed float; type is always 1,
            // and wdBy is 1 for the first tile and 2 for the second.
            params.put("amount",mEtMoney.getText().toString().trim());
            params.put("type",1);
            params.put("wdBy",aliPaySelected ? 1 : 2);
            // The loading shown here is dismissed through complete.
            showLoading();
            mPresenter.submitRecharge(params);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments leave remainMoney and withDrawExplain null, which the empty checks
        // elsewhere treat as absent.
        if(getArguments()!= null) {
            remainMoney = getArguments().getString(KEY_REMAIN_MONEY);
            withDrawExplain = getArguments().getString(KEY_WITH_DRAW_EXPLAIN);
        }
    }

    @OnTextChanged(value = R.id.et_money,callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onPhoneChanged(CharSequence s, int start, int before, int count){
        String inputText = s.toString();
        setSureEnabled(inputText.length() > 0);
    }

    @Override
    public void initData() {
        // The second tile is filled first, so when both values are stored the first tile ends up
        // selected.
        showWxPayInfo();
        showAliPayInfo();
        mFlAliPay.setOnClickListener(v -> {
            // When hasAliPayAccount is true, the presenter's openAlipay runs instead of changing
            // the selection.
            if(hasAliPayAccount()) {
                mPresenter.openAlipay(_mActivity);
            }else{
                aliPaySelected = true;
                selectPayLayout(mFlAliPay,mFlWxPay);
            }
        });
        mFlWxPay.setOnClickListener(v -> {
            // When hasWxPayAccount is true, the presenter's openWechat runs instead of changing
            // the selection.
            if(hasWxPayAccount()){
                mPresenter.openWechat(_mActivity);
            }else{
                aliPaySelected = false;
                selectPayLayout(mFlWxPay,mFlAliPay);
            }
        });
    }

    @Override
    public void onEvent(Object event) {
        if(event instanceof BindState){
            BindState bindState = (BindState) event;
            // Only a successful bind refreshes the first tile, from the value BindAlipayFragment
            // stored before posting.
            if(bindState.isBind()){
                showAliPayInfo();
            }
        }
    }

    @Override
    public void showResult(BaseResponse baseResponse) {
        // The account reload runs while the dialog with the reply's message is shown; its result
        // arrives in showAccount.
        mPresenter.loadAccount();
        CustomAlertDialog dialog = CustomAlertDialog.create(getContext(),baseResponse.getMsg(),false,false);
        dialog.setListener(new WithDrawDialogListener(this,dialog));
        dialog.show();
    }

    @Override
    public void showAccount(MyAccount myAccount) {
        // The input is cleared only when the new balance is non-empty; remainMoney is not updated,
        // so the all-amount link and the balance check keep the argument's value.
        if(!TextUtils.isEmpty(myAccount.getRemainMoney())) {
            mEtMoney.setText("");
            mTvWithDrawMoney.setText("可提现金额：￥" + myAccount.getRemainMoney());
        }
        // The account is reposted even when its balance is empty, so MyWalletFragment's onEvent
        // always gets the latest account.
        AccountHolder holder = new AccountHolder();
        holder.setAccount(myAccount);
        RxBus.getDefault().post(holder);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_with_draw;
    }
}
