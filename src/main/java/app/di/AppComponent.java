/*
 * Root Dagger graph, scoped with @Singleton. It combines Android injection support, the activity
 * and fragment binding modules, and the app and network modules. It exposes the application, the
 * DataRepository and the API to code that does not use injection.
 */
package app.di;

import com.dradeza.zenbeza.app.ZenbeZaApp;

import app.api.EduApi;
import app.core.DataRepository;
import app.di.activity.ActivityBindingModule;
import app.di.activity.AppModule;
import app.di.activity.BaseSubcomponentModule;
import app.di.activity.FragmentInjectorModule;
import app.di.activity.NetworkModule;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {
                AndroidInjectionModule.class,
                AndroidSupportInjectionModule.class,
                ActivityBindingModule.class,
                FragmentInjectorModule.class,
                BaseSubcomponentModule.class,
                AppModule.class,
                NetworkModule.class
        })
public interface AppComponent {

    ZenbeZaApp getContext();

    DataRepository getPrefComponent();

    // The network interface itself, for callers that use an endpoint ApiService does not wrap.
    EduApi getApi();

    // Fills the @Inject members of the application object, which stay unset until this call has
    // run.
    void inject(ZenbeZaApp app);

}
