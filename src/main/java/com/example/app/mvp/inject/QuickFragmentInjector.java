/*
 * Dagger members injector for AbstractQuickFragment. It fetches a ListPresenter from the provider
 * and assigns it through FragmentInjector.injectPresenter, treating the fragment as a
 * BaseFragment.
 */
package com.example.app.mvp.inject;

import com.example.app.mvp.presenter.ListPresenter;
import com.dradeza.zenbeza.base.fragment.AbstractQuickFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class QuickFragmentInjector<T> implements MembersInjector<AbstractQuickFragment<T>> {
    public final Provider<ListPresenter<T>> presenterProvider;

    public QuickFragmentInjector(Provider<ListPresenter<T>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <T>MembersInjector<AbstractQuickFragment<T>> create(Provider<ListPresenter<T>> presenterProvider) {
        return new QuickFragmentInjector<T>(presenterProvider);
    }

    @Override
    public void injectMembers(AbstractQuickFragment<T> instance) {
        // Reusing FragmentInjector keeps one place that writes mPresenter for both plain and list
        // fragments.
        FragmentInjector.injectPresenter(instance,presenterProvider.get());
    }
}
