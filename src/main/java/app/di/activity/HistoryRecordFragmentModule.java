/*
 * Registers HistoryRecordFragment for dagger-android injection. Its subcomponent installs the
 * empty HistoryRecordModule, so the fragment is injected only from parent-component bindings.
 */
package app.di.activity;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.studyrecord.HistoryRecordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HistoryRecordFragmentModule.HistoryRecordSubcomponent.class)
public abstract class HistoryRecordFragmentModule {

    @Binds
    @IntoMap
    @FragmentKey(HistoryRecordFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment>
    bindHistoryRecordFragment(HistoryRecordSubcomponent.HistoryRecordSubcomponentBuilder builder);

    @Subcomponent(modules = HistoryRecordModule.class)
    public interface HistoryRecordSubcomponent extends AndroidInjector<HistoryRecordFragment> {

        /**
         * HistoryRecordBuilderProvider hands out instances of this builder created from
         * ZenbeZaAppComponent, a new one on each get().
         */
        @Subcomponent.Builder
        abstract class HistoryRecordSubcomponentBuilder extends AndroidInjector.Builder<HistoryRecordFragment> {
        }
    }
}
