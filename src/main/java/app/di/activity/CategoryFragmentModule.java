/*
 * Registers CategoryFragment for dagger-android injection through a subcomponent that installs
 * PosterHelperModule, with its builder bound as the fragment's injector factory.
 */
package app.di.activity;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.video.CategoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CategoryFragmentModule.CategorySubcomponent.class)
public abstract class CategoryFragmentModule {

    /**
     * The key is the exact class CategoryFragment, so a subclass instance finds no injector under
     * this entry and needs an entry of its own.
     */
    @Binds
    @IntoMap
    @FragmentKey(CategoryFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment>
    bindCategoryFragment(CategorySubcomponent.CategorySubcomponentBuilder builder);

    @Subcomponent(modules = PosterHelperModule.class)
    public interface CategorySubcomponent extends AndroidInjector<CategoryFragment> {

        @Subcomponent.Builder
        abstract class CategorySubcomponentBuilder extends AndroidInjector.Builder<CategoryFragment> {
        }
    }
}
