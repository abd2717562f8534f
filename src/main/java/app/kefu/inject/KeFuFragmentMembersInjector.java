/*
 * Lets Dagger fill a KeFuFragment. Each injectMembers call takes one KeFuPresenter from the stored
 * provider and passes it, with the fragment, to FragmentInjector.injectPresenter.
 */
package app.kefu.inject;

import com.dradeza.zenbeza.ui.kefu.KeFuFragment;

import com.example.app.mvp.inject.FragmentInjector;

import app.presenter.kefu.KeFuPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeFuFragmentMembersInjector implements MembersInjector<KeFuFragment> {
    public final Provider<KeFuPresenter> presenterProvider;

    public KeFuFragmentMembersInjector(Provider<KeFuPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<KeFuFragment> create(Provider<KeFuPresenter> presenterProvider) {
        return new KeFuFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(KeFuFragment instance) {
        // The provider is asked on every call, not once at construction.
        FragmentInjector.injectPresenter(instance, presenterProvider.get());
    }
}
