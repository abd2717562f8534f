package app.di;

import com.dradeza.zenbeza.base.fragment.BaseFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

/**
 * 创建目标Fragment的对应的{@link AndroidInjector.Builder}
 * 以{@link Subcomponent.Builder}注解
 */
@Subcomponent(
        modules = AndroidInjectionModule.class
)
public interface FragmentSubcomponent extends AndroidInjector<BaseFragment> {
    /**
     * 创建目标Fragment对应的{@link BaseFragment}.Builder
     */
    @Subcomponent.Builder
    abstract class FragmentSubcomponentBuilder extends AndroidInjector.Builder<BaseFragment> {
    }
}
