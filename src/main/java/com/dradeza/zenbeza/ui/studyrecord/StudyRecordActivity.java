/*
 * Hosts the study-record screen as two tabs, collections first and history second, and drives edit
 * mode from the toolbar menu. Choosing delete swaps the menu to finish and posts ViewItem(2, true)
 * on the default RxBus. Choosing finish swaps it back and posts ViewItem(2, false). Both
 * fragments' onEvent handle type 2 by showing or hiding the selection checkboxes and the bottom
 * bar.
 */
package com.dradeza.zenbeza.ui.studyrecord;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.base.activity.AbstractTabActivity;

import app.cache.calc.RxBus;
import d.o.a.f.state.ViewItem;
import app.injection.studyrecord.StudyRecordTabListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 学习记录页
 */
public class StudyRecordActivity extends AbstractTabActivity {

    /**
     * Static accessor for the inherited toolbar; toolbarFrom below returns the same field.
     */
    public static Toolbar toolbarOf(StudyRecordActivity activity) {
        return activity.mToolbar;
    }

    public static Toolbar toolbarFrom(StudyRecordActivity activity) {
        return activity.mToolbar;
    }

    @Override
    public List<Fragment> getTabFragments() {
        // The order must match getTabTitles, with index 0 for collections and index 1 for history.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CollectionFragment.getInstance());
        fragments.add(HistoryRecordFragment.getInstance());
        return fragments;
    }

    @Override
    public String[] getTabTitles() {
        return new String[]{getString(R.string.collection), getString(R.string.history_record)};
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_study_record, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_delete) {
            // Each branch shows one item of the delete/finish pair and hides the other.
            mToolbar.getMenu().findItem(R.id.action_finish).setVisible(true);
            mToolbar.getMenu().findItem(R.id.action_delete).setVisible(false);
            //显示checkbox
            RxBus.getDefault().post(new ViewItem(2, true));
        } else if (id == R.id.action_finish) {
            mToolbar.getMenu().findItem(R.id.action_delete).setVisible(true);
            mToolbar.getMenu().findItem(R.id.action_finish).setVisible(false);
            //隐藏checkbox
            RxBus.getDefault().post(new ViewItem(2, false));
        }

        // Items handled above still go on to the superclass handler.
        return super.onOptionsItemSelected(item);
    }

    public static void launch(Context context, String title) {
        Intent intent = new Intent(context, StudyRecordActivity.class);
        // The title is passed to the activity as the key_title extra.
        intent.putExtra("key_title", title);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Tab selection changes go to StudyRecordTabListener, which is given this activity. This
        // is registered after the superclass setup has run.
        mTabLayout.addOnTabSelectedListener(new StudyRecordTabListener(this));
    }
}
