/*
 * Dagger members injector for the search activity. It holds two providers: one for the
 * fragment-dispatching injector and one for a data presenter. injectMembers takes one value from
 * each and stores both on the activity through BaseActivityMembersInjector. The instance must be
 * injected before the activity reads either field.
 */
package app.di.search;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.search.SearchActivity;

import app.mvp.inject.BaseActivityMembersInjector;
import com.example.app.mvp.presenter.DataPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchActivityMembersInjector implements MembersInjector<SearchActivity> {
  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public final Provider<DataPresenter> presenterProvider;

  public SearchActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DataPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that matches the constructor, so one injector built from these providers can
   * serve every SearchActivity instance.
   */
  public static MembersInjector<SearchActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DataPresenter> presenterProvider) {
    return new SearchActivityMembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Each injection calls each provider's get() once. The two setter calls read nothing from each
    // other, so their order carries no dependency in this code.
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
