/*
 * Reacts to tab selection on a StudyRecordActivity. It shows the toolbar's delete action, hides
 * the finish action and posts a ViewItem on the default RxBus. Unselect and reselect do nothing.
 */
package app.injection.studyrecord;

import com.google.android.material.tabs.TabLayout;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.ui.studyrecord.StudyRecordActivity;

import app.cache.calc.RxBus;

import d.o.a.f.state.ViewItem;

public class StudyRecordTabListener implements TabLayout.OnTabSelectedListener {
    public final StudyRecordActivity activity;

    public StudyRecordTabListener(StudyRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Each selection resets the menu to this state, so after a tab switch delete is showing
        // and finish is hidden whatever the earlier tab left.
        StudyRecordActivity.toolbarOf(activity).getMenu().findItem(R.id.action_delete).setVisible(true);
        StudyRecordActivity.toolbarFrom(activity).getMenu().findItem(R.id.action_finish).setVisible(false);

        // tell the record pages that the tab changed
        RxBus.getDefault().post(new ViewItem(2, false));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
