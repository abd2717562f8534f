/*
 * Gives a CollectionFragment a ListPresenter typed to CollectRecord items. Each injectMembers call
 * fetches one from the provider and sets it through the shared FragmentInjector helper.
 */
package app.injection.studyrecord;

import com.example.app.mvp.inject.FragmentInjector;

import com.dradeza.zenbeza.bean.studyrecord.CollectRecord;
import com.dradeza.zenbeza.ui.studyrecord.CollectionFragment;

import com.example.app.mvp.presenter.ListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionFragmentMembersInjector implements MembersInjector<CollectionFragment> {
    public final Provider<ListPresenter<CollectRecord>> presenterProvider;

    public CollectionFragmentMembersInjector(Provider<ListPresenter<CollectRecord>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory equal to the constructor, returning the injector typed as the MembersInjector
     * interface.
     */
    public static MembersInjector<CollectionFragment> create(Provider<ListPresenter<CollectRecord>> presenterProvider){
        return new CollectionFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CollectionFragment fragment) {
        // The presenter comes from Provider.get at injection time, not from a value stored in this
        // injector.
        FragmentInjector.injectPresenter(fragment, presenterProvider.get());
    }
}
