/*
 * Registers VideoPage for dagger-android. A map entry keyed by VideoPage.class returns a
 * subcomponent builder. That subcomponent uses VideoPageModule, which declares no bindings, so
 * injection relies on parent bindings.
 */
package app.di.activity;

import android.app.Activity;

import com.dradeza.zenbeza.video.VideoPage;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = VideoPageActivityModule.VideoPageSubcomponent.class)
public abstract class VideoPageActivityModule {


    /**
     * The map key must be unique, and VideoPage must extend Activity for this key to compile.
     */
    @Binds
    @IntoMap
    @ActivityKey(VideoPage.class)
    public abstract AndroidInjector.Factory<? extends Activity>
    bindVideoPageActivityInjector(VideoPageSubcomponent.Builder subBuilder);


    @Subcomponent(modules = VideoPageModule.class)
    public interface VideoPageSubcomponent extends
            AndroidInjector<VideoPage> {

        /**
         * seedInstance, inherited here, binds the VideoPage instance.
         */
        @Subcomponent.Builder
        abstract class Builder extends
              AndroidInjector.Builder<VideoPage> {

        }
    }

}
