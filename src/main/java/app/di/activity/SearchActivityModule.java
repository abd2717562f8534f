/*
 * Registers SearchActivity with dagger-android. A map entry keyed by SearchActivity.class holds
 * the subcomponent builder, and that subcomponent injects the activity using
 * SearchActivityDataModule.
 */
package app.di.activity;

import android.app.Activity;

import com.dradeza.zenbeza.ui.search.SearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SearchActivityModule.SearchSubcomponent.class)
public abstract class SearchActivityModule {


    /**
     * The builder type implements AndroidInjector.Factory, so the abstract method needs no body.
     */
    @Binds
    @IntoMap
    @ActivityKey(SearchActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity>
    bindSearchActivityInjector(SearchSubcomponent.Builder subBuilder);


    @Subcomponent(modules = SearchActivityDataModule.class)
    public interface SearchSubcomponent extends
            AndroidInjector<SearchActivity> {

        /**
         * The inherited seedInstance binds the SearchActivity inside this subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends
              AndroidInjector.Builder<SearchActivity> {

        }
    }

}
