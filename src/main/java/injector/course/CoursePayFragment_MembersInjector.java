/*
 * Injects a CoursePayFragment with a CoursePayPresenter. The value is taken from the stored
 * provider each time injectMembers runs and set through FragmentInjector.
 */
package injector.course;

import com.dradeza.zenbeza.ui.course.CoursePayFragment;

import com.dradeza.zenbeza.pay.course.CoursePayPresenter;
import com.example.app.mvp.inject.FragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoursePayFragment_MembersInjector implements MembersInjector<CoursePayFragment> {
  public final Provider<CoursePayPresenter> presenterProvider;

  public CoursePayFragment_MembersInjector(Provider<CoursePayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoursePayFragment> create(
      Provider<CoursePayPresenter> presenterProvider) {
    return new CoursePayFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CoursePayFragment instance) {
    // The provider is read here, at injection, so creating this injector does not build a
    // presenter.
    FragmentInjector.injectPresenter(instance, presenterProvider.get());
  }
}
