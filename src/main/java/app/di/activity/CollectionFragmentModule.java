/*
 * Lets CollectionFragment be injected: the subcomponent declared below installs
 * SearchHelperModule, and its builder is bound as the injector factory for
 * CollectionFragment.class.
 */
package app.di.activity;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.studyrecord.CollectionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CollectionFragmentModule.CollectionSubcomponent.class)
public abstract class CollectionFragmentModule {

    @Binds
    @IntoMap
    @FragmentKey(CollectionFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment>
    bindCollectionFragment(CollectionSubcomponent.CollectionSubcomponentBuilder builder);

    /**
     * Each injected CollectionFragment gets its own subcomponent instance built from this
     * declaration.
     */
    @Subcomponent(modules = SearchHelperModule.class)
    public interface CollectionSubcomponent extends AndroidInjector<CollectionFragment> {

        @Subcomponent.Builder
        abstract class CollectionSubcomponentBuilder extends AndroidInjector.Builder<CollectionFragment> {
        }
    }
}
