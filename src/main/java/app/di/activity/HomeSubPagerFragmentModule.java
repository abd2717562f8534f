/*
 * Registers HomeSubPagerFragment for dagger-android injection through a subcomponent that installs
 * the empty HomeSubPagerModule, so every dependency of the fragment comes from parent components.
 */
package app.di.activity;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.homepager.fragment.HomeSubPagerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeSubPagerFragmentModule.HomeSubPagerSubcomponent.class)
public abstract class HomeSubPagerFragmentModule {

    /**
     * The entry is keyed by HomeSubPagerFragment.class, which keeps it apart from
     * HomePagerFragment's entry even though the two fragments live in the same package.
     */
    @Binds
    @IntoMap
    @FragmentKey(HomeSubPagerFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment>
    bindHomeSubPagerFragment(HomeSubPagerSubcomponent.HomeSubPagerSubcomponentBuilder builder);

    @Subcomponent(modules = HomeSubPagerModule.class)
    public interface HomeSubPagerSubcomponent extends AndroidInjector<HomeSubPagerFragment> {

        @Subcomponent.Builder
        abstract class HomeSubPagerSubcomponentBuilder extends AndroidInjector.Builder<HomeSubPagerFragment> {
        }
    }
}
