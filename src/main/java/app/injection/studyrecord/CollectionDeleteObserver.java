/*
 * Reacts to the Boolean result of deleting records in a CollectionFragment. On true it removes
 * each checked item from the fragment's adapter and shows a success toast. An API error shows the
 * error message as a toast. Completion shows the bottom bar while items remain and hides it when
 * the list is empty.
 */
package app.injection.studyrecord;

import android.view.View;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.ui.studyrecord.CollectionFragment;

import app.mvp.BasePresenter;

import com.example.app.mvp.view.BaseView;
import app.core.storage.exception.ApiException;

public class CollectionDeleteObserver extends BasePresenter<Boolean> {
    public final CollectionFragment fragment;

    public CollectionDeleteObserver(CollectionFragment fragment, BaseView baseView) {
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
            for (int i = CollectionFragment.adapterOf(fragment).getData().size() - 1; i > -1; i--) {
                // Example: with items A (checked), B (checked), C, the loop keeps C at i = 2,
                // removes B at i = 1 and removes A at i = 0, leaving only C.
                if (CollectionFragment.adapterOf(fragment).getData().get(i).isChecked()) {
                    CollectionFragment.adapterOf(fragment).remove(i);
                }
            }
            // A false status skips the removal loop and the toast entirely.
            CollectionFragment.adapterOf(fragment).notifyDataSetChanged();
            fragment.showToast(fragment.getString(R.string.delete_success));
        }
    }

    @Override
    public void onComplete() {
        fragment.mRlBottom.setVisibility(CollectionFragment.adapterOf(fragment).getData().isEmpty() ? View.GONE : View.VISIBLE);
    }
}
