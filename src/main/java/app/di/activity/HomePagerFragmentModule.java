/*
 * Registers HomePagerFragment for dagger-android injection. The subcomponent installs
 * HomePagerModule, which is empty, so all of the fragment's dependencies come from parent
 * components.
 */
package app.di.activity;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.homepager.fragment.HomePagerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomePagerFragmentModule.HomePagerSubcomponent.class)
public abstract class HomePagerFragmentModule {

    /**
     * The bound builder becomes the AndroidInjector.Factory that is looked up for
     * HomePagerFragment.class when that fragment requests injection.
     */
    @Binds
    @IntoMap
    @FragmentKey(HomePagerFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment>
    bindHomePagerFragment(HomePagerSubcomponent.HomePagerSubcomponentBuilder builder);

    @Subcomponent(modules = HomePagerModule.class)
    public interface HomePagerSubcomponent extends AndroidInjector<HomePagerFragment> {

        @Subcomponent.Builder
        abstract class HomePagerSubcomponentBuilder extends AndroidInjector.Builder<HomePagerFragment> {
        }
    }
}
