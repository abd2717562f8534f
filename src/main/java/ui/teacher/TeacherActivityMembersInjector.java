/*
 * Dagger members injector for TeacherActivity. Each injectMembers call takes one value from each
 * provider and passes the fragment injector, then the ContentPresenter, to the shared
 * BaseActivityMembersInjector helpers. The providers are stored as given, and create is a static
 * factory that only calls the constructor.
 */
package ui.teacher;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.teacher.TeacherActivity;

import app.mvp.inject.BaseActivityMembersInjector;
import com.example.app.mvp.presenter.ContentPresenter;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TeacherActivityMembersInjector implements MembersInjector<TeacherActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ContentPresenter> presenterProvider;

  public TeacherActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ContentPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeacherActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ContentPresenter> presenterProvider) {
    return new TeacherActivityMembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TeacherActivity instance) {
    // Providers are queried on every injection, so whether an instance is new or reused depends on
    // how they are bound, not on this class.
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
