/*
 * Supplies a CoursePayActivity with its child fragment injector and DataPresenter. It stores one
 * provider for each and, on every injectMembers call, gets a value from each and passes it to
 * BaseActivityMembersInjector's static setters. The presenter is set after the fragment injector.
 */
package injector.course;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.course.CoursePayActivity;

import app.mvp.inject.BaseActivityMembersInjector;
import com.example.app.mvp.presenter.DataPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CoursePayActivity_MembersInjector implements MembersInjector<CoursePayActivity> {
  public final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public final Provider<DataPresenter> presenterProvider;

  public CoursePayActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DataPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoursePayActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DataPresenter> presenterProvider) {
    // Creates a new injector each time, wrapping the given providers unchanged.
    return new CoursePayActivity_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CoursePayActivity instance) {
    // Values are resolved at injection, not construction. Scoping of the bindings decides whether
    // repeated injections share objects.
    BaseActivityMembersInjector.injectFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // Same setter as the other activity injectors, so the presenter field is assigned through the
    // shared base injector.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
