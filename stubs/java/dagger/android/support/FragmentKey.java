// Stand-in for dagger-android-support (no androidx build with FragmentKey is served): map key of an androidx fragment injector.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import dagger.MapKey;

@Documented
@MapKey
@Target(ElementType.METHOD)
public @interface FragmentKey {
    Class<? extends Fragment> value();
}
