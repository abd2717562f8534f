package app.config;

import com.dradeza.zenbeza.app.ZenbeZaApp;

import app.util.DeviceIdUtils;
import app.util.VersionUtils;

import java.io.File;

/**
 * Description: App常量
 */
public class AppConfig {
  /** 数据库名 */
  public static final String DB_NAME = "edu_android.db";
  /** 缓存主目录 */
  public static final String CACHE_DIR =
      ZenbeZaApp.getInstance().getCacheDir().getAbsolutePath() + File.separator + "data";
  /** 网络请求缓存目录 */
  public static final String NET_CACHE_DIR = CACHE_DIR + "/NetCache";
  /** 账户 */
  public static final String ACCOUNT_KEY = "account";
  /** 需要更新时间 */
  public static final String UPDATE_TIME_KEY = "update_time";
  /** 上次海报更新时间 */
  public static final String POSTER_TIME_KEY = "key_poster_time";
  /** 上次课程列表更新时间 */
  public static final String COURSE_TIME_KEY = "key_course_time";
  /**
   * CACHE_DIR, DEVICE and VERSION are computed once, when this class is initialized, from
   * ZenbeZaApp.getInstance(). That instance must exist before then. Literal constants like this
   * one are inlined and do not by themselves initialize the class.
   */
  public static final String SIGN_TIME_KEY = "key_sign_time";
  /** 写入SharedPreferences的Key的文档名称 */
  public static final String PREFERENCE_NAME = "my_shared_preference";
  /** 启动广告图的Time Key */
  public static final String SPLASH_ADVERT_KEY = "key_splash_advert";
  /** 首页弹框广告图的Time Key */
  public static final String DIALOG_ADVERT_KEY = "key_dialog_advert";
  /** 是否同意了服务文档的key */
  public static final String AGREE_DOCUMENT_KEY = "key_agree_document";
  /** 是否正式包的key */
  public static final String IS_PRODUCT_KEY = "key_is_product";

  /** 微信AppId */
  public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
  /** 设备ID */
  public static final String DEVICE = DeviceIdUtils.getEncryptedDeviceId(ZenbeZaApp.getInstance());
  /** 版本号 */
  public static final String VERSION = VersionUtils.getVersionName(ZenbeZaApp.getInstance());
  /** 启动页延迟 */
  public static final long SPLASH_DELAY_MILLIS = 2000L;
  /** 设备类型 */
  public static final String DEVICE_TYPE = "2";
  /**  极光推送是否开启的 */
  public static final String JPUSH_SWITCH_KEY = "key_jpush_switch";
  /** 悬浮按钮Key */
  public static final String FLOAT_BTN_KEY = "key_float_btn";
  /**
   * These keys are stored or passed by name, so renaming one breaks values that were already saved
   * or sent.
   */
  public static final String OPEN_TYPE_KEY = "key_open_type";
  public static final String OPEN_TITLE_KEY = "key_open_title";
  public static final String ADVERT_LINK_KEY = "key_advert_link";
  public static final String PARAMS_KEY = "key_params";
  /**
   * A string, not a number, like DEVICE_TYPE.
   */
  public static final String DEFAULT_OPEN_TYPE = "1";
}
