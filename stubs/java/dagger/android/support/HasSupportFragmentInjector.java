// Stand-in for dagger-android-support (no androidx build with FragmentKey is served): owner of an androidx fragment injector.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
