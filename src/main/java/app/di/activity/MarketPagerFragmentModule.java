/*
 * Binds an injector for MarketPagerFragment. The subcomponent installs MarketPagerDataModule, and
 * its builder is put into the fragment injector map under MarketPagerFragment.class.
 */
package app.di.activity;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.market.MarketPagerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MarketPagerFragmentModule.MarketPagerFragmentSubcomponent.class)
public abstract class MarketPagerFragmentModule {
    @Subcomponent(modules = MarketPagerDataModule.class)
    public interface MarketPagerFragmentSubcomponent extends AndroidInjector<MarketPagerFragment> {
        @Subcomponent.Builder
        abstract class MarketPagerFragmentSubcomponentBuilder extends AndroidInjector.Builder<MarketPagerFragment> {}
    }

    /**
     * The dispatching injector looks this entry up by the fragment's exact runtime class. A
     * fragment subclassing MarketPagerFragment would need its own entry.
     */
    @Binds
    @IntoMap
    @FragmentKey(MarketPagerFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment>
    bindMarketPagerFragment(MarketPagerFragmentSubcomponent.MarketPagerFragmentSubcomponentBuilder builder);
}
