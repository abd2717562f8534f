package app.video.wiring;

import com.dradeza.zenbeza.video.CategoryFragment;

import com.example.app.mvp.inject.FragmentInjector;
import app.video.wiring.presenter.CategoryPresenter;

import e.g_2;

import javax.inject.Provider;

/**
 * Hands a CategoryFragment its presenter. The provider is queried on every t call, so whether
 * fragments share a presenter depends on the provider's scope.
 */
public final class CategoryFragmentInjector implements g_2<CategoryFragment> {
    public final Provider<CategoryPresenter> presenterProvider;

    public CategoryFragmentInjector(Provider<CategoryPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static g_2<CategoryFragment> create(Provider<CategoryPresenter> presenterProvider) {
        return new CategoryFragmentInjector(presenterProvider);
    }

    @Override
    public void t(CategoryFragment instance) {
        FragmentInjector.injectPresenter(instance, presenterProvider.get());
    }
}
