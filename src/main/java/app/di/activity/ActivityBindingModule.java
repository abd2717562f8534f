/*
 * Declares one injector per screen through @ContributesAndroidInjector. For each abstract method,
 * Dagger creates a subcomponent that installs the listed modules and adds its factory to the
 * activity injector map, keyed by the method's return type. The methods are never called; only
 * their return types and module lists matter. When an activity asks to be injected, its
 * subcomponent is reached through that map. A map key may appear only once in a component, so each
 * activity class can be bound by one entry there.
 */
package app.di.activity;

import com.dradeza.zenbeza.base.activity.CommonActivity;
import com.dradeza.zenbeza.ui.about.AboutUsActivity;
import com.dradeza.zenbeza.ui.appmsg.AppMsgActivity;
import com.dradeza.zenbeza.ui.course.CoursePayActivity;
import com.dradeza.zenbeza.ui.courselist.CourseListActivity;
import com.dradeza.zenbeza.ui.dynamic.DynamicPageActivity;
import com.dradeza.zenbeza.ui.evnerio.EvneRioActivity;
import com.dradeza.zenbeza.ui.main.Activity.LoginActivity;
import com.dradeza.zenbeza.ui.main.Activity.MainActivity;
import com.dradeza.zenbeza.ui.main.Activity.PhoneLoginActivity;
import com.dradeza.zenbeza.ui.main.Activity.SplashActivity;
import com.dradeza.zenbeza.ui.poster.PosterActivity;
import com.dradeza.zenbeza.ui.poster.PosterActivity2;
import com.dradeza.zenbeza.ui.search.SearchActivity;
import com.dradeza.zenbeza.ui.setting.SettingActivity;
import com.dradeza.zenbeza.ui.setting.person.NickNameActivity;
import com.dradeza.zenbeza.ui.setting.person.PersonInfoActivity;
import com.dradeza.zenbeza.ui.studyrecord.StudyRecordActivity;
import com.dradeza.zenbeza.ui.teacher.TeacherActivity;
import com.dradeza.zenbeza.ui.webview.WebContentActivity;
import com.dradeza.zenbeza.video.VideoPage;

import app.di.ActivitySubcomponent;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * ActivitySubcomponent becomes a child of whichever component installs this module, next to the
 * subcomponents Dagger creates for the methods below.
 */
@Module(subcomponents = ActivitySubcomponent.class)
public abstract class ActivityBindingModule {
    /**
     * activity level module
     */
    @ContributesAndroidInjector(modules = SplashActivityDataModule.class)
    public abstract SplashActivity bindSplashActivity();

    @ContributesAndroidInjector(modules = MainActivityDataModule.class)
    public abstract MainActivity bindMainActivity();

    @ContributesAndroidInjector(modules = LoginActivityDataModule.class)
    public abstract LoginActivity bindLoginActivity();

    @ContributesAndroidInjector(modules = WebContentModule.class)
    public abstract WebContentActivity bindWebContentActivity();

    @ContributesAndroidInjector(modules = SearchActivityDataModule.class)
    public abstract SearchActivity bindSearchActivity();

    /**
     * EvneRioActivity and VideoPage both install EmptyFragmentModule, but each method gets its own
     * subcomponent, so anything scoped inside it is not shared between the two screens.
     */
    @ContributesAndroidInjector(modules = EmptyFragmentModule.class)
    public abstract EvneRioActivity bindEvneRioActivity();

    @ContributesAndroidInjector(modules = SettingActivityDataModule.class)
    public abstract SettingActivity bindSettingActivity();

    @ContributesAndroidInjector(modules = NickNameActivityDataModule.class)
    public abstract NickNameActivity bindNickNameActivity();

    @ContributesAndroidInjector(modules = PersonInfoActivityDataModule.class)
    public abstract PersonInfoActivity bindPersonInfoActivity();

    @ContributesAndroidInjector(modules = PosterActivityDataModule.class)
    public abstract PosterActivity bindPosterActivity();

    @ContributesAndroidInjector(modules = PosterActivity2DataModule.class)
    public abstract PosterActivity2 bindPosterActivity2();

    @ContributesAndroidInjector(modules = PhoneLoginActivityDataModule.class)
    public abstract PhoneLoginActivity bindPhoneLoginActivity();

    @ContributesAndroidInjector(modules = DynamicPageModule.class)
    public abstract DynamicPageActivity bindDynamicPageActivity();

    @ContributesAndroidInjector(modules = EmptyFragmentModule.class)
    public abstract VideoPage bindVideoPage();

    @ContributesAndroidInjector(modules = TeacherModule.class)
    public abstract TeacherActivity bindTeacherActivity();

    @ContributesAndroidInjector(modules = StudyRecordModule.class)
    public abstract StudyRecordActivity bindStudyRecordActivity();

    @ContributesAndroidInjector(modules = AboutUsActivityDataModule.class)
    public abstract AboutUsActivity bindAboutUsActivity();

    /**
     * The module list decides what an activity can inject beyond its parent's bindings.
     * AppMsgActivity, for example, sees the parent bindings plus whatever NickNameHelperModule
     * adds, and nothing from other screens' modules.
     */
    @ContributesAndroidInjector(modules = NickNameHelperModule.class)
    public abstract AppMsgActivity bindAppMsgActivityInjector();

    /**
     * CommonActivity is keyed by its exact class. An activity that extends it is looked up by its
     * own class and needs its own entry to be injected.
     */
    @ContributesAndroidInjector(modules = SettingHelperModule.class)
    public abstract CommonActivity bindCommonActivityInjector();

    @ContributesAndroidInjector(modules = SplashHelperModule.class)
    public abstract CourseListActivity bindCourseListActivityInjector();

    @ContributesAndroidInjector(modules = TeacherHelperModule.class)
    public abstract CoursePayActivity bindCoursePayActivityInjector();
}
