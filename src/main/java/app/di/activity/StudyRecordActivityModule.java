/*
 * Registers StudyRecordActivity for dagger-android. A map entry keyed by its class supplies the
 * subcomponent builder. That subcomponent uses StudyRecordModule, which declares no bindings, so
 * the injected activity can receive only what parent components provide.
 */
package app.di.activity;

import android.app.Activity;

import com.dradeza.zenbeza.ui.studyrecord.StudyRecordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StudyRecordActivityModule.StudyRecordSubcomponent.class)
public abstract class StudyRecordActivityModule {


    /**
     * The Builder already implements AndroidInjector.Factory, so the binding needs no body.
     */
    @Binds
    @IntoMap
    @ActivityKey(StudyRecordActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity>
    bindStudyRecordActivityInjector(StudyRecordSubcomponent.Builder subBuilder);


    @Subcomponent(modules = StudyRecordModule.class)
    public interface StudyRecordSubcomponent extends
            AndroidInjector<StudyRecordActivity> {

        /**
         * seedInstance, inherited here, binds the StudyRecordActivity instance.
         */
        @Subcomponent.Builder
        abstract class Builder extends
               AndroidInjector.Builder<StudyRecordActivity> {

        }
    }

}
