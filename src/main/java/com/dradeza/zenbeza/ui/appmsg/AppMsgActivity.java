/*
 * Hosts the in-app message screen as three tabs: system, award and course, each a MsgFragment
 * built for that type. launch passes a title and the tab type through the Intent. initPresenter
 * reads the type back and selects the tab whose index is the type minus one, so getTabFragments
 * and getTabTitles must keep the same order as the constants.
 */
package com.dradeza.zenbeza.ui.appmsg;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.base.activity.AbstractTabActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * App内消息界面
 */
public class AppMsgActivity extends AbstractTabActivity {

    public static final String KEY_TYPE = "key_type";
    public static final int TYPE_SYSTEM = 1;
    public static final int TYPE_AWARD = 2;
    public static final int TYPE_COURSE = 3;
    /**
     * Type read from the launch Intent; it defaults to TYPE_SYSTEM when the extra is missing.
     */
    public int type;

    public static void launch(Context context, String title, int type) {
        Intent intent = new Intent(context, AppMsgActivity.class);
        intent.putExtra("key_title", title);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    public List<Fragment> getTabFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MsgFragment.getInstance(TYPE_SYSTEM));
        fragments.add(MsgFragment.getInstance(TYPE_AWARD));
        fragments.add(MsgFragment.getInstance(TYPE_COURSE));
        return fragments;
    }

    @Override
    public String[] getTabTitles() {
        return new String[]{getString(R.string.app_msg_system), getString(R.string.app_msg_award), getString(R.string.app_msg_course)};
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra(KEY_TYPE, TYPE_SYSTEM);
        }

        // A type outside 1 to 3 selects no tab. requireNonNull throws if the tab layout holds no
        // tab at the index, for example index 2 for TYPE_COURSE.
        switch (type) {
            case TYPE_SYSTEM:
                Objects.requireNonNull(mTabLayout.getTabLayout().getTabAt(0)).select();
                break;
            case TYPE_AWARD:
                Objects.requireNonNull(mTabLayout.getTabLayout().getTabAt(1)).select();
                break;
            case TYPE_COURSE:
                Objects.requireNonNull(mTabLayout.getTabLayout().getTabAt(2)).select();
                break;
        }
    }
}
