/*
 * Dagger members injector for the search-key fragment. On each injectMembers call it takes one
 * ListPresenter of Course from its provider and sets it on the fragment through FragmentInjector.
 */
package app.di.search;

import com.dradeza.zenbeza.bean.homepager.Course;
import com.dradeza.zenbeza.ui.search.SearchKeyFragment;

import com.example.app.mvp.inject.FragmentInjector;
import com.example.app.mvp.presenter.ListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchKeyFragmentMembersInjector implements MembersInjector<SearchKeyFragment> {
  /**
   * The presenter is typed to Course elements, so the provider bound in the graph must supply
   * exactly ListPresenter<Course>.
   */
  public final Provider<ListPresenter<Course>> presenterProvider;

  public SearchKeyFragmentMembersInjector(
      Provider<ListPresenter<Course>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchKeyFragment> create(
      Provider<ListPresenter<Course>> presenterProvider) {
    return new SearchKeyFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchKeyFragment instance) {
    FragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
