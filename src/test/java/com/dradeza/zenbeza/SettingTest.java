/*
 * Exercises the settings area the way a user reaches it, from MainActivity's Mine tab through
 * settings, personal info and account security, against the reset stub server. The helpers chain:
 * personInfo opens settings first and accountSafe opens personInfo first, each asserting the page
 * type it lands on so a wrong route fails early. Tests seed server state through the store's seed
 * or the user object, drive clicks, dialogs and menus, then check the store record, the saved
 * login data and preferences, toasts and the next started activity. The session token from setUp
 * lets the log-out and phone-change tests prove the server ended that session.
 */
package com.dradeza.zenbeza;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.base.activity.CommonActivity;
import com.dradeza.zenbeza.ui.about.AboutUsActivity;
import com.dradeza.zenbeza.ui.main.Activity.LoginActivity;
import com.dradeza.zenbeza.ui.main.Activity.MainActivity;
import com.dradeza.zenbeza.ui.setting.SettingActivity;
import com.dradeza.zenbeza.ui.setting.person.NickNameActivity;
import com.dradeza.zenbeza.ui.setting.person.PersonInfoActivity;
import com.dradeza.zenbeza.widget.dialog.PhoneSmsDialog;
import com.dradeza.zenbeza.widget.dialog.UpdateDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.suke.widget.SwitchButton;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;
import stubserver.Store;

