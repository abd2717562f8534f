package app.di;

import com.dradeza.zenbeza.base.fragment.BaseDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

/**
 * 创建目标Dialog的对应的{@link AndroidInjector.Builder}
 * 以{@link Subcomponent.Builder}注解
 */
@Subcomponent(
        modules = AndroidInjectionModule.class
)
public interface DialogSubcomponent extends AndroidInjector<BaseDialogFragment> {
    /**
     * 创建目标Dialog对应的{@link BaseDialogFragment}.Builder
     */
    @Subcomponent.Builder
    abstract class DialogSubcomponentBuilder extends AndroidInjector.Builder<BaseDialogFragment> {
    }
}
