/*
 * Binds an injector for TeacherQrCodeFragment. The subcomponent installs TeacherQrCodeDataModule,
 * and its builder is entered in the support-fragment injector map under
 * TeacherQrCodeFragment.class.
 */
package app.di.activity;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.teacher.TeacherQrCodeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TeacherQrCodeFragmentModule.TeacherQrCodeFragmentSubcomponent.class)
public abstract class TeacherQrCodeFragmentModule {
    @Subcomponent(modules = TeacherQrCodeDataModule.class)
    public interface TeacherQrCodeFragmentSubcomponent extends AndroidInjector<TeacherQrCodeFragment> {
        @Subcomponent.Builder
        abstract class TeacherQrCodeFragmentSubcomponentBuilder extends AndroidInjector.Builder<TeacherQrCodeFragment> {
        }
    }

    /**
     * The builder serves as the AndroidInjector.Factory. Every injected TeacherQrCodeFragment
     * instance gets a freshly built subcomponent, so scoped objects are never shared between
     * instances.
     */
    @Binds
    @IntoMap
    @FragmentKey(TeacherQrCodeFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment>
    bindTeacherQrCodeFragment(TeacherQrCodeFragmentSubcomponent.TeacherQrCodeFragmentSubcomponentBuilder builder);
}
