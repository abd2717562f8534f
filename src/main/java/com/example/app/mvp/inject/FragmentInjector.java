/*
 * Dagger members injector for BaseFragment: injectMembers takes a presenter from the provider and
 * assigns it to the fragment's mPresenter field. The provider is read on every injection.
 */
package com.example.app.mvp.inject;

import com.example.app.mvp.presenter.BasePresenter;
import com.dradeza.zenbeza.base.fragment.BaseFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FragmentInjector<T extends BasePresenter> implements MembersInjector<BaseFragment<T>> {

    public final Provider<T> presenterProvider;

    public FragmentInjector(Provider<T> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <T extends BasePresenter> MembersInjector<BaseFragment<T>> create(Provider<T> presenterProvider) {
        return new FragmentInjector<>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseFragment<T> instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static so other injectors can reuse it; QuickFragmentInjector passes its list fragments
     * through here.
     */
    public static <T extends BasePresenter> void injectPresenter(BaseFragment<T> instance, T presenter) {
        instance.mPresenter = presenter;
    }
}
