/*
 * Gives a HistoryRecordFragment a ListPresenter typed to HistoryRecord items. On each
 * injectMembers call it fetches one from the provider and sets it with the shared FragmentInjector
 * helper.
 */
package app.injection.studyrecord;

import com.example.app.mvp.inject.FragmentInjector;

import com.dradeza.zenbeza.bean.studyrecord.HistoryRecord;
import com.dradeza.zenbeza.ui.studyrecord.HistoryRecordFragment;

import com.example.app.mvp.presenter.ListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryRecordFragmentMembersInjector implements MembersInjector<HistoryRecordFragment> {
    public final Provider<ListPresenter<HistoryRecord>> presenterProvider;

    public HistoryRecordFragmentMembersInjector(Provider<ListPresenter<HistoryRecord>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory equal to the constructor, returning the injector typed as the MembersInjector
     * interface.
     */
    public static MembersInjector<HistoryRecordFragment> create(Provider<ListPresenter<HistoryRecord>> presenterProvider){
        return new HistoryRecordFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(HistoryRecordFragment fragment) {
        // The presenter is fetched from Provider.get each time the fragment is injected, not
        // cached in this injector.
        FragmentInjector.injectPresenter(fragment, presenterProvider.get());
    }
}
