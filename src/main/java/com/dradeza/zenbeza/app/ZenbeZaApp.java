/*
 * Process-wide application object: at start-up it reads a production flag from shared preferences,
 * opens the history SQLite database and its DAO session, builds the Dagger component and injects
 * itself, then configures the share, push, update and Lelink casting SDKs in that order. It also
 * holds session values (remote host, device id, stored key, login data) that other code reaches
 * through the static getInstance(). The login-derived getters lazily parse the account JSON kept
 * by the pref component and cache it in loginData. A static block sets the default
 * SmartRefreshLayout header and footer when the class loads, before any instance exists.
 */
package com.dradeza.zenbeza.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.hpplay.sdk.source.browse.api.ILelinkServiceManager;
import com.hpplay.sdk.source.browse.api.LelinkServiceManager;
import com.hpplay.sdk.source.browse.api.LelinkSetting;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.bean.main.login.LoginData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;

import app.data.history.HistoryDaoMaster;
import app.data.history.HistoryDaoSession;
import app.update.UpdateHttpServiceImpl;
import app.di.AppComponent;
import app.di.ZenbeZaAppComponent;
import app.di.activity.AppModule;
import app.di.activity.NetworkModule;
import app.util.JsonUtils;
import com.xuexiang.xupdate.XUpdate;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

public class ZenbeZaApp extends Application implements HasActivityInjector {
    public static final String TAG = "ZenbeZaApp";
    /**
     * Set at the start of onCreate; null before that, including during attachBaseContext.
     */
    public static ZenbeZaApp instance;
    /**
     * Written both by onCreate and lazily by getAppComponent; volatile so a component built on one
     * thread is seen by others.
     */
    public static volatile AppComponent appComponent;
    /**
     * Defaults to true and is replaced in onCreate by the stored "key_is_product" preference,
     * which also falls back to true when absent.
     */
    public static boolean isProduct = true;
    public String remoteHost;
    public String deviceId;
    public ILelinkServiceManager lelinkManager;
    public String storedKey;
    public LoginData loginData;
    public int userId;
    public int role;
    public String token;

