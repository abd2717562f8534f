/*
 * Provides a CourseListActivity with its child fragment injector and CourseListPresenter. Both
 * providers are kept from construction, and each injectMembers call fetches one value from each.
 * The values are handed to BaseActivityMembersInjector's static setters, fragment injector first,
 * then presenter.
 */
package injector.courselist;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.courselist.CourseListActivity;

import app.mvp.inject.BaseActivityMembersInjector;
import com.dradeza.zenbeza.course.list.CourseListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CourseListActivity_MembersInjector
    implements MembersInjector<CourseListActivity> {
  public final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public final Provider<CourseListPresenter> presenterProvider;

  public CourseListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CourseListPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CourseListPresenter> presenterProvider) {
    // Each call yields a separate injector over the supplied providers, with no caching here.
    return new CourseListActivity_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CourseListActivity instance) {
    // Resolution happens per injection. An unscoped provider gives each activity instance its own
    // objects.
    BaseActivityMembersInjector.injectFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // The presenter goes through the same shared setter used by the other activity injectors.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
