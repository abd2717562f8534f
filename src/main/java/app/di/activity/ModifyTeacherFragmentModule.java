/*
 * Binds an injector for ModifyTeacherFragment. The subcomponent installs ModifyTeacherDataModule,
 * and its builder goes into the support-fragment injector map keyed by
 * ModifyTeacherFragment.class.
 */
package app.di.activity;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.teacher.ModifyTeacherFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ModifyTeacherFragmentModule.ModifyTeacherFragmentSubcomponent.class)
public abstract class ModifyTeacherFragmentModule {
    @Subcomponent(modules = ModifyTeacherDataModule.class)
    public interface ModifyTeacherFragmentSubcomponent extends AndroidInjector<ModifyTeacherFragment> {
        @Subcomponent.Builder
        abstract class ModifyTeacherFragmentSubcomponentBuilder extends AndroidInjector.Builder<ModifyTeacherFragment> {
        }
    }

    /**
     * The builder serves as the injector factory: each injection seeds it with the fragment
     * instance and builds a new subcomponent to inject its fields.
     */
    @Binds
    @IntoMap
    @FragmentKey(ModifyTeacherFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment>
    bindModifyTeacherFragment(ModifyTeacherFragmentSubcomponent.ModifyTeacherFragmentSubcomponentBuilder builder);
}
