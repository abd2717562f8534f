package app.di;

import com.dradeza.zenbeza.base.activity.BaseActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

/**
 * 创建目标Activity的对应的{@link AndroidInjector.Builder}
 * 以{@link Subcomponent.Builder}注解
 */
@Subcomponent(
        modules = AndroidInjectionModule.class
)
public interface ActivitySubcomponent extends AndroidInjector<BaseActivity> {
    /**
     * 创建目标Activity对应的{@link BaseActivity}.Builder
     */
    @Subcomponent.Builder
    abstract class ActivitySubcomponentBuilder extends AndroidInjector.Builder<BaseActivity> {
    }
}
