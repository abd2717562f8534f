/*
 * Gives a PersonInfoFragment its PersonInfoPresenter. Each injectMembers call takes one from the
 * provider and sets it through the shared FragmentInjector helper.
 */
package app.injection.person;

import com.example.app.mvp.inject.FragmentInjector;
import app.profile.edit.PersonInfoPresenter;

import com.dradeza.zenbeza.ui.setting.person.PersonInfoFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonInfoFragmentMembersInjector implements MembersInjector<PersonInfoFragment> {
    public final Provider<PersonInfoPresenter> presenterProvider;

    public PersonInfoFragmentMembersInjector(Provider<PersonInfoPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory equal to the constructor, returning the injector typed as the MembersInjector
     * interface.
     */
    public static MembersInjector<PersonInfoFragment> create(Provider<PersonInfoPresenter> presenterProvider){
        return new PersonInfoFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PersonInfoFragment fragment) {
        FragmentInjector.injectPresenter(fragment, presenterProvider.get());
    }
}
