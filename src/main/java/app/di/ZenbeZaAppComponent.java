/*
 * Assembles the app's object graph. initialize chains memoized providers from the OkHttp builder
 * through the client, Retrofit and EduApi to StorageServiceImpl and the ApiService binding. It
 * ends with one DataRepository that also takes a HistoryStore and a PrefStore. Two dispatching
 * injectors, one keyed by activity class and one by fragment class, are then built from maps of
 * per-screen providers. Each builder class below is seeded with its screen, and its build() pairs
 * that screen's members injector with a presenter factory over the shared repository provider.
 * ZenbeZaApp receives the activity dispatcher through inject.
 */
package app.di;

import android.app.Activity;
import androidx.fragment.app.Fragment;

import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.base.activity.CommonActivity;
import com.dradeza.zenbeza.bean.appmsg.AppMsg;
import com.dradeza.zenbeza.bean.faq.FaqData;
import com.dradeza.zenbeza.bean.homepager.Course;
import com.dradeza.zenbeza.bean.studyrecord.CollectRecord;
import com.dradeza.zenbeza.bean.studyrecord.HistoryRecord;
import com.dradeza.zenbeza.course.list.CourseListPresenterFactory;
import com.dradeza.zenbeza.pay.course.CoursePayPresenterFactory;
import com.dradeza.zenbeza.ui.about.AboutUsActivity;
import com.dradeza.zenbeza.ui.appmsg.AppMsgActivity;
import com.dradeza.zenbeza.ui.appmsg.MsgFragment;
import com.dradeza.zenbeza.ui.course.CoursePayActivity;
import com.dradeza.zenbeza.ui.course.CoursePayFragment;
import com.dradeza.zenbeza.ui.courselist.CourseListActivity;
import com.dradeza.zenbeza.ui.dynamic.DynamicPageActivity;
import com.dradeza.zenbeza.ui.evnerio.EvneRioActivity;
import com.dradeza.zenbeza.ui.evnerio.fragment.EvneRioFragment;
import com.dradeza.zenbeza.ui.faq.FaqFragment;
import com.dradeza.zenbeza.ui.homepager.fragment.HomePagerFragment;
import com.dradeza.zenbeza.ui.homepager.fragment.HomeSubPagerFragment;
import com.dradeza.zenbeza.ui.kefu.KeFuFragment;
import com.dradeza.zenbeza.ui.main.Activity.LoginActivity;
import com.dradeza.zenbeza.ui.main.Activity.MainActivity;
import com.dradeza.zenbeza.ui.main.Activity.PhoneLoginActivity;
import com.dradeza.zenbeza.ui.main.Activity.SplashActivity;
import com.dradeza.zenbeza.ui.market.MarketPagerFragment;
import com.dradeza.zenbeza.ui.poster.PosterActivity;
import com.dradeza.zenbeza.ui.poster.PosterActivity2;
import com.dradeza.zenbeza.ui.priderel.PrideRelFragent;
import com.dradeza.zenbeza.ui.search.HotSearchFragment;
import com.dradeza.zenbeza.ui.search.SearchActivity;
import com.dradeza.zenbeza.ui.search.SearchKeyFragment;
import com.dradeza.zenbeza.ui.setting.SettingActivity;
import com.dradeza.zenbeza.ui.setting.SettingFragment;
import com.dradeza.zenbeza.ui.setting.account.AccountSafeFragment;
import com.dradeza.zenbeza.ui.setting.account.ModifyPhoneFragment;
import com.dradeza.zenbeza.ui.setting.account.PhoneBindFragment;
import com.dradeza.zenbeza.ui.setting.person.NickNameActivity;
import com.dradeza.zenbeza.ui.setting.person.NickNameFragment;
import com.dradeza.zenbeza.ui.setting.person.PersonInfoActivity;
import com.dradeza.zenbeza.ui.setting.person.PersonInfoFragment;
import com.dradeza.zenbeza.ui.sign.SignFragment;
import com.dradeza.zenbeza.ui.studyrecord.CollectionFragment;
import com.dradeza.zenbeza.ui.studyrecord.HistoryRecordFragment;
import com.dradeza.zenbeza.ui.studyrecord.StudyRecordActivity;
import com.dradeza.zenbeza.ui.teacher.MineQRFragment;
import com.dradeza.zenbeza.ui.teacher.ModifyTeacherFragment;
import com.dradeza.zenbeza.ui.teacher.TeacherActivity;
import com.dradeza.zenbeza.ui.teacher.TeacherContainerFragment;
import com.dradeza.zenbeza.ui.teacher.TeacherQrCodeFragment;
import com.dradeza.zenbeza.ui.wallet.BillFragment;
import com.dradeza.zenbeza.ui.wallet.BindAlipayFragment;
import com.dradeza.zenbeza.ui.wallet.MyWalletFragment;
import com.dradeza.zenbeza.ui.wallet.WithDrawFragment;
import com.dradeza.zenbeza.ui.webview.WebContentActivity;
import com.dradeza.zenbeza.video.CategoryFragment;
import com.dradeza.zenbeza.video.IntroduceFragment;
import com.dradeza.zenbeza.video.VideoPage;
import com.example.app.mvp.presenter.ContentPresenterFactory;
import com.example.app.mvp.presenter.DataPresenterFactory;
import com.example.app.mvp.presenter.ListPresenterFactory;
import com.zenbeza.app.di.component.HistoryRecordBuilderProvider;
import com.zenbeza.app.di.component.LoginBuilderProvider;
import com.zenbeza.app.di.component.MarketPagerBuilderProvider;

