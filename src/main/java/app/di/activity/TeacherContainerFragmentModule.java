/*
 * Binds an injector for TeacherContainerFragment. Its subcomponent installs MainHelperModule, and
 * its builder is keyed by TeacherContainerFragment.class in the support-fragment injector map.
 */
package app.di.activity;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.teacher.TeacherContainerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TeacherContainerFragmentModule.TeacherContainerFragmentSubcomponent.class)
public abstract class TeacherContainerFragmentModule {
    @Subcomponent(modules = MainHelperModule.class)
    public interface TeacherContainerFragmentSubcomponent extends AndroidInjector<TeacherContainerFragment> {
        @Subcomponent.Builder
        abstract class TeacherContainerFragmentSubcomponentBuilder extends AndroidInjector.Builder<TeacherContainerFragment> {}
    }

    /**
     * TeacherContainerFragment sees the parent component's bindings plus whatever MainHelperModule
     * provides. A subclass would need its own map entry, because lookup uses the exact class.
     */
    @Binds
    @IntoMap
    @FragmentKey(TeacherContainerFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment>
    bindTeacherContainerFragment(TeacherContainerFragmentSubcomponent.TeacherContainerFragmentSubcomponentBuilder builder);
}
