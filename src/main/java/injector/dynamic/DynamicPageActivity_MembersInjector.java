/*
 * Injects a DynamicPageActivity with a child fragment injector and a DataPresenter. The providers
 * are stored at creation. On each injectMembers call, the code gets a value from each and passes
 * it to BaseActivityMembersInjector's static setters, fragment injector before presenter.
 */
package injector.dynamic;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.dynamic.DynamicPageActivity;

import app.mvp.inject.BaseActivityMembersInjector;
import com.example.app.mvp.presenter.DataPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DynamicPageActivity_MembersInjector
    implements MembersInjector<DynamicPageActivity> {
  public final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public final Provider<DataPresenter> presenterProvider;

  public DynamicPageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DataPresenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DynamicPageActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DataPresenter> presenterProvider) {
    // Returns a new wrapper each call; the providers themselves are shared, not copied.
    return new DynamicPageActivity_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DynamicPageActivity instance) {
    // get() runs at injection time, so each activity instance triggers its own provider lookups.
    BaseActivityMembersInjector.injectFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // Assigned after the fragment injector, matching the other activity injectors.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
