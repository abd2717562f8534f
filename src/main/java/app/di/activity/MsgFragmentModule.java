/*
 * Binds an injector for MsgFragment, backed by a subcomponent whose builder is stored in the
 * support-fragment injector map under MsgFragment.class.
 */
package app.di.activity;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.appmsg.MsgFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here is what lets its builder be bound below. EvneRioHelperModule is
 * installed only in it.
 */
@Module(subcomponents = MsgFragmentModule.MsgFragmentSubcomponent.class)
public abstract class MsgFragmentModule {
    @Subcomponent(modules = EvneRioHelperModule.class)
    public interface MsgFragmentSubcomponent extends AndroidInjector<MsgFragment> {
        @Subcomponent.Builder
        abstract class MsgFragmentSubcomponentBuilder extends AndroidInjector.Builder<MsgFragment> {
        }
    }

    /**
     * Only an exact MsgFragment matches this key. When the fragment is injected, a new
     * subcomponent is built from the builder, so each fragment instance gets its own graph.
     */
    @Binds
    @IntoMap
    @FragmentKey(MsgFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment>
    bindMsgFragment(MsgFragmentSubcomponent.MsgFragmentSubcomponentBuilder builder);
}
