/*
 * Binds an injector for CourseListActivity. The subcomponent installs SplashHelperModule, and its
 * builder is entered in the activity injector map under CourseListActivity.class.
 */
package app.di.activity;

import android.app.Activity;

import com.dradeza.zenbeza.ui.courselist.CourseListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CourseListActivityModule.CourseListActivitySubcomponent.class)
public abstract class CourseListActivityModule {
    @Subcomponent(modules = SplashHelperModule.class)
    public interface CourseListActivitySubcomponent extends AndroidInjector<CourseListActivity> {
        @Subcomponent.Builder
        abstract class CourseListActivitySubcomponentBuilder extends AndroidInjector.Builder<CourseListActivity> {
        }
    }

    /**
     * A new subcomponent is built per injected activity, so bindings scoped inside it live only as
     * long as that one CourseListActivity's injection graph.
     */
    @Binds
    @IntoMap
    @ActivityKey(CourseListActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity>
    bindCourseListActivity(CourseListActivitySubcomponent.CourseListActivitySubcomponentBuilder builder);
}
