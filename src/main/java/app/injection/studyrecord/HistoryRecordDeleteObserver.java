/*
 * Reacts to the Boolean result of deleting history records in a HistoryRecordFragment. On true it
 * removes every checked item from the fragment's adapter and shows a success toast. An API error
 * is shown as a toast with its message. Completion hides the bottom bar once the list is empty and
 * shows it otherwise.
 */
package app.injection.studyrecord;

import android.view.View;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.ui.studyrecord.HistoryRecordFragment;

import app.mvp.BasePresenter;

import com.example.app.mvp.view.BaseView;
import app.core.storage.exception.ApiException;

public class HistoryRecordDeleteObserver extends BasePresenter<Boolean> {
    public final HistoryRecordFragment fragment;

    public HistoryRecordDeleteObserver(HistoryRecordFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void handleApiError(ApiException e) {
        fragment.showToast(e.getMsg());
    }

    @Override
    public void onNext(Boolean status) {
        if (status) {
            // walk backwards so removing an item does not shift the ones still to be checked
            for (int i = HistoryRecordFragment.adapterOf(fragment).getData().size() - 1; i > -1; i--) {
                // Example: with items A, B (checked), C (checked), the loop removes C at i = 2,
                // removes B at i = 1 and keeps A at i = 0, leaving only A.
                if (HistoryRecordFragment.adapterOf(fragment).getData().get(i).isChecked()) {
                    HistoryRecordFragment.adapterOf(fragment).remove(i);
                }
            }
            // When status is false, nothing is removed and no toast appears.
            HistoryRecordFragment.adapterOf(fragment).notifyDataSetChanged();
            fragment.showToast(fragment.getString(R.string.delete_success));
        }
    }

    @Override
    public void onComplete() {
        fragment.mRlBottom.setVisibility(HistoryRecordFragment.adapterOf(fragment).getData().isEmpty() ? View.GONE : View.VISIBLE);
    }
}
