/*
 * Builds the profile tab: initView sets up the menu list with an empty adapter, initData fills the
 * header from the stored login and starts the presenter's requests, and the AccountContract.View
 * callbacks later update the bound-accounts label, the menu modules and the header. The adapter
 * must exist before showModules runs, which the order initView then initData ensures.
 */
package com.dradeza.zenbeza.ui.priderel;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.base.activity.BaseActivity;
import com.dradeza.zenbeza.base.fragment.BaseFragment;
import com.dradeza.zenbeza.bean.homepager.ModuleData;
import com.dradeza.zenbeza.bean.main.login.LoginData;
import com.dradeza.zenbeza.bean.mywallet.BindAccountInfo;
import com.dradeza.zenbeza.ui.priderel.adapter.MineAdapter;
import com.dradeza.zenbeza.ui.setting.SettingActivity;

import app.mvp.account.AccountContract;
import d.o.a.i.mine.PrideRelPresenter;
import priderel.inject.PrideRelAdapterListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的: the profile header (user, bound accounts, settings entry) and the menu modules of
 * app/getAppModule, whose entries route through PushRouter.
 */
public class PrideRelFragent extends BaseFragment<PrideRelPresenter> implements AccountContract.View {

    /**
     * The menu modules are requested with category -1 and this module type.
     */
    public static final int MINE_MODULE_TYPE = 6;

    /**
     * Bound by ButterKnife from fragment_mine; these stay null until the view is bound.
     */
    @BindView(R.id.iv_head)
    public ImageView mIvHead;
    @BindView(R.id.tv_nick)
    public TextView mTvNick;
    @BindView(R.id.tv_phone)
    public TextView mTvPhone;
    @BindView(R.id.tv_bind_info)
    public TextView mTvBindInfo;
    @BindView(R.id.mine_recycler_view)
    public RecyclerView mRecyclerView;

    /**
     * Created in initView; showModules replaces its data and so relies on it existing.
     */
    public MineAdapter mAdapter;

    public static Fragment getInstance() {
        return new PrideRelFragent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        super.initView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts empty; the rows arrive through showModules.
        mAdapter = new MineAdapter(new ArrayList<>());
        mAdapter.setOnCateClickListener(new PrideRelAdapterListener(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // Fills the header from the stored login right away, without waiting for any request.
        showUser();
        mPresenter.loadAccount();
        mPresenter.queryBalance();
        mPresenter.withdraw(-1, MINE_MODULE_TYPE);
    }

    @OnClick({R.id.tv_setting})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_setting) {
            // The settings screen gets the fixed title "设置".
            BaseActivity.launch(_mActivity, "设置", SettingActivity.class);
        }
    }

    /**
     * Shows the stored login: avatar, nickname (the WeChat nickname when none is set) and phone.
     */
    public void showUser() {
        LoginData loginData = ZenbeZaApp.getInstance().getLoginData();
        // With no stored login the header keeps the layout's default contents.
        if (loginData == null) {
            return;
        }
        Glide.with(_mActivity)
                .load(loginData.getHeadImg())
                .apply(new RequestOptions().placeholder(R.drawable.bg_gray).circleCrop())
                .into(mIvHead);
        // Example: nickname "" falls back to the WeChat nickname; if that is empty too the text is
        // empty.
        String nickName = loginData.getNickName();
        if (TextUtils.isEmpty(nickName)) {
            nickName = loginData.getWxNickName();
        }
        mTvNick.setText(nickName);
        mTvPhone.setText(loginData.getPhone());
    }

    @Override
    public void showBindInfo(BindAccountInfo data) {
        // Collects each non-empty account name in the order the server lists them.
        List<String> names = new ArrayList<>();
        // The app keeps the bound accounts (payType 1 Alipay, 2 WeChat) and the rule for the
        // account-security and withdraw pages.
        ZenbeZaApp.getInstance().setRemoteHost("");
        ZenbeZaApp.getInstance().setStoredKey("");
        // Null data or a null info list leaves names empty, so the label shows the unbound text.
        if (data != null && data.getInfo() != null) {
            ZenbeZaApp.getInstance().setDeviceId(data.getRule());
            for (BindAccountInfo.InfoBean bean : data.getInfo()) {
                if (bean.getPayType() == 1) {
                    ZenbeZaApp.getInstance().setRemoteHost(bean.getAccountName());
                } else if (bean.getPayType() == 2) {
                    ZenbeZaApp.getInstance().setStoredKey(bean.getAccountName());
                }
                if (!TextUtils.isEmpty(bean.getAccountName())) {
                    names.add(bean.getAccountName());
                }
            }
        }
        // Example: names ["a", "b"] show "已绑定: a、b"; no names show "未绑定账号".
        mTvBindInfo.setText(names.isEmpty() ? "未绑定账号" : "已绑定: " + TextUtils.join("、", names));
    }

    @Override
    public void showModules(List<ModuleData> modules) {
        // Replaces the whole menu with the received modules rather than appending to it.
        mAdapter.replaceData(modules);
    }

    /**
     * Called after the user info was reloaded and saved: the header shows the fresh login.
     */
    @Override
    public void showBindEmpty() {
        showUser();
    }
}