import app.account.LogoutPresenterFactory;
import app.account.callback.ModifyPhoneFragmentInjector;
import app.account.sms.SmsPresenterFactory;
import app.api.EduApi;
import app.config.AppMembersInjector;
import app.core.DataRepository;
import app.core.imaging.PrefStore;
import app.core.imaging.SharedPrefStoreFactory;
import app.core.network.HistoryStore;
import app.core.network.HistoryStoreFactory;
import app.core.storage.ApiService;
import app.core.storage.StorageServiceImpl;
import app.di.activity.AboutUsActivityModule;
import app.di.activity.AccountSafeFragmentModule;
import app.di.activity.ApiServiceFactory;
import app.di.activity.AppModule;
import app.di.activity.AppModule_ProvideApplicationFactory;
import app.di.activity.AppMsgActivityModule;
import app.di.activity.BillFragmentModule;
import app.di.activity.BindAlipayFragmentModule;
import app.di.activity.CategoryFragmentModule;
import app.di.activity.CollectionFragmentModule;
import app.di.activity.CommonActivityModule;
import app.di.activity.CourseListActivityModule;
import app.di.activity.CoursePayActivityModule;
import app.di.activity.CoursePayFragmentModule;
import app.di.activity.DynamicPageActivityModule;
import app.di.activity.EventFactory;
import app.di.activity.EvneRioActivityModule;
import app.di.activity.EvneRioFragmentModule;
import app.di.activity.FaqFragmentModule;
import app.di.activity.HistoryRecordFragmentModule;
import app.di.activity.HomePagerFragmentModule;
import app.di.activity.HomeSubPagerFragmentModule;
import app.di.activity.HotSearchFragmentModule;
import app.di.activity.IntroduceFragmentModule;
import app.di.activity.KeFuFragmentModule;
import app.di.activity.LoginActivityModule;
import app.di.activity.MainActivityModule;
import app.di.activity.MarketPagerFragmentModule;
import app.di.activity.MineQRFragmentModule;
import app.di.activity.ModifyPhoneFragmentModule;
import app.di.activity.ModifyTeacherFragmentModule;
import app.di.activity.MsgFragmentModule;
import app.di.activity.MultiProviderFactory;
import app.di.activity.MyWalletFragmentModule;
import app.di.activity.NetworkModule;
import app.di.activity.NickNameActivityModule;
import app.di.activity.NickNameFragmentModule;
import app.di.activity.OkHttpBuilderFactory;
import app.di.activity.OkHttpClientFactory;
import app.di.activity.PersonInfoActivityModule;
import app.di.activity.PersonInfoFragmentModule;
import app.di.activity.PhoneBindFragmentModule;
import app.di.activity.PhoneLoginActivityModule;
import app.di.activity.Poster2ActivityModule;
import app.di.activity.PosterActivityModule;
import app.di.activity.PresenterFactory;
import app.di.activity.PrideRelFragmentModule;
import app.di.activity.RetrofitBuilderFactory;
import app.di.activity.RetrofitFactory;
import app.di.activity.SearchActivityModule;
import app.di.activity.SearchKeyFragmentModule;
import app.di.activity.SettingActivityModule;
import app.di.activity.SettingFragmentModule;
import app.di.activity.SignFragmentModule;
import app.di.activity.SplashActivityModule;
import app.di.activity.StudyRecordActivityModule;
import app.di.activity.TeacherActivityModule;
import app.di.activity.TeacherContainerFragmentModule;
import app.di.activity.TeacherQrCodeFragmentModule;
import app.di.activity.VideoPageActivityModule;
import app.di.activity.ViewFactory;
import app.di.activity.WebContentActivityModule;
import app.di.activity.WithDrawFragmentModule;
import app.di.search.HotSearchFragmentMembersInjector;
import app.di.search.SearchActivityMembersInjector;
import app.di.search.SearchKeyFragmentMembersInjector;
import app.di.setting.SettingActivityMembersInjector;
import app.di.setting.SettingFragmentMembersInjector;
import app.evnerio.fragment.inject.EvneRioFragmentMembersInjector;
import app.evnerio.inject.EvneRioActivityMembersInjector;
import app.injection.person.NickNameActivityMembersInjector;
import app.injection.person.NickNameFragmentMembersInjector;
import app.injection.person.PersonInfoActivityMembersInjector;
import app.injection.person.PersonInfoFragmentMembersInjector;
import app.injection.sign.SignFragmentMembersInjector;
import app.injection.studyrecord.CollectionFragmentMembersInjector;
import app.injection.studyrecord.HistoryRecordFragmentMembersInjector;
import app.injection.studyrecord.StudyRecordActivityMembersInjector;
import app.kefu.inject.KeFuFragmentMembersInjector;
import app.mvp.inject.CommonActivityMembersInjector;
import app.poster.PosterPresenterFactory;
import app.presenter.home.CourseCategoryPresenterFactory;
import app.presenter.home.HomeSubPagerPresenterFactory;
import app.presenter.kefu.KeFuPresenterFactory;
import app.presenter.kind.KindPresenterFactory;
import app.presenter.login.LoginPresenterFactory;
import app.presenter.login.MainPresenterFactory;
import app.presenter.login.PhoneLoginPresenter_Factory;
import app.presenter.login.SplashPresenter_Factory;
import app.profile.edit.NicknamePresenterFactory;
import app.profile.edit.PersonInfoPresenterFactory;
import app.search.HotSearchPresenterFactory;
import app.sign.SignPresenterFactory;
import app.ui.main.inject.LoginActivityMembersInjector;
import app.ui.main.inject.MainActivityMembersInjector;
import app.ui.main.inject.PhoneLoginActivityMembersInjector;
import app.ui.main.inject.SplashActivityMembersInjector;
import app.video.wiring.CategoryFragmentInjector;
import app.video.wiring.IntroduceFragmentInjector;
import app.video.wiring.VideoPageInjector;
import app.wallet.AccountSubmitPresenterFactory;
import app.wallet.BillListPresenterFactory;
import app.wallet.MyWalletPresenterFactory;
import app.wallet.WithdrawPresenterFactory;
import d.o.a.i.mine.PrideRelPresenter_Factory;
import d.o.a.m.presenter.BuyPresenterFactory;
import d.o.a.m.presenter.CourseDetailPresenterFactory;
import d.o.a.m.presenter.PlayerPresenterFactory;
import injector.about.AboutUsActivity_MembersInjector;
import injector.appmsg.AppMsgActivity_MembersInjector;
import injector.appmsg.MsgFragment_MembersInjector;
import injector.course.CoursePayActivity_MembersInjector;
import injector.course.CoursePayFragment_MembersInjector;
import injector.courselist.CourseListActivity_MembersInjector;
import injector.dynamic.DynamicPageActivity_MembersInjector;
import injector.faq.FaqFragment_MembersInjector;
import injector.homepager.HomePagerFragment_MembersInjector;
import injector.homepager.HomeSubPagerFragment_MembersInjector;
import market.inject.MarketPagerFragment_MembersInjector;
import poster.PosterActivity2_MembersInjector;
import poster.PosterActivity_MembersInjector;
import priderel.inject.PrideRelFragment_MembersInjector;
import ui.teacher.TeacherActivityMembersInjector;
import ui.wallet.BillFragmentMembersInjector;
import ui.wallet.BindAlipayFragmentMembersInjector;
import ui.wallet.MyWalletFragmentMembersInjector;
import ui.wallet.WithDrawFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

/**
 * The root graph, written out the way Dagger generates it for AppComponent: the singletons of
 * AppModule and NetworkModule, and one subcomponent builder per screen, reached through the
 * activity and fragment injector maps.
 */
public final class ZenbeZaAppComponent implements AppComponent {
  /**
   * Like the other DoubleCheck-wrapped fields, this one builds its value on the first get() and
   * returns that same object on every later call, from any thread.
   */
  private Provider<ZenbeZaApp> provideApplicationProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpBuilderProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * The EduApi singleton. StorageServiceImpl is built on it, and getApi() returns this very
   * object.
   */
  private Provider<EduApi> provideEduApiProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() would build a new StorageServiceImpl. Its only
   * reader here is the memoized ApiService provider, so the graph keeps a single one.
   */
  private Provider<StorageServiceImpl> storageServiceImplProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<HistoryStore> provideHistoryStoreProvider;

