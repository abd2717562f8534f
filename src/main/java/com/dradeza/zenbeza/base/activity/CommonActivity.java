/*
 * One activity that hosts many single-fragment screens, choosing the fragment from a string key in
 * its launch intent. launch and launchWithParams write the title, the key and an optional Bundle;
 * onCreate reads them before the base chain runs, and AbstractBaseActivity.onCreate then calls
 * getTargetFragment, which maps the key to a fragment. The toolbar is always shown and no options
 * menu is inflated. Only the with-draw screen receives the extra Bundle.
 */
package com.dradeza.zenbeza.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.base.fragment.BaseFragment;
import com.dradeza.zenbeza.ui.faq.FaqFragment;
import com.dradeza.zenbeza.ui.kefu.KeFuFragment;
import com.dradeza.zenbeza.ui.setting.account.AccountSafeFragment;
import com.dradeza.zenbeza.ui.setting.account.ModifyPhoneFragment;
import com.dradeza.zenbeza.ui.setting.account.PhoneBindFragment;
import com.dradeza.zenbeza.ui.sign.SignFragment;
import com.dradeza.zenbeza.ui.wallet.BillFragment;
import com.dradeza.zenbeza.ui.wallet.BindAlipayFragment;
import com.dradeza.zenbeza.ui.wallet.MyWalletFragment;
import com.dradeza.zenbeza.ui.wallet.WithDrawFragment;

public class CommonActivity extends AbstractBaseActivity {

    /**
     * Intent extra names: KEY_FRAGMENT carries one of the FRAGMENT_ values below,
     * KEY_FRAGMENT_PARAMS an optional Bundle.
     */
    public static final String KEY_FRAGMENT = "key_fragment";
    public static final String KEY_FRAGMENT_PARAMS = "key_fragment_params";
    public static final String FRAGMENT_FAQ = "fragment_faq";
    public static final String FRAGMENT_ACCOUNT_SAFE = "fragment_account_safe";
    public static final String FRAGMENT_PHONE_BIND = "fragment_phone_bind";
    public static final String FRAGMENT_MODIFY_PHONE = "fragment_modify_phone";
    public static final String FRAGMENT_MY_WALLET = "fragment_my_wallet";
    public static final String FRAGMENT_BILL = "fragment_bill";
    public static final String FRAGMENT_WITH_DRAW = "fragment_with_draw";
    public static final String FRAGMENT_BIND_ALIPAY = "fragment_bind_alipay";
    public static final String FRAGMENT_KEFU = "fragment_kefu";
    public static final String FRAGMENT_SIGN = "fragment_sign";
    /**
     * Read from the intent in onCreate; each FRAGMENT_ value matches one case in
     * getTargetFragment.
     */
    public String fragmentName;
    public Bundle fragmentParams;

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getMenuResId() {
        return 0;
    }

    public static void launch(Context context, String title, String fragmentName) {
        Intent intent = new Intent(context, CommonActivity.class);
        // AbstractTabActivity.KEY_TITLE has the same "key_title" value as BaseActivity.KEY_TITLE,
        // which AbstractBaseActivity.initToolbar reads, so the title reaches the toolbar.
        intent.putExtra(AbstractTabActivity.KEY_TITLE, title);
        intent.putExtra(KEY_FRAGMENT, fragmentName);
        context.startActivity(intent);
    }

    @Override
    public Fragment getTargetFragment() {
        Fragment fragment = null;
        // fragmentName must be non-null, since a switch on a null String throws
        // NullPointerException; an unmatched key returns null, and addFragment then adds nothing.
        switch (fragmentName) {
            case FRAGMENT_FAQ:
                // Most screens are built through BaseFragment.getInstance(Class), while two use
                // their own static getInstance.
                fragment = BaseFragment.getInstance(FaqFragment.class);
                break;
            case FRAGMENT_ACCOUNT_SAFE:
                fragment = AccountSafeFragment.getInstance();
                break;
            case FRAGMENT_PHONE_BIND:
                fragment = PhoneBindFragment.getInstance();
                break;
            case FRAGMENT_MODIFY_PHONE:
                fragment = BaseFragment.getInstance(ModifyPhoneFragment.class);
                break;
            case FRAGMENT_MY_WALLET:
                fragment = BaseFragment.getInstance(MyWalletFragment.class);
                break;
            case FRAGMENT_BILL:
                fragment = BaseFragment.getInstance(BillFragment.class);
                break;
            case FRAGMENT_WITH_DRAW:
                fragment = BaseFragment.getInstance(WithDrawFragment.class);
                // fragmentParams is null when started through launch(), so the fragment then gets
                // null arguments.
                fragment.setArguments(fragmentParams);
                break;
            case FRAGMENT_BIND_ALIPAY:
                fragment = BaseFragment.getInstance(BindAlipayFragment.class);
                break;
            case FRAGMENT_KEFU:
                fragment = BaseFragment.getInstance(KeFuFragment.class);
                break;
            case FRAGMENT_SIGN:
                fragment = BaseFragment.getInstance(SignFragment.class);
                break;
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Must run before super.onCreate, because the base onCreate calls getTargetFragment, which
        // reads fragmentName.
        if (getIntent() != null) {
            fragmentName = getIntent().getStringExtra(KEY_FRAGMENT);
            fragmentParams = getIntent().getBundleExtra(KEY_FRAGMENT_PARAMS);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Same as launch plus the Bundle that getTargetFragment passes to the with-draw fragment as
     * its arguments.
     */
    public static void launchWithParams(Context context, String title, String fragment, Bundle params) {
        Intent intent = new Intent(context, CommonActivity.class);
        intent.putExtra(AbstractTabActivity.KEY_TITLE, title);
        intent.putExtra(KEY_FRAGMENT_PARAMS, params);
        intent.putExtra(KEY_FRAGMENT, fragment);
        context.startActivity(intent);
    }
}
