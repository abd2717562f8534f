package app.video.wiring;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.video.VideoPage;

import app.mvp.inject.BaseActivityMembersInjector;
import d.o.a.m.presenter.BuyPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Gives a VideoPage the injector for its child fragments and a BuyPresenter. Both
 * providers are queried on every injectMembers call, and the fragment injector is set before the presenter.
 */
public final class VideoPageInjector implements MembersInjector<VideoPage> {
    public final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    public final Provider<BuyPresenter> presenterProvider;

    public VideoPageInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
                             Provider<BuyPresenter> presenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VideoPage> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<BuyPresenter> presenterProvider) {
        return new VideoPageInjector(childFragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(VideoPage instance) {
        BaseActivityMembersInjector.injectFragmentInjector(instance, childFragmentInjectorProvider.get());
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
