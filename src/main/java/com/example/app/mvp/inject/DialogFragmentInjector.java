/*
 * Dagger members injector for BaseDialogFragment: injectMembers asks the provider for a presenter
 * and writes it into the fragment's mPresenter field. The static injectPresenter performs the
 * write alone, so callers that already hold a presenter can assign it without a provider.
 */
package com.example.app.mvp.inject;

import com.example.app.mvp.presenter.BasePresenter;
import com.dradeza.zenbeza.base.fragment.BaseDialogFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DialogFragmentInjector<T extends BasePresenter> implements MembersInjector<BaseDialogFragment<T>> {

    public final Provider<T> presenterProvider;

    public DialogFragmentInjector(Provider<T> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <T extends BasePresenter> MembersInjector<BaseDialogFragment<T>> create(Provider<T> presenterProvider) {
        return new DialogFragmentInjector<>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseDialogFragment<T> instance) {
        // The provider is queried on every call, not once at construction.
        injectPresenter(instance,presenterProvider.get());
    }

    public static <T extends BasePresenter> void injectPresenter(BaseDialogFragment<T> instance, T presenter) {
        instance.mPresenter = presenter;
    }
}
