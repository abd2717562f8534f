/*
 * Reuses the home sub-page fragment for the market tab: getInstance stores the page id and module
 * type in the arguments, getLayoutId swaps in the market layout, and onClick handles the three
 * header buttons bound by the matching binding class.
 */
package com.dradeza.zenbeza.ui.market;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.base.activity.BaseActivity;
import com.dradeza.zenbeza.ui.appmsg.AppMsgActivity;
import com.dradeza.zenbeza.ui.homepager.fragment.HomeSubPagerFragment;
import com.dradeza.zenbeza.ui.search.SearchActivity;
import com.dradeza.zenbeza.ui.studyrecord.StudyRecordActivity;

/**
 * Market tab: a module page (app/getAppModule) like the home category pages, under the same
 * search, study record and message bar as the home page.
 */
public class MarketPagerFragment extends HomeSubPagerFragment {

    public static Fragment getInstance(int id, int moduleType) {
        // The fragment is created with its arguments already set, so they survive recreation by
        // the system.
        Fragment fragment = new MarketPagerFragment();
        Bundle bundle = new Bundle();
        // Stored under the inherited ID_KEY and MODULE_TYPE_KEY constants, so the parent's
        // handling of its arguments applies unchanged.
        bundle.putInt(ID_KEY, id);
        bundle.putInt(MODULE_TYPE_KEY, moduleType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // Must hold the refresh layout and home_pager_recycler_view bound by the parent binding
        // plus the three click ids below; a missing id fails at bind time.
        return R.layout.fragment_market_pager;
    }

    @OnClick({R.id.tv_search, R.id.iv_clock, R.id.iv_alarm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                // The search screen gets an empty title.
                BaseActivity.launch(getActivity(), "", SearchActivity.class);
                break;
            case R.id.iv_clock:
                StudyRecordActivity.launch(getActivity(), getString(R.string.study_record));
                break;
            case R.id.iv_alarm:
                AppMsgActivity.launch(getActivity(), getString(R.string.app_msg), 1);
                break;
            // Unreachable through the binding, which attaches this handler only to the three ids
            // above.
            default:
                break;
        }
    }
}
