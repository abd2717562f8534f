/*
 * Binds an injector for CoursePayActivity. The subcomponent installs TeacherHelperModule, and its
 * builder is placed in the activity injector map keyed by CoursePayActivity.class.
 */
package app.di.activity;

import android.app.Activity;

import com.dradeza.zenbeza.ui.course.CoursePayActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CoursePayActivityModule.CoursePayActivitySubcomponent.class)
public abstract class CoursePayActivityModule {
    @Subcomponent(modules = TeacherHelperModule.class)
    public interface CoursePayActivitySubcomponent extends AndroidInjector<CoursePayActivity> {
        @Subcomponent.Builder
        abstract class CoursePayActivitySubcomponentBuilder extends AndroidInjector.Builder<CoursePayActivity> {}
    }

    /**
     * Inside the subcomponent, CoursePayActivity can use the parent component's bindings as well
     * as those from TeacherHelperModule.
     */
    @Binds
    @IntoMap
    @ActivityKey(CoursePayActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity>
    bindCoursePayActivity(CoursePayActivitySubcomponent.CoursePayActivitySubcomponentBuilder builder);
}
