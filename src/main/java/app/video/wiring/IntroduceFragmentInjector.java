package app.video.wiring;

import com.dradeza.zenbeza.video.IntroduceFragment;

import com.example.app.mvp.inject.FragmentInjector;
import d.o.a.m.presenter.PlayerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * IntroduceFragment receives a PlayerPresenter rather than a presenter of its own type; the
 * provider is queried anew on every injectMembers call.
 */
public final class IntroduceFragmentInjector implements MembersInjector<IntroduceFragment> {
    public final Provider<PlayerPresenter> presenterProvider;

    public IntroduceFragmentInjector(Provider<PlayerPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<IntroduceFragment> create(Provider<PlayerPresenter> presenterProvider) {
        return new IntroduceFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(IntroduceFragment instance) {
        FragmentInjector.injectPresenter(instance, presenterProvider.get());
    }
}