/** Settings, app update, avatar, nickname, account security, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * Fetched from the store in setUp and used again to log in, to check the phone row and to mask
     * the number in the SMS dialog.
     */
    static final String PHONE = "13800138000";

    Store store;
    JsonObject user;
    /**
     * The session from setUp; the store stops resolving it once the session ends, which the
     * log-out and phone-change tests check.
     */
    String token;

    @Before
    public void setUp() {
        AppRun.reset();
        // Read after the reset so the store and user belong to the fresh server that the login
        // then uses.
        store = AppRun.server().store;
        user = store.userByPhone(PHONE);
        token = AppRun.login(PHONE);
    }

    /** Main → the Mine tab → 设置, as the user gets there. */
    static Activity settings() {
        MainActivity main = AppRun.launch(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.tab_mine);
        AppRun.idle(1000);
        AppRun.click(main, R.id.tv_setting);
        Activity settings = AppRun.follow(main);
        assertTrue(settings instanceof SettingActivity);
        return settings;
    }

    static Activity personInfo() {
        Activity settings = settings();
        AppRun.click(settings, R.id.rl_person_info);
        Activity info = AppRun.follow(settings);
        assertTrue(info instanceof PersonInfoActivity);
        return info;
    }

    static Activity accountSafe() {
        Activity info = personInfo();
        AppRun.click(info, R.id.rl_account_safe);
        Activity safe = AppRun.follow(info);
        assertTrue(safe instanceof CommonActivity);
        return safe;
    }

    static String text(Activity activity, int id) {
        // Throws if the view is missing or is not a TextView, which fails the test at that step.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The update offer showing, or null (other dialogs, such as an advert, may show with it). */
    static UpdateDialog offer() {
        // Skips dialogs that are no longer showing, so a closed offer does not count; other dialog
        // types shown alongside are ignored.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof UpdateDialog && d.isShowing()) {
                return (UpdateDialog) d;
            }
        }
        return null;
    }

    static void publish(String version, int force) {
        // Edits the seeded version record in place, so the next version check, manual or on start,
        // sees it.
        JsonObject v = AppRun.server().store.seed.getAsJsonObject("version");
        v.addProperty("version", version);
        // Written as ifUpdate; the tests use 0 for an offer that can be closed and 1 for one shown
        // without its close control.
        v.addProperty("ifUpdate", force);
    }

    static void bind(JsonObject user, int payType, String name) {
        JsonObject account = new JsonObject();
        account.addProperty("payType", payType);
        account.addProperty("accountName", name);
        // The accounts array is created on the first bind and appended to after that, so binding
        // twice gives two entries.
        if (!user.has("accounts")) {
            user.add("accounts", new JsonArray());
        }
        user.getAsJsonArray("accounts").add(account);
    }

    @Test
    public void settingsShowVersionCachePushAboutAndPersonInfo() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "old_cache.bin");
        // A 300 KB file in the cache dir makes the cache size read in KB before clearing.
        Files.write(cached.toPath(), new byte[300 * 1024]);
        Activity settings = settings();
        assertEquals("1.0.0", text(settings, R.id.tv_version));
        assertTrue(text(settings, R.id.tv_cache_size).contains("KB"));

        SwitchButton push = settings.findViewById(R.id.switch_button);
        // Each toggle is followed by an idle so the preference and the push stop or resume are
        // applied before they are checked.
        push.toggle();
        AppRun.idle(500);
        assertFalse(ZenbeZaApp.getAppComponent().getPrefComponent().isJpushSwitch());
        assertTrue(JPushInterface.isPushStopped(settings));
        push.toggle();
        AppRun.idle(500);
        assertTrue(ZenbeZaApp.getAppComponent().getPrefComponent().isJpushSwitch());
        assertFalse(JPushInterface.isPushStopped(settings));

        AppRun.click(settings, R.id.rl_clear_cache);
        AppRun.dialog().findViewById(R.id.sb_sure).performClick();
        AppRun.idle(100);
        assertFalse(cached.exists());
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
        // After clearing, the size label no longer shows a KB figure.
        assertFalse(text(settings, R.id.tv_cache_size).contains("KB"));

        AppRun.click(settings, R.id.rl_about_us);
        Activity about = AppRun.follow(settings);
        assertTrue(about instanceof AboutUsActivity);
        assertTrue(AppRun.texts(about).contains("版本1.0.0"));

        AppRun.click(settings, R.id.rl_person_info);
        Activity info = AppRun.follow(settings);
        assertTrue(info instanceof PersonInfoActivity);
        assertEquals("学员小张", text(info, R.id.tv_nick));
    }

    @Test
    public void aManualCheckOffersTheNewVersionAndDownloadsItForInstalling() throws Exception {
        Activity settings = settings();
        // Published only after settings is open, so the offer comes from the manual version check.
        publish("v1.1.0", 0);
        AppRun.click(settings, R.id.rl_cur_version);
        assertTrue(AppRun.until(() -> offer() != null, 5000));
        UpdateDialog offer = offer();
        assertTrue(AppRun.texts(offer).contains("1. 新增课程分享海报\n2. 修复已知问题"));
        // A non-forced offer keeps its close control visible.
        assertEquals(View.VISIBLE, offer.findViewById(R.id.ll_close).getVisibility());

        offer.findViewById(R.id.sb_update).performClick();
        // A one-element array because the lambda can only assign through an effectively final
        // reference; it captures the install intent once it appears.
        Intent[] install = new Intent[1];
        assertTrue(AppRun.until(() -> (install[0] = shadowOf(settings).getNextStartedActivity()) != null, 5000));
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        File apk = new File(install[0].getData().getPath());
        // The installed file must match byte for byte what the stub server serves under that name.
        assertArrayEquals(downloaded("zenbeza-v1.1.0.apk"), Files.readAllBytes(apk.toPath()));
    }

    static byte[] downloaded(String name) throws Exception {
        // Fetches straight from the stub server's URL for the name; try-with-resources closes the
        // stream.
        java.net.URLConnection c = new java.net.URL(AppRun.server().store.url(name)).openConnection();
        try (java.io.InputStream in = c.getInputStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void updateRulesLatestForcedAndOncePerDay() {
        Activity settings = settings();
        AppRun.click(settings, R.id.rl_cur_version);
        // With nothing newer published, a manual check only toasts and shows no offer.
        assertTrue(AppRun.until(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertNull(offer());

        // A new version is offered on start; closed, it is not offered again on a start that day.
        publish("v1.1.0", 0);
        AppRun.launch(MainActivity.class);
        assertTrue(AppRun.until(() -> offer() != null, 5000));
        // Closing the offer on start must suppress it for the next start the same day.
        offer().findViewById(R.id.iv_close).performClick();
        AppRun.idle(100);
        assertNull(offer());
        AppRun.launch(MainActivity.class);
        AppRun.idle(1500);
        assertNull(offer());

        // A forced update is offered all the same, with no way to close it.
        publish("v1.2.0", 1);
        AppRun.launch(MainActivity.class);
        assertTrue(AppRun.until(() -> offer() != null, 5000));
        // A forced update is shown even after today's dismissal, with its close control hidden.
        assertEquals(View.INVISIBLE, offer().findViewById(R.id.ll_close).getVisibility());
    }

    @Test
    public void aPickedAvatarIsUploadedAndShown() throws Exception {
        Activity info = personInfo();
        android.widget.ImageView head = info.findViewById(R.id.iv_head_image);
        // The fresh user has no avatar drawn yet.
        assertNull(head.getDrawable());
        AppRun.click(info, R.id.rl_head_image);
        // The server fills headImg once the upload finishes; the picked image comes from the test
        // environment's picker.
        assertTrue(AppRun.until(() -> !user.get("headImg").getAsString().isEmpty(), 5000));
        String url = user.get("headImg").getAsString();
        // The stored name is taken after the URL's last slash and fetched back to compare with the
        // picked file.
        byte[] uploaded = downloaded(url.substring(url.lastIndexOf('/') + 1));
        File picked = null;
        for (File f : RuntimeEnvironment.getApplication().getCacheDir().listFiles()) {
            // Keeps the last picked_ file that listFiles returns; with none found the comparison
            // fails on a null file.
            if (f.getName().startsWith("picked_")) {
                picked = f;
            }
        }
        assertArrayEquals(Files.readAllBytes(picked.toPath()), uploaded);
        AppRun.idle(300);
        assertNull("the upload message is gone", AppRun.dialog());
        assertNotNull("the new avatar shows", head.getDrawable());
    }

    @Test
    public void aNewNicknameIsSavedAndShownAndAnEmptyOneIsRefused() {
        Activity info = personInfo();
        AppRun.click(info, R.id.rl_nick);
        Activity nick = AppRun.follow(info);
        assertTrue(nick instanceof NickNameActivity);
        assertEquals("学员小张", text(nick, R.id.et_name));

        AppRun.click(nick, R.id.iv_close);
        // The clear button empties the field.
        assertEquals("", text(nick, R.id.et_name));
        shadowOf(nick).clickMenuItem(R.id.action_finish);
        // Saving an empty name only toasts; the server record and the login data keep the old
        // nickname.
        assertTrue(AppRun.until(() -> "昵称不能为空".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("学员小张", user.get("nickName").getAsString());
        assertEquals("学员小张", ZenbeZaApp.getInstance().getLoginData().getNickName());

        // Leading and trailing spaces are typed on purpose; the saved nickname is expected
        // trimmed.
        AppRun.type(nick, R.id.et_name, "  张同学 ");
        shadowOf(nick).clickMenuItem(R.id.action_finish);
        assertTrue(AppRun.until(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("张同学", user.get("nickName").getAsString());
        assertTrue(ZenbeZaApp.getAppComponent().getPrefComponent().getAccount().contains("张同学"));
        // Returning to personal info shows the new name.
        assertEquals("张同学", text(info, R.id.tv_nick));
    }

    @Test
    public void accountSafetyShowsThePhoneTheBoundAccountsAndTheRule() {
        // payType 1 fills the Alipay row and payType 2 the WeChat row, as the assertions below
        // expect.
        bind(user, 1, "zhang@example.com");
        bind(user, 2, "小张的微信");
        Activity safe = accountSafe();
        // The label and the value are joined with fixed runs of spaces, and the exact spacing is
        // checked.
        assertEquals("手机绑定         " + PHONE, text(safe, R.id.tv_phone));
        assertEquals("微信绑定         小张的微信", text(safe, R.id.tv_wx));
        assertEquals("修改", text(safe, R.id.tv_wx_status));
        assertEquals("支付宝绑定     zhang@example.com", text(safe, R.id.tv_alipay));
        assertEquals(store.seed.get("accountRule").getAsString(), text(safe, R.id.tv_rule));
    }

    @Test
    public void theSmsCheckRefusesAWrongCodeThenBindsWeChatFromTheSignIn() {
        Activity safe = accountSafe();
        assertEquals("添加", text(safe, R.id.tv_wx_status));
        AppRun.click(safe, R.id.rl_wx);
        assertTrue(AppRun.until(() -> AppRun.dialog() instanceof PhoneSmsDialog, 5000));
        Dialog sms = AppRun.dialog();
        // The dialog names the bound phone masked to its first three and last four digits.
        assertTrue(AppRun.texts(sms).contains("点击获取验证码，会向您绑定的手机号138****8000发送验证码"));

        sms.findViewById(R.id.sb_sure).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        sms.findViewById(R.id.btn_get_code).performClick();
        assertTrue(AppRun.until(() -> store.lastSms(PHONE) != null, 5000));
        String code = store.lastSms(PHONE);
        ((TextView) sms.findViewById(R.id.et_code)).setText(code.equals("000000") ? "111111" : "000000");
        sms.findViewById(R.id.sb_sure).performClick();
        assertTrue(AppRun.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // A wrong code keeps the dialog open for another try.
        assertTrue(sms.isShowing());

        ((TextView) sms.findViewById(R.id.et_code)).setText(code);
        sms.findViewById(R.id.sb_sure).performClick();
        // The latest toast is the failure message, which helps when binding does not happen.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()),
                AppRun.until(() -> !user.get("wxUid").getAsString().isEmpty(), 5000));
        assertFalse(sms.isShowing());
        assertEquals("oTest_unionid_0001", user.get("wxUid").getAsString());
        assertEquals("测试用户", user.get("wxNickName").getAsString());
        AppRun.idle(300);
        assertEquals("测试用户", text(safe, R.id.tv_wx_status));
        // After binding, the WeChat row shows the bound nickname.
        assertEquals("测试用户", ZenbeZaApp.getInstance().getStoredKey());
    }

    @Test
    public void unbindingWeChatClearsItsRowAndTheServerAccount() {
        bind(user, 2, "小张的微信");
        // Seeds an existing WeChat binding both as an account entry and as a wxUid.
        user.addProperty("wxUid", "oOld_unionid");
        Activity safe = accountSafe();
        AppRun.click(safe, R.id.rl_wx);
        assertTrue(AppRun.until(() -> AppRun.dialog() != null
                && AppRun.texts(AppRun.dialog()).contains("解除微信绑定后，将不再支持微信登录示例课堂"), 5000));
        AppRun.dialog().findViewById(R.id.sb_sure).performClick();
        assertTrue(AppRun.until(() -> "添加".equals(text(safe, R.id.tv_wx_status)), 5000));
        assertEquals("微信绑定", text(safe, R.id.tv_wx));
        // Unbinding clears wxUid and removes the account entry on the server.
        assertEquals("", user.get("wxUid").getAsString());
        assertEquals(0, user.getAsJsonArray("accounts").size());
    }

    @Test
    public void changingThePhoneNeedsItsCodeAndLogsOut() {
        Activity safe = accountSafe();
        AppRun.click(safe, R.id.rl_phone);
        AppRun.idle(1000);
        Activity modify = AppRun.follow(safe);
        assertTrue(modify instanceof CommonActivity);

        // A 7-digit number shows the phone tip instead of sending a code.
        AppRun.type(modify, R.id.et_phone, "1390000");
        AppRun.click(modify, R.id.btn_get_code);
        assertEquals(View.VISIBLE, modify.findViewById(R.id.tv_phone_tip).getVisibility());
        AppRun.type(modify, R.id.et_phone, "13900001111");
        AppRun.click(modify, R.id.btn_get_code);
        assertTrue(AppRun.until(() -> store.lastSms("13900001111") != null, 5000));
        AppRun.type(modify, R.id.et_sms_code, store.lastSms("13900001111"));
        AppRun.click(modify, R.id.sb_sure);
        assertTrue(AppRun.until(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("13900001111", user.get("phone").getAsString());
        // Changing the phone ends the old session on the server as well.
        assertNull("the old session ended", store.userByToken(token));
        AppRun.idle(1200);
        // After the success toast the app moves to the login page and clears the saved login data.
        assertTrue(AppRun.follow(modify) instanceof LoginActivity);
        assertNull(ZenbeZaApp.getInstance().getLoginData());
    }

    @Test
    public void aSecondChangeWithinThePeriodIsRefusedWithItsDate() {
        // Records a change at the current time under key 1, so a new change falls inside the
        // period.
        JsonObject changedAt = JsonParser.parseString("{\"1\": " + System.currentTimeMillis() + "}").getAsJsonObject();
        user.add("changedAt", changedAt);
        Activity safe = accountSafe();
        AppRun.click(safe, R.id.rl_phone);
        assertTrue(AppRun.until(() -> AppRun.dialog() != null
                && AppRun.texts(AppRun.dialog()).toString().contains("30天内只能修改一次"), 5000));
        // The refusal dialog appears and the modify page is never started.
        assertNull(shadowOf(safe).getNextStartedActivity());
    }

    @Test
    public void loggingOutEndsTheSessionAndReturnsToLogin() {
        Activity settings = settings();
        AppRun.click(settings, R.id.sb_log_out);
        Dialog confirm = AppRun.dialog();
        assertTrue(AppRun.texts(confirm).contains("退出登录么？"));
        confirm.findViewById(R.id.sb_sure).performClick();
        // Confirming waits for the server to drop the token before checking the app side.
        assertTrue(AppRun.until(() -> store.userByToken(token) == null, 5000));
        AppRun.idle(300);
        assertTrue(AppRun.follow(settings) instanceof LoginActivity);
        assertNull(ZenbeZaApp.getInstance().getLoginData());
        // Log-out also empties the stored account string.
        assertEquals("", ZenbeZaApp.getAppComponent().getPrefComponent().getAccount());
    }
}
