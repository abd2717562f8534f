package app.video.wiring;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.video.VideoPage;

import app.mvp.inject.BaseActivityMembersInjector;
import d.o.a.m.presenter.CourseDetailPresenter;

import e.g_2;
import e.a.o_2;

import javax.inject.Provider;

/**
 * Gives a VideoPage the injector for its child fragments and a CourseDetailPresenter. Both
 * providers are queried on every t call, and the fragment injector is set before the presenter.
 */
public final class VideoPageInjector implements g_2<VideoPage> {
    public final Provider<o_2<Fragment>> childFragmentInjectorProvider;
    public final Provider<CourseDetailPresenter> presenterProvider;

    public VideoPageInjector(Provider<o_2<Fragment>> childFragmentInjectorProvider,
                             Provider<CourseDetailPresenter> presenterProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static g_2<VideoPage> create(Provider<o_2<Fragment>> childFragmentInjectorProvider, Provider<CourseDetailPresenter> presenterProvider) {
        return new VideoPageInjector(childFragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void t(VideoPage instance) {
        BaseActivityMembersInjector.injectFragmentInjector(instance, childFragmentInjectorProvider.get());
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
