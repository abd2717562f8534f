/*
 * Registers FaqFragment for dagger-android injection through a subcomponent that installs
 * BaseHelperModule, binding that subcomponent's builder under FaqFragment.class.
 */
package app.di.activity;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.faq.FaqFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FaqFragmentModule.FaqSubcomponent.class)
public abstract class FaqFragmentModule {

    @Binds
    @IntoMap
    @FragmentKey(FaqFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment>
    bindFaqFragment(FaqSubcomponent.FaqSubcomponentBuilder builder);

    @Subcomponent(modules = BaseHelperModule.class)
    public interface FaqSubcomponent extends AndroidInjector<FaqFragment> {

        /**
         * The builder takes the fragment instance and produces the subcomponent that injects it.
         * It declares no extra methods, so no other seed values reach the subcomponent.
         */
        @Subcomponent.Builder
        abstract class FaqSubcomponentBuilder extends AndroidInjector.Builder<FaqFragment> {
        }
    }
}
