/*
 * Home screen with one tab and one sub-page per course category. initData shows a loading dialog,
 * asks CourseCategoryPresenter for the categories and loads a floating advert into the drag
 * button. The presenter answers through showCategories, which builds the tabs, the sub-page
 * fragments and the pager, and through complete, which dismisses the dialog. The top icons open
 * search, study record and messages, and logout clears the stack back to login.
 */
package com.dradeza.zenbeza.ui.homepager.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.base.activity.BaseActivity;
import com.dradeza.zenbeza.base.fragment.BaseFragment;
import com.dradeza.zenbeza.bean.homepager.CourseCategory;
import com.dradeza.zenbeza.ui.appmsg.AppMsgActivity;
import com.dradeza.zenbeza.ui.homepager.adapter.MyPagerStatePagerAdapter;
import com.dradeza.zenbeza.ui.main.Activity.LoginActivity;
import com.dradeza.zenbeza.ui.search.SearchActivity;
import com.dradeza.zenbeza.ui.studyrecord.StudyRecordActivity;
import com.dradeza.zenbeza.widget.DragFloatActionButton;
import com.dradeza.zenbeza.widget.EnhanceTabLayout;

import app.advert.FloatButtonPresenter;
import app.mvp.category.CategoryContract;
import app.presenter.home.CourseCategoryPresenter;
import injector.homepager.HomePagerTabSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * description：首页
 */
public class HomePagerFragment extends BaseFragment<CourseCategoryPresenter> implements CategoryContract.View {

    /**
     * Factory with no arguments. All content arrives later from the presenter.
     */
    public static Fragment getInstance() {
        return new HomePagerFragment();
    }

    @BindView(R.id.enhance_tab_layout)
    public EnhanceTabLayout mTabLayout;

    @BindView(R.id.viewpager)
    public ViewPager mViewPager;

    @BindView(R.id.dragBtn)
    public DragFloatActionButton mDragBtn;

    /**
     * Holds one HomeSubPagerFragment per category in tab order, so the tab at index i and pager
     * page i show the same category.
     */
    public List<Fragment> mFragments = new ArrayList<>();

    @Override
    public void complete() {
        dismissLoading();
    }

    @Override
    public void logout() {
        // On logout, LoginActivity is opened through startClearTop.
        LoginActivity.startClearTop(getActivity());
    }

    @Override
    public void initData() {
        showLoading("加载中...");
        // The categories arrive asynchronously in showCategories, and complete then dismisses the
        // dialog shown here.
        mPresenter.requestCategories();

        FloatButtonPresenter presenter = new FloatButtonPresenter(getActivity());
        presenter.loadAdvert(1, mDragBtn);
    }

    @OnClick({R.id.iv_alarm, R.id.iv_clock, R.id.tv_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                BaseActivity.launch(getActivity(), "", SearchActivity.class);
                break;

            case R.id.iv_clock://跳转学习记录
                StudyRecordActivity.launch(getActivity(), getString(R.string.study_record));
                break;

            case R.id.iv_alarm://跳转消息
                AppMsgActivity.launch(getActivity(), getString(R.string.app_msg), 1);
                break;

            default:
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void showCategories(List<CourseCategory> categories) {
        for (CourseCategory courseCategory : categories) {
            mTabLayout.addTab(courseCategory.getLabelName());
            Fragment fragment = HomeSubPagerFragment.getInstance(courseCategory.getId(), 1);
            mFragments.add(fragment);
        }

        // Styles the first tab bold at 17sp, presumably so the initially selected tab stands out
        // before any selection event restyles the tabs.
        if (null != mTabLayout.getCustomViewList()) {
            View view = mTabLayout.getCustomViewList().get(0);
            if (null != view) {
                TextView textView = view.findViewById(R.id.tab_item_text);
                if (null != textView) {
                    textView.setTextSize(17);
                    textView.setTextAppearance(getActivity(), R.style.TabLayoutTextBold);
                }
            }
        }

        mTabLayout.addOnTabSelectedListener(new HomePagerTabSelectedListener(this));

        //主页适配器
        MyPagerStatePagerAdapter pagerAdapter = new MyPagerStatePagerAdapter(getChildFragmentManager(), mFragments, 1);
        mViewPager.setAdapter(pagerAdapter);
        // The page-change listener moves the tab indicator when the user swipes, and
        // setupWithViewPager lets tab taps switch pages, keeping both in step.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout.getTabLayout()));
        mTabLayout.setupWithViewPager(mViewPager);
    }

}
