/*
 * Registers HotSearchFragment for dagger-android injection. Its subcomponent installs the empty
 * HotSearchModule, so the fragment draws all its bindings from parent components.
 */
package app.di.activity;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.search.HotSearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HotSearchFragmentModule.HotSearchSubcomponent.class)
public abstract class HotSearchFragmentModule {

    /**
     * When a HotSearchFragment requests injection, the map lookup by its class returns this
     * builder, which builds a HotSearchSubcomponent for that fragment.
     */
    @Binds
    @IntoMap
    @FragmentKey(HotSearchFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment>
    bindHotSearchFragment(HotSearchSubcomponent.HotSearchSubcomponentBuilder builder);

    @Subcomponent(modules = HotSearchModule.class)
    public interface HotSearchSubcomponent extends AndroidInjector<HotSearchFragment> {

        @Subcomponent.Builder
        abstract class HotSearchSubcomponentBuilder extends AndroidInjector.Builder<HotSearchFragment> {
        }
    }
}
