/*
 * Registers IntroduceFragment for dagger-android injection through a subcomponent that installs
 * the empty IntroduceModule, so its dependencies come only from parent components.
 */
package app.di.activity;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.video.IntroduceFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = IntroduceFragmentModule.IntroduceSubcomponent.class)
public abstract class IntroduceFragmentModule {

    /**
     * The builder bound here is the AndroidInjector.Factory stored under IntroduceFragment.class
     * in the fragment-injector map.
     */
    @Binds
    @IntoMap
    @FragmentKey(IntroduceFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment>
    bindIntroduceFragment(IntroduceSubcomponent.IntroduceSubcomponentBuilder builder);

    @Subcomponent(modules = IntroduceModule.class)
    public interface IntroduceSubcomponent extends AndroidInjector<IntroduceFragment> {

        @Subcomponent.Builder
        abstract class IntroduceSubcomponentBuilder extends AndroidInjector.Builder<IntroduceFragment> {
        }
    }
}
