/*
 * Registers CoursePayFragment for dagger-android injection with a subcomponent that installs
 * VideoPageHelperModule, and the builder below serves as the fragment's injector factory.
 */
package app.di.activity;

import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.ui.course.CoursePayFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CoursePayFragmentModule.CoursePaySubcomponent.class)
public abstract class CoursePayFragmentModule {

    @Binds
    @IntoMap
    @FragmentKey(CoursePayFragment.class)
    public abstract AndroidInjector.Factory<? extends Fragment>
    bindCoursePayFragment(CoursePaySubcomponent.CoursePaySubcomponentBuilder builder);

    @Subcomponent(modules = VideoPageHelperModule.class)
    public interface CoursePaySubcomponent extends AndroidInjector<CoursePayFragment> {

        @Subcomponent.Builder
        abstract class CoursePaySubcomponentBuilder extends AndroidInjector.Builder<CoursePayFragment> {
        }
    }
}
