/*
 * Registers TeacherActivity with dagger-android. The @Binds entry maps TeacherActivity.class to a
 * subcomponent builder. That subcomponent uses TeacherModule, which declares no bindings, so
 * injection relies on parent bindings.
 */
package app.di.activity;

import android.app.Activity;

import com.dradeza.zenbeza.ui.teacher.TeacherActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TeacherActivityModule.TeacherSubcomponent.class)
public abstract class TeacherActivityModule {


    /**
     * The builder is an AndroidInjector.Factory, so it can serve as the map value.
     */
    @Binds
    @IntoMap
    @ActivityKey(TeacherActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity>
    bindTeacherActivityInjector(TeacherSubcomponent.Builder subBuilder);


    @Subcomponent(modules = TeacherModule.class)
    public interface TeacherSubcomponent extends
            AndroidInjector<TeacherActivity> {

        /**
         * The inherited seedInstance binds the TeacherActivity being injected.
         */
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<TeacherActivity> {

        }
    }

}
