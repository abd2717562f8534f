/*
 * Binds an injector for SearchKeyFragment. The subcomponent installs SearchKeyDataModule, and its
 * builder goes into the support-fragment injector map under SearchKeyFragment.class.
 */
package app.di.activity;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.search.SearchKeyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SearchKeyFragmentModule.SearchKeyFragmentSubcomponent.class)
public abstract class SearchKeyFragmentModule {
    @Subcomponent(modules = SearchKeyDataModule.class)
    public interface SearchKeyFragmentSubcomponent extends AndroidInjector<SearchKeyFragment> {
        @Subcomponent.Builder
        abstract class SearchKeyFragmentSubcomponentBuilder extends AndroidInjector.Builder<SearchKeyFragment> {}
    }

    /**
     * Only SearchKeyFragment itself matches this key, and each injection builds its own
     * subcomponent from the bound builder.
     */
    @Binds
    @IntoMap
    @FragmentKey(SearchKeyFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment>
    bindSearchKeyFragment(SearchKeyFragmentSubcomponent.SearchKeyFragmentSubcomponentBuilder builder);
}
