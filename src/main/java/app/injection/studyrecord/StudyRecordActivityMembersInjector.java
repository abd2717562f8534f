/*
 * Fills a StudyRecordActivity's injected members. On each injectMembers call it takes a fragment
 * injector and a ContentPresenter from the two stored providers and passes them, fragment injector
 * first, to the shared BaseActivityMembersInjector setters.
 */
package app.injection.studyrecord;

import androidx.fragment.app.Fragment;

import app.mvp.inject.BaseActivityMembersInjector;

import com.dradeza.zenbeza.ui.studyrecord.StudyRecordActivity;

import com.example.app.mvp.presenter.ContentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StudyRecordActivityMembersInjector implements MembersInjector<StudyRecordActivity> {
    public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    public final Provider<ContentPresenter> presenterProvider;

    public StudyRecordActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ContentPresenter> presenterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory equal to the constructor, returning the injector typed as the MembersInjector
     * interface.
     */
    public static MembersInjector<StudyRecordActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<ContentPresenter> presenterProvider){
        return new StudyRecordActivityMembersInjector(fragmentInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(StudyRecordActivity studyRecordActivity) {
        // Each value comes from its provider when injection happens, so the activity gets what the
        // provider yields at that moment.
        BaseActivityMembersInjector.injectFragmentInjector(studyRecordActivity, fragmentInjectorProvider.get());
        BaseActivityMembersInjector.injectPresenter(studyRecordActivity, presenterProvider.get());
    }
}
