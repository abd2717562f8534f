package app.di.activity;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.priderel.PrideRelFragent;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here is what lets its builder be bound below. PrideRelDataModule
 * supplies bindings for this fragment alone.
 */
@Module(subcomponents = PrideRelFragmentModule.PrideRelFragmentSubcomponent.class)
public abstract class PrideRelFragmentModule {
    @Subcomponent(modules = PrideRelDataModule.class)
    public interface PrideRelFragmentSubcomponent extends AndroidInjector<PrideRelFragent> {
        @Subcomponent.Builder
        abstract class PrideRelFragmentSubcomponentBuilder extends AndroidInjector.Builder<PrideRelFragent> {}
    }

    /**
     * The key is PrideRelFragent.class. A subclass of it would not match this entry.
     */
    @Binds
    @IntoMap
    @FragmentKey(PrideRelFragent.class)
    public abstract AndroidInjector.Factory<? extends Fragment>
    bindPrideRelFragment(PrideRelFragmentSubcomponent.PrideRelFragmentSubcomponentBuilder builder);
}