    /**
     * Registers the Umeng app key first, then credentials for each share platform, then a share
     * config that asks for authorization when fetching user info; onCreate calls it after the
     * Dagger component exists.
     */
    public void initShareSdk() {
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "zenbeza", 1, "");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://sns.whalecloud.com");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
    }

    /**
     * Filled by appComponent.inject(this) in onCreate; activityInjector() hands it to Dagger's
     * AndroidInjection for each activity.
     */
    @Inject
    public DispatchingAndroidInjector<Activity> activityInjector;

    public HistoryDaoSession daoSession;

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must precede loadProductFlag, which reaches the preferences through getInstance().
        this.instance = this;
        this.loadProductFlag();
        this.initDatabase();
        // Built directly here, replacing any component getAppComponent may already have created;
        // inject then fills activityInjector.
        appComponent = ZenbeZaAppComponent.builder()
                .appModule(new AppModule(this.instance))
                .networkModule(new NetworkModule())
                .build();
        appComponent.inject(this);
        initStub();
        this.initShareSdk();

        this.initPush();
        this.initUpdateHttp();

        this.initLelink();
    }

    private void initLelink() {
        LelinkSetting setting = new LelinkSetting.LelinkSettingBuilder("YOUR_LELINK_APP_ID", "YOUR_LELINK_APP_SECRET").build();
        this.lelinkManager = LelinkServiceManager.getInstance(this);
        this.lelinkManager.setLelinkSetting(setting);
        this.lelinkManager.setDebug(true);
    }

    private void initPush() {

        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
    }

    private void initUpdateHttp() {
        XUpdate.get()
                .debug(false)
                .isWifiOnly(false)
                .isGet(false)
                .setIUpdateHttpService(new UpdateHttpServiceImpl())
                .init(this);

        // Sends every XUpdate log message to Logcat under tag "download" at debug level, whatever
        // level the library passes.
        XUpdate.get().setILogger((level, tag, message, throwable) ->
                Log.d("download", "下载-->" + message));

    }

    private void initStub() {
    }

    public String getRemoteHost() {
        return remoteHost;
    }

    public ILelinkServiceManager getLelinkManager() {
        return lelinkManager;
    }

    /**
     * @return application
     */
    public static synchronized ZenbeZaApp getInstance() {
        return instance;
    }

    /**
     * Parses the account JSON from the pref component on first call and caches the result; if
     * parsing yields null, later calls try again.
     */
    public LoginData getLoginData() {
        if (loginData == null) {
            String data = appComponent.getPrefComponent().getAccount();
            loginData = JsonUtils.fromJson(data, LoginData.class);
        }
        return loginData;
    }

    /**
     * Keeps the last cached role (0 at start) when no login data is available.
     */
    public int getRole() {
        if (getLoginData() != null) {
            role = getLoginData().getRole();
        }
        return role;
    }

    /**
     * Clears the cached token first, so the result always comes from the current login data, or is
     * "" when there is none.
     */
    public String getToken() {
        token = "";
        if (TextUtils.isEmpty(token) && getLoginData() != null) {
            token = getLoginData().getToken();
        }
        return token;
    }

    /**
     * Resets to 0 first, so a logged-out state returns 0 rather than an earlier id.
     */
    public int getUserId() {
        userId = 0;
        if (getLoginData() != null) {
            userId = getLoginData().getId();
        }
        return userId;
    }

    public String getStoredKey() {
        return storedKey;
    }

    /**
     * Never returns null; an unset id becomes "". (Named apart from Context.getDeviceId().)
     */
    public String getAppDeviceId() {
        if (deviceId == null) {
            deviceId = "";
        }
        return deviceId;
    }

    public void setRemoteHost(String remoteHost) {
        this.remoteHost = remoteHost;
    }

    public void setStoredKey(String storedKey) {
        this.storedKey = storedKey;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLoginData(LoginData loginData) {
        this.loginData = loginData;
    }

    /**
     * Reads "key_is_product" from the private "my_shared_preference" file, defaulting to true when
     * the key was never written.
     */
    private void loadProductFlag() {
        isProduct = this.getInstance().getSharedPreferences("my_shared_preference", Context.MODE_PRIVATE).getBoolean("key_is_product", true);
    }

    /**
     * Lazily builds the component under the class lock if onCreate has not yet done so; built
     * before onCreate, it would pass a null instance to AppModule.
     */
    public static synchronized AppComponent getAppComponent() {
        if (appComponent == null) {
            appComponent = ZenbeZaAppComponent.builder()
                    .appModule(new AppModule(instance))
                    .networkModule(new NetworkModule())
                    .build();
        }
        return appComponent;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs MultiDex here, before onCreate, so classes in secondary dex files can load
        // during start-up.
        MultiDex.install(this);
    }

    private void initDatabase() {
        // Opens or creates "edu_android.db" through the upgrade helper; getWritableDatabase runs
        // any create or upgrade step synchronously on the calling thread, here the main thread
        // during onCreate.
        HistoryDaoMaster.HistoryUpgradeHelper helper = new HistoryDaoMaster.HistoryUpgradeHelper(this, "edu_android.db");
        SQLiteDatabase db = helper.getWritableDatabase();
        HistoryDaoMaster daoMaster = new HistoryDaoMaster(db);
        daoSession = daoMaster.newSession();

    }

    public HistoryDaoSession getDaoSession() {
        return daoSession;
    }

    static {
        // Runs once at class load, so a SmartRefreshLayout without its own header gets a
        // ClassicsHeader whose primary colors are colorPrimary on white, and a ClassicsFooter with
        // drawable size 20.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);
            return new ClassicsHeader(context);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context).setDrawableSize(20.0F));
    }
}
