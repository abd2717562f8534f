/*
 * Gives a SignFragment its SignPresenter by fetching one from the provider on each injectMembers
 * call and setting it with the shared FragmentInjector helper.
 */
package app.injection.sign;

import com.example.app.mvp.inject.FragmentInjector;
import app.sign.SignPresenter;

import com.dradeza.zenbeza.ui.sign.SignFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignFragmentMembersInjector implements MembersInjector<SignFragment> {
    public final Provider<SignPresenter> presenterProvider;

    public SignFragmentMembersInjector(Provider<SignPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory equal to the constructor, typed as the MembersInjector interface.
     */
    public static MembersInjector<SignFragment> create(Provider<SignPresenter> presenterProvider){
        return new SignFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SignFragment signFragment) {
        FragmentInjector.injectPresenter(signFragment, presenterProvider.get());

    }
}
