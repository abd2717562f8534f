/*
 * Declares a small key-value settings contract in which each setting has a getter and a setter.
 * Each setting is either a string (the account, several times and two adverts) or a boolean flag.
 * SharedPrefStore implements it over Android SharedPreferences, and getDate reads what
 * setUpdateTime writes.
 */
package app.core.imaging;

public interface PrefStore {

    void setAccount(String account);

    String getAccount();

    void setFloatButton(String floatButton);

    String getFloatButton();

    void setAgreeDocument(boolean agreeDocument);

    boolean isAgreeDocument();

    void setJpushSwitch(boolean jpushSwitch);

    boolean isJpushSwitch();

    String getPosterTime();

    void setPosterTime(String posterTime);

    String getCourseTime();

    void setCourseTime(String courseTime);

    String getSignTime();

    void setSignTime(String signTime);

    boolean isProduct();

    void setProduct(boolean product);

    String getDate();

    void setUpdateTime(String date);

    String getSplashAdvert();

    void setSplashAdvert(String advert);

    String getDialogAdvert();

    void setDialogAdvert(String advert);
}
