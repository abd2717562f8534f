/*
 * Fills a PersonInfoActivity's injected members. Each injectMembers call takes a fragment injector
 * and a DataPresenter from the providers held in the two fields and hands them, fragment injector
 * first, to the BaseActivityMembersInjector setters.
 */
package app.injection.person;

import androidx.fragment.app.Fragment;

import app.mvp.inject.BaseActivityMembersInjector;

import com.dradeza.zenbeza.ui.setting.person.PersonInfoActivity;

import com.example.app.mvp.presenter.DataPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PersonInfoActivityMembersInjector implements MembersInjector<PersonInfoActivity> {
    public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    public final Provider<DataPresenter> presenterProvider;

    public PersonInfoActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<DataPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory equal to the constructor, returning the injector typed as the MembersInjector
     * interface.
     */
    public static MembersInjector<PersonInfoActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<DataPresenter> presenterProvider){
        return new PersonInfoActivityMembersInjector(fragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(PersonInfoActivity activity) {
        // Both values are fetched from their providers at injection time rather than when this
        // injector is built.
        BaseActivityMembersInjector.injectFragmentInjector(activity, fragmentInjectorProvider.get());
        BaseActivityMembersInjector.injectPresenter(activity, presenterProvider.get());
    }
}
