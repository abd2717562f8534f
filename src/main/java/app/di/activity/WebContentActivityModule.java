/*
 * Registers WebContentActivity with dagger-android. The multibinding places a subcomponent builder
 * under the activity class key. That subcomponent uses WebContentModule, which declares no
 * bindings, so the activity receives only parent-provided dependencies.
 */
package app.di.activity;

import android.app.Activity;

import com.dradeza.zenbeza.ui.webview.WebContentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WebContentActivityModule.WebContentSubcomponent.class)
public abstract class WebContentActivityModule {


    @Binds
    @IntoMap
    @ActivityKey(WebContentActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity>
    bindWebContentActivityInjector(WebContentSubcomponent.Builder subBuilder);


    @Subcomponent(modules = WebContentModule.class)
    public interface WebContentSubcomponent extends
            AndroidInjector<WebContentActivity> {

        /**
         * The inherited seedInstance binds the WebContentActivity being injected.
         */
        @Subcomponent.Builder
        abstract class Builder extends
              AndroidInjector.Builder<WebContentActivity> {

        }
    }

}
