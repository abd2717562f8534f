/*
 * Persists the PrefStore settings in one private SharedPreferences file, obtained from the
 * application singleton when the store is constructed. Every setter opens an editor, puts a single
 * value under its fixed key and calls apply(). apply() updates memory at once and writes to disk
 * in the background. Every getter reads the same key and supplies a default for the unset case.
 * Separately created instances still share data because they all open the same named file.
 */
package app.core.imaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.dradeza.zenbeza.app.ZenbeZaApp;

import javax.inject.Inject;

public class SharedPrefStore implements PrefStore {

    /**
     * These strings are the stored key names, and changing one leaves values saved under the old
     * name unreadable. getDate and setUpdateTime both use UPDATE_TIME.
     */
    private static final String ACCOUNT = "account";

    private static final String KEY_FLOAT_BTN = "key_float_btn";

    private static final String KEY_AGREE_DOCUMENT = "key_agree_document";

    private static final String KEY_JPUSH_SWITCH = "key_jpush_switch";

    private static final String KEY_POSTER_TIME = "key_poster_time";

    private static final String KEY_COURSE_TIME = "key_course_time";

    private static final String KEY_SIGN_TIME = "key_sign_time";

    private static final String KEY_IS_PRODUCT = "key_is_product";

    private static final String UPDATE_TIME = "update_time";

    private static final String KEY_SPLASH_ADVERT = "key_splash_advert";

    private static final String KEY_DIALOG_ADVERT = "key_dialog_advert";

    /**
     * Public and final, so callers can read or edit the file directly and bypass the typed methods
     * and their defaults.
     */
    public final SharedPreferences mPreferences;

    @Inject
    public SharedPrefStore() {
        // The file name and MODE_PRIVATE are fixed, so every instance opens the same file, private
        // to this app. ZenbeZaApp.getInstance() must already return the application when this
        // constructor runs.
        mPreferences = ZenbeZaApp.getInstance().getSharedPreferences("my_shared_preference", Context.MODE_PRIVATE);
    }

    @Override
    public void setAccount(String account) {
        // apply() reports no failure. A null account removes the key, so getAccount then returns
        // the empty default.
        mPreferences.edit().putString(ACCOUNT, account).apply();

    }

    @Override
    public String getAccount() {
        return mPreferences.getString(ACCOUNT, "");
    }

    @Override
    public void setFloatButton(String floatButton) {
        mPreferences.edit().putString(KEY_FLOAT_BTN, floatButton).apply();
    }

    @Override
    public String getFloatButton() {
        return mPreferences.getString(KEY_FLOAT_BTN, "");
    }

    @Override
    public void setAgreeDocument(boolean agreeDocument) {
        mPreferences.edit().putBoolean(KEY_AGREE_DOCUMENT, agreeDocument).apply();
    }

    @Override
    public boolean isAgreeDocument() {
        // False until set, so a fresh install reads as not agreed.
        return mPreferences.getBoolean(KEY_AGREE_DOCUMENT, false);
    }

    @Override
    public void setJpushSwitch(boolean jpushSwitch) {
        mPreferences.edit().putBoolean(KEY_JPUSH_SWITCH, jpushSwitch).apply();
    }

    @Override
    public boolean isJpushSwitch() {
        // Defaults to true: an unset switch reads as on, and only an explicit false turns it off.
        return mPreferences.getBoolean(KEY_JPUSH_SWITCH, true);
    }

    @Override
    public String getPosterTime() {
        return mPreferences.getString(KEY_POSTER_TIME, "");
    }

    @Override
    public void setPosterTime(String posterTime) {
        // Times are stored as raw strings and no format is checked, so readers must parse whatever
        // the writer chose.
        mPreferences.edit().putString(KEY_POSTER_TIME, posterTime).apply();
    }

    @Override
    public String getCourseTime() {
        return mPreferences.getString(KEY_COURSE_TIME, "");
    }

    @Override
    public void setCourseTime(String courseTime) {
        mPreferences.edit().putString(KEY_COURSE_TIME, courseTime).apply();
    }

    @Override
    public String getSignTime() {
        return mPreferences.getString(KEY_SIGN_TIME, "");
    }

    @Override
    public void setSignTime(String signTime) {
        mPreferences.edit().putString(KEY_SIGN_TIME, signTime).apply();
    }

    @Override
    public boolean isProduct() {
        // Also true by default, unlike isAgreeDocument.
        return mPreferences.getBoolean(KEY_IS_PRODUCT, true);
    }

    @Override
    public void setProduct(boolean product) {
        mPreferences.edit().putBoolean(KEY_IS_PRODUCT, product).apply();
    }

    /**
     * 上次的更新时间
     */
    @Override
    public String getDate() {
        return mPreferences.getString(UPDATE_TIME, "");
    }

    /**
     * 设置当前更新的时间
     */
    @Override
    public void setUpdateTime(String date) {
        mPreferences.edit().putString(UPDATE_TIME, date).apply();
    }

    @Override
    public String getSplashAdvert() {
        return mPreferences.getString(KEY_SPLASH_ADVERT, "");
    }

    @Override
    public void setSplashAdvert(String advert) {
        mPreferences.edit().putString(KEY_SPLASH_ADVERT, advert).apply();
    }

    @Override
    public String getDialogAdvert() {
        return mPreferences.getString(KEY_DIALOG_ADVERT, "");
    }

    @Override
    public void setDialogAdvert(String advert) {
        mPreferences.edit().putString(KEY_DIALOG_ADVERT, advert).apply();
    }
}
