package app.video.wiring;

import com.dradeza.zenbeza.video.CategoryFragment;

import com.example.app.mvp.inject.FragmentInjector;
import d.o.a.m.presenter.CourseDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Hands a CategoryFragment its presenter. The provider is queried on every injectMembers call, so whether
 * fragments share a presenter depends on the provider's scope.
 */
public final class CategoryFragmentInjector implements MembersInjector<CategoryFragment> {
    public final Provider<CourseDetailPresenter> presenterProvider;

    public CategoryFragmentInjector(Provider<CourseDetailPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CategoryFragment> create(Provider<CourseDetailPresenter> presenterProvider) {
        return new CategoryFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CategoryFragment instance) {
        FragmentInjector.injectPresenter(instance, presenterProvider.get());
    }
}