  private Provider<PrefStore> providePrefStoreProvider;

  /**
   * The one DataRepository that every screen's presenter factory reads. It is created on first
   * use, not while the component is being built.
   */
  private Provider<DataRepository> provideDataRepositoryProvider;

  /**
   * Held through InstanceFactory because the dispatcher is made once during initialize rather than
   * on demand.
   */
  private Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  /**
   * Passed to each activity members injector below except the no-op one for WebContent; fragment
   * builders never receive it.
   */
  private Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * Private, so the only way in is builder().build(), which checks the modules first.
   */
  private ZenbeZaAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder, so separate components never share module instances through
   * it.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The map is sized for its 21 entries. The dispatcher matches an activity by its exact runtime
   * class, so a subclass of a listed activity finds no entry unless it is added here.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfActivityInjectorFactories() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(21)
        .put(SplashActivity.class, (Provider) new SubcomponentProvider22(this))
        .put(MainActivity.class, (Provider) new SubcomponentProvider40(this))
        .put(LoginActivity.class, (Provider) new LoginBuilderProvider(this))
        .put(PhoneLoginActivity.class, (Provider) new SubcomponentProvider11(this))
        .put(WebContentActivity.class, (Provider) new SubcomponentProvider39(this))
        .put(SearchActivity.class, (Provider) new SubcomponentProvider35(this))
        .put(EvneRioActivity.class, (Provider) new SubcomponentProvider36(this))
        .put(SettingActivity.class, (Provider) new SubcomponentProvider26(this))
        .put(NickNameActivity.class, (Provider) new SubcomponentProvider32(this))
        .put(PersonInfoActivity.class, (Provider) new SubcomponentProvider31(this))
        .put(PosterActivity.class, (Provider) new SubcomponentProvider30(this))
        .put(PosterActivity2.class, (Provider) new SubcomponentProvider42(this))
        .put(DynamicPageActivity.class, (Provider) new SubcomponentProvider37(this))
        .put(VideoPage.class, (Provider) new SubcomponentProvider29(this))
        .put(TeacherActivity.class, (Provider) new SubcomponentProvider41(this))
        .put(StudyRecordActivity.class, (Provider) new SubcomponentProvider28(this))
        .put(AboutUsActivity.class, (Provider) new SubcomponentProvider34(this))
        .put(AppMsgActivity.class, (Provider) new SubcomponentProvider27(this))
        .put(CommonActivity.class, (Provider) new SubcomponentProvider38(this))
        .put(CourseListActivity.class, (Provider) new SubcomponentProvider25(this))
        .put(CoursePayActivity.class, (Provider) new SubcomponentProvider33(this))
        .build();
  }

  /**
   * Fragments are registered app-wide, so every activity's fragment injector finds them all.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfFragmentInjectorFactories() {
    // Thirty entries, each keyed by a concrete fragment class. A fragment missing from this map
    // cannot be injected through the fragment dispatcher.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(30)
        .put(AccountSafeFragment.class, (Provider) new SubcomponentProvider10(this))
        .put(BillFragment.class, (Provider) new SubcomponentProvider19(this))
        .put(BindAlipayFragment.class, (Provider) new SubcomponentProvider21(this))
        .put(CategoryFragment.class, (Provider) new SubcomponentProvider05(this))
        .put(CollectionFragment.class, (Provider) new SubcomponentProvider48(this))
        .put(CoursePayFragment.class, (Provider) new SubcomponentProvider04(this))
        .put(FaqFragment.class, (Provider) new SubcomponentProvider09(this))
        .put(HistoryRecordFragment.class, (Provider) new HistoryRecordBuilderProvider(this))
        .put(HomePagerFragment.class, (Provider) new SubcomponentProvider43(this))
        .put(HomeSubPagerFragment.class, (Provider) new SubcomponentProvider46(this))
        .put(HotSearchFragment.class, (Provider) new SubcomponentProvider07(this))
        .put(IntroduceFragment.class, (Provider) new SubcomponentProvider06(this))
        .put(KeFuFragment.class, (Provider) new SubcomponentProvider23(this))
        .put(EvneRioFragment.class, (Provider) new SubcomponentProvider44(this))
        .put(MarketPagerFragment.class, (Provider) new MarketPagerBuilderProvider(this))
        .put(PrideRelFragent.class, (Provider) new SubcomponentProvider45(this))
        .put(TeacherQrCodeFragment.class, (Provider) new SubcomponentProvider17(this))
        .put(ModifyPhoneFragment.class, (Provider) new SubcomponentProvider13(this))
        .put(ModifyTeacherFragment.class, (Provider) new SubcomponentProvider15(this))
        .put(MyWalletFragment.class, (Provider) new SubcomponentProvider18(this))
        .put(NickNameFragment.class, (Provider) new SubcomponentProvider03(this))
        .put(PersonInfoFragment.class, (Provider) new SubcomponentProvider02(this))
        .put(PhoneBindFragment.class, (Provider) new SubcomponentProvider12(this))
        .put(SearchKeyFragment.class, (Provider) new SubcomponentProvider08(this))
        .put(SettingFragment.class, (Provider) new SubcomponentProvider01(this))
        .put(SignFragment.class, (Provider) new SubcomponentProvider24(this))
        .put(MsgFragment.class, (Provider) new SubcomponentProvider47(this))
        .put(TeacherContainerFragment.class, (Provider) new SubcomponentProvider16(this))
        .put(MineQRFragment.class, (Provider) new SubcomponentProvider14(this))
        .put(WithDrawFragment.class, (Provider) new SubcomponentProvider20(this))
        .build();
  }

  /**
   * Order matters here: each provider is built from fields assigned above it, so moving a line
   * ahead of its inputs would hand its factory a null provider. No network or storage object is
   * created in this method; DoubleCheck defers each one to its first get().
   */
  private void initialize(final Builder builder) {
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
    this.provideOkHttpBuilderProvider =
        DoubleCheck.provider(OkHttpBuilderFactory.create(builder.networkModule));
    // The client provider wraps the memoized builder provider, so exactly one OkHttp builder feeds
    // the one client.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            OkHttpClientFactory.create(builder.networkModule, provideOkHttpBuilderProvider));
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(RetrofitBuilderFactory.create(builder.networkModule));
    // Retrofit takes both its own builder and the memoized client, so every EduApi call goes
    // through a single OkHttpClient.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            RetrofitFactory.create(
                builder.networkModule, provideRetrofitBuilderProvider, provideOkHttpClientProvider));
    // This ApiServiceFactory comes from app.di.activity and yields the EduApi. The next statement
    // names app.core.storage.ApiServiceFactory in full to tell the two classes apart.
    this.provideEduApiProvider =
        DoubleCheck.provider(ApiServiceFactory.create(builder.networkModule, provideRetrofitProvider));
    this.storageServiceImplProvider =
        app.core.storage.ApiServiceFactory.create(provideEduApiProvider);
    // The ApiService binding: StorageServiceImpl seen through its interface and memoized here
    // once.
    this.provideApiServiceProvider =
        DoubleCheck.provider(ViewFactory.create(builder.appModule, storageServiceImplProvider));
    // HistoryStoreFactory supplies the value that PresenterFactory, under appModule, turns into
    // the HistoryStore singleton.
    this.provideHistoryStoreProvider =
        DoubleCheck.provider(PresenterFactory.create(builder.appModule, HistoryStoreFactory.create()));
    // The same pattern for preferences: SharedPrefStoreFactory feeds EventFactory, memoized as the
    // single PrefStore.
    this.providePrefStoreProvider =
        DoubleCheck.provider(EventFactory.create(builder.appModule, SharedPrefStoreFactory.create()));
    // DataRepository combines the API, history and preference providers. All three are memoized,
    // so every screen works against the same network service and the same stores.
    this.provideDataRepositoryProvider =
        DoubleCheck.provider(
            MultiProviderFactory.create(
                builder.appModule,
                provideApiServiceProvider,
                provideHistoryStoreProvider,
                providePrefStoreProvider));
    // Only the class-keyed activity map is filled. The other three maps are empty, so the entries
    // from getMapOfActivityInjectorFactories are the whole dispatch table.
    this.activityInjectorProvider =
        InstanceFactory.create(
            DispatchingAndroidInjector_Factory.<Activity>newDispatchingAndroidInjector(
                getMapOfActivityInjectorFactories(),
                Collections.emptyMap(),
                Collections.emptyMap(),
                Collections.emptyMap()));
    // This is built after the activity dispatcher. That is fine because activity builders read
    // this field only when their build() runs, after initialize has set it.
    this.fragmentInjectorProvider =
        InstanceFactory.create(
            DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
                getMapOfFragmentInjectorFactories(),
                Collections.emptyMap(),
                Collections.emptyMap(),
                Collections.emptyMap()));
  }

  /**
   * Returns the application instance that AppModule provided, the same object on every call.
   */
  @Override
  public ZenbeZaApp getContext() {
    return provideApplicationProvider.get();
  }

  /**
   * Returns the shared DataRepository. The first call also creates the ApiService, the stores and
   * the whole network chain behind them.
   */
  @Override
  public DataRepository getPrefComponent() {
    return provideDataRepositoryProvider.get();
  }

  /**
   * The first call builds the OkHttp builder, the client, the Retrofit builder and Retrofit, in
   * that order, before returning the EduApi.
   */
  @Override
  public EduApi getApi() {
    return provideEduApiProvider.get();
  }

  @Override
  public void inject(ZenbeZaApp app) {
    injectZenbeZaApp(app);
  }

  /**
   * Only the activity dispatcher is set on the app. The fragment dispatcher reaches activities
   * through their own members injectors instead.
   */
  private ZenbeZaApp injectZenbeZaApp(ZenbeZaApp instance) {
    AppMembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    return instance;
  }

  /**
   * What each screen's subcomponent does: runs the screen's members injector on the instance it
   * is given, once the builder has been seeded.
   */
  private static <T> AndroidInjector<T> injectorOf(
      T seedInstance, MembersInjector<T> membersInjector) {
    // Checked when build() runs, so an unseeded builder fails there with IllegalStateException
    // rather than later, at injection time.
    if (seedInstance == null) {
      throw new IllegalStateException("seedInstance must be set");
    }
    // The seed is only checked, not kept: the returned injector acts on whatever instance is
    // passed to inject().
    return membersInjector::injectMembers;
  }

  /**
   * Collects the two modules. build() may be called more than once, and each call makes a separate
   * component with its own singletons.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private Builder() {}

    public AppComponent build() {
      // AppModule is required: build() throws IllegalStateException naming the module if
      // appModule() was never called.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // NetworkModule is optional, and a default one is used when none was supplied. The default
      // is stored on the builder, so a repeated build() reuses it.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new ZenbeZaAppComponent(this);
    }

    /**
     * Null is rejected here with a NullPointerException, so build()'s own null test only catches a
     * setter that was never called.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }

  /**
   * Builder for the splash screen. A screen passed to the constructor already counts as seeded,
   * and seedInstance replaces it. build() throws IllegalStateException if the seed is still null.
   */
  public final class SplashSubcomponentBuilderImpl
      extends SplashActivityModule.SplashSubcomponent.Builder {
    private SplashActivity seedInstance;

    /**
     * Stores the screen without a null check; a null stored here is caught only when build() calls
     * injectorOf.
     */
    public SplashSubcomponentBuilderImpl(SplashActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a seed once set cannot be
     * cleared through this method.
     */
    @Override
    public void seedInstance(SplashActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    /**
     * Each build() makes a fresh members injector and presenter factory, but both draw on
     * provideDataRepositoryProvider. Every injected splash screen therefore shares the component's
     * one DataRepository.
     */
    @Override
    public AndroidInjector<SplashActivity> build() {
      return injectorOf(seedInstance, SplashActivityMembersInjector.create(
          fragmentInjectorProvider,
          SplashPresenter_Factory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * Builder for the main screen. It follows the same seeding rules as the splash builder and gets
   * MainPresenterFactory over the shared repository, plus the fragment dispatcher.
   */
  public final class MainSubcomponentBuilderImpl
      extends MainActivityModule.MainSubcomponent.Builder {
    private MainActivity seedInstance;

    public MainSubcomponentBuilderImpl(MainActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(MainActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<MainActivity> build() {
      return injectorOf(seedInstance, MainActivityMembersInjector.create(
          fragmentInjectorProvider,
          MainPresenterFactory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * Login has no seeding constructor, so seedInstance must be called before build(). Otherwise the
   * seed is null and build() throws IllegalStateException.
   */
  public final class LoginSubcomponentBuilderImpl
      extends LoginActivityModule.LoginSubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public void seedInstance(LoginActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<LoginActivity> build() {
      // Gets the fragment dispatcher and LoginPresenterFactory; the repository behind the factory
      // is the shared singleton.
      return injectorOf(seedInstance, LoginActivityMembersInjector.create(
          fragmentInjectorProvider,
          LoginPresenterFactory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * Builder for phone login. It pairs the screen's members injector with
   * PhoneLoginPresenter_Factory and the fragment dispatcher.
   */
  public final class PhoneLoginSubcomponentBuilderImpl
      extends PhoneLoginActivityModule.PhoneLoginSubcomponent.Builder {
    private PhoneLoginActivity seedInstance;

    public PhoneLoginSubcomponentBuilderImpl(PhoneLoginActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(PhoneLoginActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<PhoneLoginActivity> build() {
      return injectorOf(seedInstance, PhoneLoginActivityMembersInjector.create(
          fragmentInjectorProvider,
          PhoneLoginPresenter_Factory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * WebContent is injected with nothing. build() still checks the seed, but the no-op members
   * injector leaves the activity untouched, and no fragment dispatcher is passed.
   */
  public final class WebContentSubcomponentBuilderImpl
      extends WebContentActivityModule.WebContentSubcomponent.Builder {
    private WebContentActivity seedInstance;

    public WebContentSubcomponentBuilderImpl(WebContentActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(WebContentActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<WebContentActivity> build() {
      return injectorOf(seedInstance, MembersInjectors.<WebContentActivity>noOp());
    }
  }

  /**
   * Search is one of several activities that share DataPresenterFactory. Each build() still
   * creates its own factory over the same repository provider.
   */
  public final class SearchSubcomponentBuilderImpl
      extends SearchActivityModule.SearchSubcomponent.Builder {
    private SearchActivity seedInstance;

    public SearchSubcomponentBuilderImpl(SearchActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(SearchActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<SearchActivity> build() {
      return injectorOf(seedInstance, SearchActivityMembersInjector.create(
          fragmentInjectorProvider,
          DataPresenterFactory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * Wired the same way as Search: the fragment dispatcher plus DataPresenterFactory.
   * EvneRioFragment, further down, gets KindPresenterFactory instead.
   */
  public final class EvneRioSubcomponentBuilderImpl
      extends EvneRioActivityModule.EvneRioSubcomponent.Builder {
    private EvneRioActivity seedInstance;

    public EvneRioSubcomponentBuilderImpl(EvneRioActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(EvneRioActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<EvneRioActivity> build() {
      return injectorOf(seedInstance, EvneRioActivityMembersInjector.create(
          fragmentInjectorProvider,
          DataPresenterFactory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * The settings activity takes DataPresenterFactory. SettingFragment is registered separately in
   * the fragment map with LogoutPresenterFactory.
   */
  public final class SettingSubcomponentBuilderImpl
      extends SettingActivityModule.SettingSubcomponent.Builder {
    private SettingActivity seedInstance;

    public SettingSubcomponentBuilderImpl(SettingActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(SettingActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<SettingActivity> build() {
      return injectorOf(seedInstance, SettingActivityMembersInjector.create(
          fragmentInjectorProvider,
          DataPresenterFactory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * The nickname activity takes DataPresenterFactory, while NickNameFragment further down gets
   * NicknamePresenterFactory.
   */
  public final class NickNameSubcomponentBuilderImpl
      extends NickNameActivityModule.NickNameSubcomponent.Builder {
    private NickNameActivity seedInstance;

    public NickNameSubcomponentBuilderImpl(NickNameActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(NickNameActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<NickNameActivity> build() {
      return injectorOf(seedInstance, NickNameActivityMembersInjector.create(
          fragmentInjectorProvider,
          DataPresenterFactory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * The person-info activity takes DataPresenterFactory, while PersonInfoFragment further down
   * gets PersonInfoPresenterFactory.
   */
  public final class PersonInfoSubcomponentBuilderImpl
      extends PersonInfoActivityModule.PersonInfoSubcomponent.Builder {
    private PersonInfoActivity seedInstance;

    public PersonInfoSubcomponentBuilderImpl(PersonInfoActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(PersonInfoActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<PersonInfoActivity> build() {
      return injectorOf(seedInstance, PersonInfoActivityMembersInjector.create(
          fragmentInjectorProvider,
          DataPresenterFactory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * PosterActivity and PosterActivity2 share PosterPresenterFactory. Each build() still gives the
   * screen a factory of its own over the shared repository.
   */
  public final class PosterSubcomponentBuilderImpl
      extends PosterActivityModule.PosterSubcomponent.Builder {
    private PosterActivity seedInstance;

    public PosterSubcomponentBuilderImpl(PosterActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(PosterActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<PosterActivity> build() {
      return injectorOf(seedInstance, PosterActivity_MembersInjector.create(
          fragmentInjectorProvider,
          PosterPresenterFactory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * The second poster screen is wired exactly like the first, through its own members injector
   * class.
   */
  public final class Poster2SubcomponentBuilderImpl
      extends Poster2ActivityModule.Poster2Subcomponent.Builder {
    private PosterActivity2 seedInstance;

    public Poster2SubcomponentBuilderImpl(PosterActivity2 seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(PosterActivity2 arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<PosterActivity2> build() {
      return injectorOf(seedInstance, PosterActivity2_MembersInjector.create(
          fragmentInjectorProvider,
          PosterPresenterFactory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * DynamicPage gets the fragment dispatcher plus DataPresenterFactory, like Search.
   */
  public final class DynamicPageSubcomponentBuilderImpl
      extends DynamicPageActivityModule.DynamicPageSubcomponent.Builder {
    private DynamicPageActivity seedInstance;

    public DynamicPageSubcomponentBuilderImpl(DynamicPageActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(DynamicPageActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<DynamicPageActivity> build() {
      return injectorOf(seedInstance, DynamicPageActivity_MembersInjector.create(
          fragmentInjectorProvider,
          DataPresenterFactory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * VideoPage's injector gets BuyPresenterFactory. CategoryFragment and IntroduceFragment are
   * registered separately, with CourseDetailPresenterFactory and PlayerPresenterFactory.
   */
  public final class VideoPageSubcomponentBuilderImpl
      extends VideoPageActivityModule.VideoPageSubcomponent.Builder {
    private VideoPage seedInstance;

    public VideoPageSubcomponentBuilderImpl(VideoPage seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(VideoPage arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<VideoPage> build() {
      return injectorOf(seedInstance, VideoPageInjector.create(
          fragmentInjectorProvider,
          BuyPresenterFactory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * Teacher, StudyRecord and AppMsg are the activities given ContentPresenterFactory rather than
   * DataPresenterFactory.
   */
  public final class TeacherSubcomponentBuilderImpl
      extends TeacherActivityModule.TeacherSubcomponent.Builder {
    private TeacherActivity seedInstance;

    public TeacherSubcomponentBuilderImpl(TeacherActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(TeacherActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<TeacherActivity> build() {
      return injectorOf(seedInstance, TeacherActivityMembersInjector.create(
          fragmentInjectorProvider,
          ContentPresenterFactory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * The study-record activity gets ContentPresenterFactory with the fragment dispatcher.
   * CollectionFragment and HistoryRecordFragment each get a ListPresenterFactory typed to their
   * own record class.
   */
  public final class StudyRecordSubcomponentBuilderImpl
      extends StudyRecordActivityModule.StudyRecordSubcomponent.Builder {
    private StudyRecordActivity seedInstance;

    public StudyRecordSubcomponentBuilderImpl(StudyRecordActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(StudyRecordActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<StudyRecordActivity> build() {
      return injectorOf(seedInstance, StudyRecordActivityMembersInjector.create(
          fragmentInjectorProvider,
          ContentPresenterFactory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * The about screen gets the fragment dispatcher plus DataPresenterFactory, the same as Search.
   */
  public final class AboutUsActivitySubcomponentBuilderImpl
      extends AboutUsActivityModule.AboutUsActivitySubcomponent.AboutUsActivitySubcomponentBuilder {
    private AboutUsActivity seedInstance;

    public AboutUsActivitySubcomponentBuilderImpl(AboutUsActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(AboutUsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<AboutUsActivity> build() {
      return injectorOf(seedInstance, AboutUsActivity_MembersInjector.create(
          fragmentInjectorProvider,
          DataPresenterFactory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * The message activity uses ContentPresenterFactory, while MsgFragment further down gets
   * ListPresenterFactory typed to AppMsg.
   */
  public final class AppMsgActivitySubcomponentBuilderImpl
      extends AppMsgActivityModule.AppMsgActivitySubcomponent.AppMsgActivitySubcomponentBuilder {
    private AppMsgActivity seedInstance;

    public AppMsgActivitySubcomponentBuilderImpl(AppMsgActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(AppMsgActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<AppMsgActivity> build() {
      return injectorOf(seedInstance, AppMsgActivity_MembersInjector.create(
          fragmentInjectorProvider,
          ContentPresenterFactory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * CommonActivity is keyed by that exact class, so an activity that subclasses it is not matched
   * by this entry.
   */
  public final class CommonActivitySubcomponentBuilderImpl
      extends CommonActivityModule.CommonActivitySubcomponent.CommonActivitySubcomponentBuilder {
    private CommonActivity seedInstance;

    public CommonActivitySubcomponentBuilderImpl(CommonActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(CommonActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<CommonActivity> build() {
      return injectorOf(seedInstance, CommonActivityMembersInjector.create(
          fragmentInjectorProvider,
          DataPresenterFactory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * The course list uses its own CourseListPresenterFactory over the shared repository, along with
   * the fragment dispatcher.
   */
  public final class CourseListActivitySubcomponentBuilderImpl
      extends CourseListActivityModule.CourseListActivitySubcomponent.CourseListActivitySubcomponentBuilder {
    private CourseListActivity seedInstance;

    public CourseListActivitySubcomponentBuilderImpl(CourseListActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(CourseListActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<CourseListActivity> build() {
      return injectorOf(seedInstance, CourseListActivity_MembersInjector.create(
          fragmentInjectorProvider,
          CourseListPresenterFactory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * The pay activity takes DataPresenterFactory, while CoursePayFragment gets
   * CoursePayPresenterFactory.
   */
  public final class CoursePayActivitySubcomponentBuilderImpl
      extends CoursePayActivityModule.CoursePayActivitySubcomponent.CoursePayActivitySubcomponentBuilder {
    private CoursePayActivity seedInstance;

    public CoursePayActivitySubcomponentBuilderImpl(CoursePayActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(CoursePayActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<CoursePayActivity> build() {
      return injectorOf(seedInstance, CoursePayActivity_MembersInjector.create(
          fragmentInjectorProvider,
          DataPresenterFactory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * A no-op injection: the fragment receives nothing, and build() only verifies that a fragment
   * was seeded.
   */
  public final class AccountSafeSubcomponentBuilderImpl
      extends AccountSafeFragmentModule.AccountSafeSubcomponent.AccountSafeSubcomponentBuilder {
    private AccountSafeFragment seedInstance;

    public AccountSafeSubcomponentBuilderImpl(AccountSafeFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(AccountSafeFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<AccountSafeFragment> build() {
      return injectorOf(seedInstance, MembersInjectors.<AccountSafeFragment>noOp());
    }
  }

  /**
   * Fragment builders pass no dispatcher. BillFragment's members injector takes only
   * BillListPresenterFactory.
   */
  public final class BillFragmentSubcomponentBuilderImpl
      extends BillFragmentModule.BillSubcomponent.BillSubcomponentBuilder {
    private BillFragment seedInstance;

    public BillFragmentSubcomponentBuilderImpl(BillFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(BillFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<BillFragment> build() {
      return injectorOf(seedInstance, BillFragmentMembersInjector.create(
          BillListPresenterFactory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * The account-binding fragment gets AccountSubmitPresenterFactory over the shared repository.
   */
  public final class BindAlipaySubcomponentBuilderImpl
      extends BindAlipayFragmentModule.BindAlipaySubcomponent.BindAlipaySubcomponentBuilder {
    private BindAlipayFragment seedInstance;

    public BindAlipaySubcomponentBuilderImpl(BindAlipayFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(BindAlipayFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<BindAlipayFragment> build() {
      return injectorOf(seedInstance, BindAlipayFragmentMembersInjector.create(
          AccountSubmitPresenterFactory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * CategoryFragmentInjector receives CourseDetailPresenterFactory, which reads the shared
   * repository provider.
   */
  public final class CategorySubcomponentBuilderImpl
      extends CategoryFragmentModule.CategorySubcomponent.CategorySubcomponentBuilder {
    private CategoryFragment seedInstance;

    public CategorySubcomponentBuilderImpl(CategoryFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(CategoryFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<CategoryFragment> build() {
      return injectorOf(seedInstance, CategoryFragmentInjector.create(
          CourseDetailPresenterFactory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * ListPresenterFactory is typed to CollectRecord here. The history, FAQ, search-key and message
   * fragments use the same factory, each typed to its own item class.
   */
  public final class CollectionSubcomponentBuilderImpl
      extends CollectionFragmentModule.CollectionSubcomponent.CollectionSubcomponentBuilder {
    private CollectionFragment seedInstance;

    public CollectionSubcomponentBuilderImpl(CollectionFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(CollectionFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<CollectionFragment> build() {
      return injectorOf(seedInstance, CollectionFragmentMembersInjector.create(
          ListPresenterFactory.<CollectRecord>create(provideDataRepositoryProvider)));
    }
  }

  /**
   * The pay fragment gets CoursePayPresenterFactory over the shared repository.
   */
  public final class CoursePaySubcomponentBuilderImpl
      extends CoursePayFragmentModule.CoursePaySubcomponent.CoursePaySubcomponentBuilder {
    private CoursePayFragment seedInstance;

    public CoursePaySubcomponentBuilderImpl(CoursePayFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(CoursePayFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<CoursePayFragment> build() {
      return injectorOf(seedInstance, CoursePayFragment_MembersInjector.create(
          CoursePayPresenterFactory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * The list presenter factory is typed to FaqData for this fragment.
   */
  public final class FaqSubcomponentBuilderImpl
      extends FaqFragmentModule.FaqSubcomponent.FaqSubcomponentBuilder {
    private FaqFragment seedInstance;

    public FaqSubcomponentBuilderImpl(FaqFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(FaqFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<FaqFragment> build() {
      return injectorOf(seedInstance, FaqFragment_MembersInjector.create(
          ListPresenterFactory.<FaqData>create(provideDataRepositoryProvider)));
    }
  }

  /**
   * Like Login, this builder has no seeding constructor, so seedInstance must run before build(),
   * or build() throws IllegalStateException.
   */
  public final class HistoryRecordSubcomponentBuilderImpl
      extends HistoryRecordFragmentModule.HistoryRecordSubcomponent.HistoryRecordSubcomponentBuilder {
    private HistoryRecordFragment seedInstance;

    @Override
    public void seedInstance(HistoryRecordFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<HistoryRecordFragment> build() {
      // A list presenter typed to HistoryRecord over the shared repository.
      return injectorOf(seedInstance, HistoryRecordFragmentMembersInjector.create(
          ListPresenterFactory.<HistoryRecord>create(provideDataRepositoryProvider)));
    }
  }

  /**
   * The home pager gets CourseCategoryPresenterFactory over the shared repository.
   */
  public final class HomePagerSubcomponentBuilderImpl
      extends HomePagerFragmentModule.HomePagerSubcomponent.HomePagerSubcomponentBuilder {
    private HomePagerFragment seedInstance;

    public HomePagerSubcomponentBuilderImpl(HomePagerFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(HomePagerFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<HomePagerFragment> build() {
      return injectorOf(seedInstance, HomePagerFragment_MembersInjector.create(
          CourseCategoryPresenterFactory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * HomeSubPager and MarketPager both use HomeSubPagerPresenterFactory, each through its own
   * members injector.
   */
  public final class HomeSubPagerSubcomponentBuilderImpl
      extends HomeSubPagerFragmentModule.HomeSubPagerSubcomponent.HomeSubPagerSubcomponentBuilder {
    private HomeSubPagerFragment seedInstance;

    public HomeSubPagerSubcomponentBuilderImpl(HomeSubPagerFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(HomeSubPagerFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<HomeSubPagerFragment> build() {
      return injectorOf(seedInstance, HomeSubPagerFragment_MembersInjector.create(
          HomeSubPagerPresenterFactory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * The hot-search fragment gets HotSearchPresenterFactory over the shared repository.
   */
  public final class HotSearchSubcomponentBuilderImpl
      extends HotSearchFragmentModule.HotSearchSubcomponent.HotSearchSubcomponentBuilder {
    private HotSearchFragment seedInstance;

    public HotSearchSubcomponentBuilderImpl(HotSearchFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(HotSearchFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<HotSearchFragment> build() {
      return injectorOf(seedInstance, HotSearchFragmentMembersInjector.create(
          HotSearchPresenterFactory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * IntroduceFragmentInjector receives PlayerPresenterFactory.
   */
  public final class IntroduceSubcomponentBuilderImpl
      extends IntroduceFragmentModule.IntroduceSubcomponent.IntroduceSubcomponentBuilder {
    private IntroduceFragment seedInstance;

    public IntroduceSubcomponentBuilderImpl(IntroduceFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(IntroduceFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<IntroduceFragment> build() {
      return injectorOf(seedInstance, IntroduceFragmentInjector.create(
          PlayerPresenterFactory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * The KeFu fragment gets KeFuPresenterFactory over the shared repository.
   */
  public final class KeFuFragmentSubcomponentBuilderImpl
      extends KeFuFragmentModule.KeFuFragmentSubcomponent.KeFuFragmentSubcomponentBuilder {
    private KeFuFragment seedInstance;

    public KeFuFragmentSubcomponentBuilderImpl(KeFuFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(KeFuFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<KeFuFragment> build() {
      return injectorOf(seedInstance, KeFuFragmentMembersInjector.create(
          KeFuPresenterFactory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * This fragment gets KindPresenterFactory, while the EvneRio activity uses DataPresenterFactory.
   */
  public final class EvneRioFragmentSubcomponentBuilderImpl
      extends EvneRioFragmentModule.EvneRioFragmentSubcomponent.EvneRioFragmentSubcomponentBuilder {
    private EvneRioFragment seedInstance;

    public EvneRioFragmentSubcomponentBuilderImpl(EvneRioFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(EvneRioFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<EvneRioFragment> build() {
      return injectorOf(seedInstance, EvneRioFragmentMembersInjector.create(
          KindPresenterFactory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * There is no seeding constructor, so the seed can only come through seedInstance. The builder
   * is wired with HomeSubPagerPresenterFactory.
   */
  public final class MarketPagerSubcomponentBuilderImpl
      extends MarketPagerFragmentModule.MarketPagerFragmentSubcomponent.MarketPagerFragmentSubcomponentBuilder {
    private MarketPagerFragment seedInstance;

    @Override
    public void seedInstance(MarketPagerFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<MarketPagerFragment> build() {
      return injectorOf(seedInstance, MarketPagerFragment_MembersInjector.create(
          HomeSubPagerPresenterFactory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * Wired with PrideRelPresenter_Factory over the shared repository.
   */
  public final class PrideRelFragmentSubcomponentBuilderImpl
      extends PrideRelFragmentModule.PrideRelFragmentSubcomponent.PrideRelFragmentSubcomponentBuilder {
    private PrideRelFragent seedInstance;

    public PrideRelFragmentSubcomponentBuilderImpl(PrideRelFragent seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(PrideRelFragent arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<PrideRelFragent> build() {
      return injectorOf(seedInstance, PrideRelFragment_MembersInjector.create(
          PrideRelPresenter_Factory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * A no-op injection; build() only checks the seed.
   */
  public final class TeacherQrCodeFragmentSubcomponentBuilderImpl
      extends TeacherQrCodeFragmentModule.TeacherQrCodeFragmentSubcomponent.TeacherQrCodeFragmentSubcomponentBuilder {
    private TeacherQrCodeFragment seedInstance;

    public TeacherQrCodeFragmentSubcomponentBuilderImpl(TeacherQrCodeFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(TeacherQrCodeFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<TeacherQrCodeFragment> build() {
      return injectorOf(seedInstance, MembersInjectors.<TeacherQrCodeFragment>noOp());
    }
  }

  /**
   * ModifyPhoneFragmentInjector receives SmsPresenterFactory.
   */
  public final class ModifyPhoneFragmentSubcomponentBuilderImpl
      extends ModifyPhoneFragmentModule.ModifyPhoneFragmentSubcomponent.ModifyPhoneFragmentSubcomponentBuilder {
    private ModifyPhoneFragment seedInstance;

    public ModifyPhoneFragmentSubcomponentBuilderImpl(ModifyPhoneFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(ModifyPhoneFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<ModifyPhoneFragment> build() {
      return injectorOf(seedInstance, ModifyPhoneFragmentInjector.create(
          SmsPresenterFactory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * A no-op injection like TeacherQrCodeFragment: nothing is set on the fragment.
   */
  public final class ModifyTeacherFragmentSubcomponentBuilderImpl
      extends ModifyTeacherFragmentModule.ModifyTeacherFragmentSubcomponent.ModifyTeacherFragmentSubcomponentBuilder {
    private ModifyTeacherFragment seedInstance;

    public ModifyTeacherFragmentSubcomponentBuilderImpl(ModifyTeacherFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(ModifyTeacherFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<ModifyTeacherFragment> build() {
      return injectorOf(seedInstance, MembersInjectors.<ModifyTeacherFragment>noOp());
    }
  }

  /**
   * The wallet fragment gets MyWalletPresenterFactory over the shared repository.
   */
  public final class MyWalletFragmentSubcomponentBuilderImpl
      extends MyWalletFragmentModule.MyWalletFragmentSubcomponent.MyWalletFragmentSubcomponentBuilder {
    private MyWalletFragment seedInstance;

    public MyWalletFragmentSubcomponentBuilderImpl(MyWalletFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(MyWalletFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<MyWalletFragment> build() {
      return injectorOf(seedInstance, MyWalletFragmentMembersInjector.create(
          MyWalletPresenterFactory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * The nickname fragment gets NicknamePresenterFactory.
   */
  public final class NickNameFragmentSubcomponentBuilderImpl
      extends NickNameFragmentModule.NickNameFragmentSubcomponent.NickNameFragmentSubcomponentBuilder {
    private NickNameFragment seedInstance;

    public NickNameFragmentSubcomponentBuilderImpl(NickNameFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(NickNameFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<NickNameFragment> build() {
      return injectorOf(seedInstance, NickNameFragmentMembersInjector.create(
          NicknamePresenterFactory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * The person-info fragment gets PersonInfoPresenterFactory.
   */
  public final class PersonInfoFragmentSubcomponentBuilderImpl
      extends PersonInfoFragmentModule.PersonInfoFragmentSubcomponent.PersonInfoFragmentSubcomponentBuilder {
    private PersonInfoFragment seedInstance;

    public PersonInfoFragmentSubcomponentBuilderImpl(PersonInfoFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(PersonInfoFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<PersonInfoFragment> build() {
      return injectorOf(seedInstance, PersonInfoFragmentMembersInjector.create(
          PersonInfoPresenterFactory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * A no-op injection; only the seed check runs.
   */
  public final class PhoneBindFragmentSubcomponentBuilderImpl
      extends PhoneBindFragmentModule.PhoneBindFragmentSubcomponent.PhoneBindFragmentSubcomponentBuilder {
    private PhoneBindFragment seedInstance;

    public PhoneBindFragmentSubcomponentBuilderImpl(PhoneBindFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(PhoneBindFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<PhoneBindFragment> build() {
      return injectorOf(seedInstance, MembersInjectors.<PhoneBindFragment>noOp());
    }
  }

  /**
   * The list presenter factory is typed to Course for this fragment.
   */
  public final class SearchKeyFragmentSubcomponentBuilderImpl
      extends SearchKeyFragmentModule.SearchKeyFragmentSubcomponent.SearchKeyFragmentSubcomponentBuilder {
    private SearchKeyFragment seedInstance;

    public SearchKeyFragmentSubcomponentBuilderImpl(SearchKeyFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(SearchKeyFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<SearchKeyFragment> build() {
      return injectorOf(seedInstance, SearchKeyFragmentMembersInjector.create(
          ListPresenterFactory.<Course>create(provideDataRepositoryProvider)));
    }
  }

  /**
   * The settings fragment gets LogoutPresenterFactory over the shared repository.
   */
  public final class SettingFragmentSubcomponentBuilderImpl
      extends SettingFragmentModule.SettingFragmentSubcomponent.SettingFragmentSubcomponentBuilder {
    private SettingFragment seedInstance;

    public SettingFragmentSubcomponentBuilderImpl(SettingFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(SettingFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<SettingFragment> build() {
      return injectorOf(seedInstance, SettingFragmentMembersInjector.create(
          LogoutPresenterFactory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * The sign fragment gets SignPresenterFactory over the shared repository.
   */
  public final class SignFragmentSubcomponentBuilderImpl
      extends SignFragmentModule.SignFragmentSubcomponent.SignFragmentSubcomponentBuilder {
    private SignFragment seedInstance;

    public SignFragmentSubcomponentBuilderImpl(SignFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(SignFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<SignFragment> build() {
      return injectorOf(seedInstance, SignFragmentMembersInjector.create(
          SignPresenterFactory.create(provideDataRepositoryProvider)));
    }
  }

  /**
   * The list presenter factory is typed to AppMsg for this fragment.
   */
  public final class MsgFragmentSubcomponentBuilderImpl
      extends MsgFragmentModule.MsgFragmentSubcomponent.MsgFragmentSubcomponentBuilder {
    private MsgFragment seedInstance;

    public MsgFragmentSubcomponentBuilderImpl(MsgFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(MsgFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<MsgFragment> build() {
      return injectorOf(seedInstance, MsgFragment_MembersInjector.create(
          ListPresenterFactory.<AppMsg>create(provideDataRepositoryProvider)));
    }
  }

  /**
   * A no-op injection; only the seed check runs.
   */
  public final class TeacherContainerFragmentSubcomponentBuilderImpl
      extends TeacherContainerFragmentModule.TeacherContainerFragmentSubcomponent.TeacherContainerFragmentSubcomponentBuilder {
    private TeacherContainerFragment seedInstance;

    public TeacherContainerFragmentSubcomponentBuilderImpl(TeacherContainerFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(TeacherContainerFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<TeacherContainerFragment> build() {
      return injectorOf(seedInstance, MembersInjectors.<TeacherContainerFragment>noOp());
    }
  }

  /**
   * A no-op injection like the other QR and teacher fragments; only the seed check runs.
   */
  public final class MineQRFragmentSubcomponentBuilderImpl
      extends MineQRFragmentModule.MineQRFragmentSubcomponent.MineQRFragmentSubcomponentBuilder {
    private MineQRFragment seedInstance;

    public MineQRFragmentSubcomponentBuilderImpl(MineQRFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(MineQRFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<MineQRFragment> build() {
      return injectorOf(seedInstance, MembersInjectors.<MineQRFragment>noOp());
    }
  }

  /**
   * The withdraw fragment gets WithdrawPresenterFactory over the shared repository.
   */
  public final class WithDrawFragmentSubcomponentBuilderImpl
      extends WithDrawFragmentModule.WithDrawFragmentSubcomponent.WithDrawFragmentSubcomponentBuilder {
    private WithDrawFragment seedInstance;

    public WithDrawFragmentSubcomponentBuilderImpl(WithDrawFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    @Override
    public void seedInstance(WithDrawFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public AndroidInjector<WithDrawFragment> build() {
      return injectorOf(seedInstance, WithDrawFragmentMembersInjector.create(
          WithdrawPresenterFactory.create(provideDataRepositoryProvider)));
    }
  }
}
