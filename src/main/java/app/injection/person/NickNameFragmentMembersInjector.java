/*
 * Gives a NickNameFragment its NicknamePresenter by taking one from the provider on each
 * injectMembers call and setting it through the shared FragmentInjector helper.
 */
package app.injection.person;

import com.example.app.mvp.inject.FragmentInjector;
import app.profile.edit.NicknamePresenter;

import com.dradeza.zenbeza.ui.setting.person.NickNameFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NickNameFragmentMembersInjector implements MembersInjector<NickNameFragment> {
    public final Provider<NicknamePresenter> presenterProvider;

    public NickNameFragmentMembersInjector(Provider<NicknamePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory equal to the constructor, returning the injector typed as the MembersInjector
     * interface.
     */
    public static MembersInjector<NickNameFragment> create(Provider<NicknamePresenter> presenterProvider){
        return new NickNameFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(NickNameFragment fragment) {
        FragmentInjector.injectPresenter(fragment, presenterProvider.get());
    }
}
