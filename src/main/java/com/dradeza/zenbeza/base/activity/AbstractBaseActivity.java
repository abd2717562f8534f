/*
 * Base activity for single-fragment screens: it supplies a common layout with toolbar, divider
 * line and a fragment container, and on a fresh start adds the fragment that getTargetFragment
 * returns. Subclasses decide the fragment, whether the toolbar shows, the options menu and
 * back-stack use. The title comes from the KEY_TITLE extra that BaseActivity.launch writes.
 */
package com.dradeza.zenbeza.base.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.dradeza.zenbeza.R;

import com.example.app.mvp.contract.Contracts;
import com.example.app.mvp.presenter.DataPresenter;

public abstract class AbstractBaseActivity extends BaseActivity<DataPresenter> implements Contracts.PageView {
    @BindView(R.id.common_toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.v_line)
    public View mline;
    @BindView(R.id.common_toolbar_title_tv)
    public TextView mTitleTv;

    @BindView(R.id.fragment_group)
    public FrameLayout mFrameLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activty_abstract_base;
    }

    @Override
    public void initData() {

    }

    /**
     * Null fragments are ignored, so a subclass with no target shows an empty container.
     * commitAllowingStateLoss does not throw if state is already saved, but the add may then be
     * lost on restore.
     */
    public void addFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.fragment_group, fragment);
        // False by default, so the add is not recorded on the back stack and back cannot pop it.
        if (isBackStackEnabled()) {
            transaction.addToBackStack(null);
        }
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate runs the whole base chain (injection, layout, binding, toolbar) first, so
        // fragment_group exists before the fragment is added.
        super.onCreate(savedInstanceState);
        // With saved state the FragmentManager restores the earlier fragment itself; adding again
        // would stack a second copy.
        if (savedInstanceState == null && shouldShowTargetFragment()) {
            addFragment(getTargetFragment());
        }
    }

    public Fragment getTargetFragment() {
        return null;
    }

    public boolean shouldShowTargetFragment() {
        return true;
    }

    public boolean isBackStackEnabled() {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 0 means no menu; true is still returned, so the options menu is shown, just empty.
        if (getMenuResId() != 0) {
            getMenuInflater().inflate(getMenuResId(), menu);
        }
        return true;
    }

    public abstract int getMenuResId();

    @Override
    public void initToolbar() {

        if (hasToolbar()) {
            setSupportActionBar(mToolbar);
            // The action bar's own title is turned off so only mTitleTv shows the title.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            mToolbar.setNavigationOnClickListener(v -> onBackPressedSupport());

            String title = getIntent().getStringExtra(KEY_TITLE);
            // A missing or empty title leaves the layout's own text in place.
            if (!TextUtils.isEmpty(title)) {
                mTitleTv.setText(title);
            }
        } else {
            mToolbar.setVisibility(View.GONE);
            mline.setVisibility(View.GONE);
        }

    }

    /**
     * 是否显示标题栏
     *
     * @return boolean
     */
    public abstract boolean hasToolbar();
}
