/*
 * Base activity for tab screens: a toolbar with title, an EnhanceTabLayout and a ViewPager of
 * fragments. The AbstractActivity order drives setup: initPresenter attaches the presenter, adds
 * one tab per title and collects the fragments; initToolbar sets the title; initData then builds
 * the pager adapter over the already filled list and links pager and tabs. Subclasses supply only
 * the titles and fragments.
 */
package com.dradeza.zenbeza.base.activity;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.ui.homepager.adapter.MyPagerStatePagerAdapter;
import com.dradeza.zenbeza.widget.EnhanceTabLayout;

import com.example.app.mvp.contract.ProgressContracts;
import com.example.app.mvp.presenter.ContentPresenter;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractTabActivity extends BaseActivity<ContentPresenter> implements ProgressContracts.ProgressView {
    /**
     * Same value as BaseActivity.KEY_TITLE, which it hides, so either constant names the same
     * extra.
     */
    public static final String KEY_TITLE = "key_title";
    @BindView(R.id.common_toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    public TextView mTitleTv;
    @BindView(R.id.enhance_tab_layout)
    public EnhanceTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;

    /**
     * Filled in initPresenter before initData hands this same list object to the adapter.
     */
    public List<Fragment> mFragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_abstract_tab;
    }

    @Override
    public void initData() {
        // Asks for the behavior under which only the current page's fragment reaches the resumed
        // state.
        PagerAdapter adapter = new MyPagerStatePagerAdapter(getSupportFragmentManager(), mFragments, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mViewPager.setAdapter(adapter);
        // 设置viewpager和tablayoutb关联
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout.getTabLayout()));
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void initToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbar.setNavigationOnClickListener(v -> onBackPressedSupport());

        if (getIntent() != null) {
            // A missing extra yields null, which TextView shows as empty text.
            mTitleTv.setText(getIntent().getStringExtra(KEY_TITLE));
        }
    }

    @Override
    public void initPresenter() {
        // Attaches the presenter first, keeping the BaseActivity behavior.
        super.initPresenter();

        // Tabs are added in array order; getTabTitles must not return null or the loop throws.
        for (String title : getTabTitles()) {
            mTabLayout.addTab(title);
        }

        List<Fragment> fragments = getTabFragments();
        mFragments.addAll(fragments);
    }

    public abstract String[] getTabTitles();

    public abstract List<Fragment> getTabFragments();

}
