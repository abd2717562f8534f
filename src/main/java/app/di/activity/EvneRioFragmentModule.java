package app.di.activity;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.evnerio.fragment.EvneRioFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here is what lets its builder be bound below. EvneRioDataModule
 * supplies bindings scoped to this fragment.
 */
@Module(subcomponents = EvneRioFragmentModule.EvneRioFragmentSubcomponent.class)
public abstract class EvneRioFragmentModule {
    @Subcomponent(modules = EvneRioDataModule.class)
    public interface EvneRioFragmentSubcomponent extends AndroidInjector<EvneRioFragment> {
        @Subcomponent.Builder
        abstract class EvneRioFragmentSubcomponentBuilder extends AndroidInjector.Builder<EvneRioFragment> {}
    }

    /**
     * The injector is looked up by the fragment's exact runtime class, so only EvneRioFragment
     * resolves here.
     */
    @Binds
    @IntoMap
    @FragmentKey(EvneRioFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment>
    bindEvneRioFragment(EvneRioFragmentSubcomponent.EvneRioFragmentSubcomponentBuilder builder);
}
