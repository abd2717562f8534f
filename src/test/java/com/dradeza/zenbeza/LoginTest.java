/*
 * Runs the sign-in flows through their screens and checks what each leaves behind: the next
 * started screen, the LoginData the app keeps, the saved account string and the user records in
 * the server's store. A WeChat sign-in answers from a properties file whose path wechat puts in a
 * system property, and a missing file makes the sign-in fail. Each test starts from AppRun.reset
 * with no session unless it calls AppRun.login itself. Tests that change a user record in the
 * store put the value back in a finally block.
 */
package com.dradeza.zenbeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.bean.main.login.LoginData;
import com.dradeza.zenbeza.bean.main.login.SerializableMap;
import com.dradeza.zenbeza.ui.main.Activity.LoginActivity;
import com.dradeza.zenbeza.ui.main.Activity.MainActivity;
import com.dradeza.zenbeza.ui.main.Activity.PhoneLoginActivity;
import com.dradeza.zenbeza.ui.webview.WebActivity;
import com.dradeza.zenbeza.video.VideoPage;
import com.dradeza.zenbeza.widget.dialog.CustomAlertDialog;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.api.DocumentUrls;
import stubserver.Store;

/** WeChat and phone login, bind mode, the agreement, profile refresh, an expired session. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final Store store = AppRun.server().store;

    /**
     * No login here: tests start signed out, so stored() is null until a flow succeeds.
     */
    @Before
    public void freshProcess() {
        AppRun.reset();
    }

    /**
     * Clears the sign-in file property so a later test does not answer with this test's account.
     */
    @After
    public void signOutOfWechatAndSpendLeftCodes() {
        System.clearProperty("umeng.signin.file");
    }

    /** The WeChat account the sign-in stand-in answers with. */
    private static void wechat(String unionid, String name) throws Exception {
        // The file holds the unionid, an openid made by prefixing it, the name and an icon address
        // built from it; deleteOnExit removes it when the JVM ends.
        File file = File.createTempFile("signin", ".properties");
        file.deleteOnExit();
        Files.write(file.toPath(), ("unionid=" + unionid + "\nopenid=o_" + unionid + "\nname=" + name
                + "\niconurl=http://avatar.example/" + unionid + ".png\n").getBytes(StandardCharsets.UTF_8));
        System.setProperty("umeng.signin.file", file.getPath());
    }

    /** Waits for the screen the activity starts, and opens it. */
    static Activity next(Activity from) {
        // Waits up to five seconds for a started screen; if none comes, follow is still called and
        // the caller sees what it returns.
        AppRun.until(() -> shadowOf(from).peekNextStartedActivity() != null, 5000);
        return AppRun.follow(from);
    }

    /**
     * Assumes the id names a TextView on the screen; any other view fails the cast.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static LoginData stored() {
        return ZenbeZaApp.getInstance().getLoginData();
    }

    /** Types the phone, asks for a code and types the code the phone received. */
    private void phoneAndCode(Activity screen, String phone) {
        // The code field takes focus once the phone is accepted, so the wait orders the code
        // request after that; the code typed is the one the store recorded.
        AppRun.type(screen, R.id.et_phone, phone);
        AppRun.until(() -> screen.findViewById(R.id.et_code).hasFocus(), 3000);
        AppRun.click(screen, R.id.btn_get_code);
        assertTrue("an SMS code is sent", AppRun.until(() -> store.lastSms(phone) != null, 3000));
        AppRun.type(screen, R.id.et_code, store.lastSms(phone));
    }

    /**
     * An account with no bound phone opens the phone screen in bind mode: the unionid rides in
     * bindParams, the title reads as binding and the WeChat icon is hidden.
     */
    @Test
    public void wechatLoginOfANewAccountBindsAPhoneThenLogsStraightIn() throws Exception {
        wechat("u_bind_4", "微信小李");
        LoginActivity login = AppRun.launch(LoginActivity.class);
        AppRun.click(login, R.id.btn_wx);
        PhoneLoginActivity bind = (PhoneLoginActivity) next(login);
        assertNotNull("an unbound account opens the phone screen", bind);
        assertEquals("u_bind_4", bind.bindParams.get("unionid"));
        assertEquals(login.getString(R.string.bind_phone), text(bind, R.id.tv_phone));
        assertEquals(View.INVISIBLE, bind.findViewById(R.id.iv_wx_login).getVisibility());

        // a new phone with an invite code becomes a new user bound to the account
        AppRun.type(bind, R.id.et_phone, "13700137004");
        AppRun.until(() -> bind.findViewById(R.id.et_invite_code).getVisibility() == View.VISIBLE, 3000);
        AppRun.type(bind, R.id.et_invite_code, "ZB1001");
        AppRun.click(bind, R.id.btn_get_code);
        assertTrue(AppRun.until(() -> store.lastSms("13700137004") != null, 3000));
        AppRun.type(bind, R.id.et_code, store.lastSms("13700137004"));
        AppRun.click(bind, R.id.btn_login);
        // Login binds the new user to the account on the server and keeps the WeChat nick name in
        // the app's LoginData.
        assertTrue(next(bind) instanceof MainActivity);
        assertEquals("u_bind_4", store.userByPhone("13700137004").get("wxUid").getAsString());
        assertEquals("微信小李", stored().getWxNickName());

        // once bound, the next WeChat login goes straight to the main screen
        AppRun.freshProcess();
        login = AppRun.launch(LoginActivity.class);
        AppRun.click(login, R.id.btn_wx);
        // After the app's process starts over, the same unionid now finds a bound user and goes to
        // the main screen.
        assertTrue(next(login) instanceof MainActivity);
        assertEquals("13700137004", stored().getPhone());
    }

    @Test
    public void cancelledWechatSignInStaysOnLogin() {
        // Pointing the property at a file that is not there makes the sign-in fail; no screen
        // starts and the loading dialog is gone.
        System.setProperty("umeng.signin.file", "/nonexistent/signin.properties");
        LoginActivity login = AppRun.launch(LoginActivity.class);
        AppRun.click(login, R.id.btn_wx);
        AppRun.idle(500);
        assertNull(AppRun.follow(login));
        assertNull("the sign-in's loading closes", AppRun.dialog());
    }

    /**
     * A known phone keeps the invite field hidden; an unknown one shows it, filled with the code
     * it was invited with.
     */
    @Test
    public void anUnknownPhoneAsksForTheInviteCodeItWasInvitedWith() {
        PhoneLoginActivity screen = AppRun.launch(PhoneLoginActivity.class);
        AppRun.type(screen, R.id.et_phone, "13800138000");
        AppRun.idle(500);
        assertEquals("a known phone needs no invite", View.GONE, screen.findViewById(R.id.et_invite_code).getVisibility());

        AppRun.type(screen, R.id.et_phone, "13900139000");
        assertTrue(AppRun.until(() -> "ZB1001".equals(text(screen, R.id.et_invite_code)), 3000));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.et_invite_code).getVisibility());
    }

    @Test
    public void getCodeSendsAnSmsAndCountsDown() {
        PhoneLoginActivity screen = AppRun.launch(PhoneLoginActivity.class);
        AppRun.type(screen, R.id.et_phone, "13800138000");
        AppRun.idle(300);
        AppRun.click(screen, R.id.btn_get_code);
        assertTrue(AppRun.until(() -> store.lastSms("13800138000") != null, 3000));
        AppRun.idle(2000);
        // Two seconds after the request the button shows the countdown text, and focus has moved
        // to the code field.
        assertTrue(text(screen, R.id.btn_get_code).endsWith("秒后可重发"));
        assertTrue(screen.findViewById(R.id.et_code).hasFocus());
    }

    @Test
    public void aWrongInviteCodeSendsNoSms() {
        PhoneLoginActivity screen = AppRun.launch(PhoneLoginActivity.class);
        AppRun.type(screen, R.id.et_phone, "13700137006");
        AppRun.until(() -> screen.findViewById(R.id.et_invite_code).getVisibility() == View.VISIBLE, 3000);
        AppRun.type(screen, R.id.et_invite_code, "NOPE");
        AppRun.click(screen, R.id.btn_get_code);
        // A bad invite code shows a tip naming the invite code and no SMS is recorded; the right
        // code then sends one.
        assertTrue(AppRun.until(() -> text(screen, R.id.tv_invite_tip).contains("邀请码"), 3000));
        assertNull(store.lastSms("13700137006"));

        AppRun.type(screen, R.id.et_invite_code, "ZB1001");
        AppRun.click(screen, R.id.btn_get_code);
        assertTrue("a valid invite sends the code to the typed phone",
                AppRun.until(() -> store.lastSms("13700137006") != null, 3000));
    }

    @Test
    public void phoneAndCodeLogIn() {
        PhoneLoginActivity screen = AppRun.launch(PhoneLoginActivity.class);
        phoneAndCode(screen, "13800138000");
        AppRun.click(screen, R.id.btn_login);
        assertTrue(next(screen) instanceof MainActivity);
        // Logging in stores the user with id 1, whose token the server maps to the same user, and
        // the saved account text holds that token.
        assertEquals(1, stored().getId());
        assertEquals(1, store.userByToken(stored().getToken()).get("id").getAsInt());
        assertTrue(ZenbeZaApp.getAppComponent().getPrefComponent().getAccount().contains(stored().getToken()));
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndAnEmptyCodeKeepsTheButtonOff() {
        PhoneLoginActivity screen = AppRun.launch(PhoneLoginActivity.class);
        AppRun.type(screen, R.id.et_phone, "13800138000");
        // performClick returns false when no click listener runs, which is how the disabled button
        // shows here.
        assertFalse("no code typed: the button is off", screen.findViewById(R.id.btn_login).performClick());
        phoneAndCode(screen, "13800138000");
        String code = store.lastSms("13800138000");
        // Types whichever of two codes differs from the real one, so the code is always wrong.
        AppRun.type(screen, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        AppRun.click(screen, R.id.btn_login);
        assertTrue(AppRun.until(() -> text(screen, R.id.tv_valid_code_tip).contains("验证码错误"), 3000));
        assertNull(AppRun.follow(screen));
        assertNull(stored());
    }

    /**
     * From the phone screen, an unbound WeChat account opens a second phone screen in bind mode;
     * once the store binds it to a user, the same tap logs in.
     */
    @Test
    public void wechatLoginFromThePhoneScreen() throws Exception {
        wechat("u_phone_8", "微信小王");
        PhoneLoginActivity screen = AppRun.launch(PhoneLoginActivity.class);
        AppRun.click(screen, R.id.iv_wx_login);
        PhoneLoginActivity bind = (PhoneLoginActivity) next(screen);
        assertEquals("u_phone_8", bind.bindParams.get("unionid"));

        store.userByPhone("13800138000").addProperty("wxUid", "u_phone_8");
        try {
            AppRun.click(screen, R.id.iv_wx_login);
            assertTrue("a bound account logs in", next(screen) instanceof MainActivity);
            assertEquals("13800138000", stored().getPhone());
        } finally {
            // Puts the phone's wxUid back to empty whether or not the assertions above pass.
            store.userByPhone("13800138000").addProperty("wxUid", "");
        }
    }

    @Test
    public void bindingAPhoneBoundToAnotherWechatIsRefused() {
        store.userByPhone("13800138000").addProperty("wxUid", "u_other");
        try {
            // The WeChat profile reaches the phone screen as a SerializableMap under KEY_WX_DATA,
            // the way bind mode is entered.
            SerializableMap profile = new SerializableMap();
            profile.setMap(new java.util.HashMap<>(java.util.Map.of("unionid", "u_bind_9", "nickName", "微信小赵")));
            android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity.class);
            intent.putExtra(PhoneLoginActivity.KEY_WX_DATA, profile);
            PhoneLoginActivity bind = AppRun.launch(PhoneLoginActivity.class, intent);
            phoneAndCode(bind, "13800138000");
            AppRun.click(bind, R.id.btn_login);
            // The refusal shows as a toast, no screen starts and the phone stays bound to the
            // other account.
            assertTrue(AppRun.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("已绑定其他微信"), 3000));
            assertNull(AppRun.follow(bind));
            assertEquals("u_other", store.userByPhone("13800138000").get("wxUid").getAsString());
        } finally {
            store.userByPhone("13800138000").addProperty("wxUid", "");
        }
    }

    @Test
    public void theAgreementOpensInTheWebPage() {
        LoginActivity login = AppRun.launch(LoginActivity.class);
        AppRun.click(login, R.id.tv_user_agree);
        Activity web = AppRun.follow(login);
        assertTrue(web instanceof WebActivity);
        WebView view = findWebView(web.getWindow().getDecorView());
        // The agreement link loads DOCUMENT_URL_TYPE1 into the web page's WebView, found by
        // searching the screen's views.
        assertEquals(DocumentUrls.DOCUMENT_URL_TYPE1, shadowOf(view).getLastLoadedUrl());

        PhoneLoginActivity phone = AppRun.launch(PhoneLoginActivity.class);
        AppRun.click(phone, R.id.tv_user_agree);
        assertTrue(AppRun.follow(phone) instanceof WebActivity);
    }

    @Test
    public void aPushThatReachesTheOpenLoginScreenOpensWhatItCarries() {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        AppRun.idle(1100);
        // A new intent reaching the open login screen with open type 1 and a courseId parameter
        // starts the course video screen.
        login.newIntent(new Intent(login.get(), LoginActivity.class)
                .putExtra("key_open_type", 1).putExtra("key_params", "{\"courseId\":\"1\"}"));
        Intent next = shadowOf(login.get()).getNextStartedActivity();
        assertEquals(VideoPage.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Depth first, returning the first WebView in child order, or null when the tree holds none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Main fetches the profile again: the new nick name from the server reaches LoginData and the
     * saved account while the token stays the same.
     */
    @Test
    public void mainRefreshesTheProfileAndKeepsTheToken() {
        String token = AppRun.login("13800138000");
        JsonObject user = store.userByPhone("13800138000");
        String nick = user.get("nickName").getAsString();
        user.addProperty("nickName", "新昵称");
        try {
            MainActivity main = AppRun.launch(MainActivity.class);
            assertTrue(AppRun.until(() -> "新昵称".equals(stored().getNickName()), 3000));
            assertEquals(token, stored().getToken());
            assertTrue(ZenbeZaApp.getAppComponent().getPrefComponent().getAccount().contains("新昵称"));
            assertEquals(View.VISIBLE, main.findViewById(R.id.bottom_navigation_view).getVisibility());
        } finally {
            // Restores the nick name the user had before the test.
            user.addProperty("nickName", nick);
        }
    }

    /** The alert showing last (the home advert may show over it). */
    private static CustomAlertDialog alert() {
        // Walks every shown dialog and keeps the last CustomAlertDialog still showing; null when
        // there is none.
        CustomAlertDialog alert = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof CustomAlertDialog && d.isShowing()) {
                alert = (CustomAlertDialog) d;
            }
        }
        return alert;
    }

    @Test
    public void anExpiredSessionAsksToLogInAgainAndLogsOut() {
        AppRun.login("13800138000");
        // Logging the user out on the server makes the app's token stale, so main's first call
        // meets an expired session.
        store.logout(store.userByPhone("13800138000"));
        MainActivity main = AppRun.launch(MainActivity.class);
        assertTrue(AppRun.until(() -> alert() != null, 3000));
        assertEquals("登录过期，请重新登录", ((TextView) alert().findViewById(R.id.tv_title)).getText().toString());
        alert().findViewById(R.id.sb_sure).performClick();
        assertTrue(next(main) instanceof LoginActivity);
        assertNull(stored());
        // Confirming clears LoginData and leaves the saved account as an empty string, then opens
        // the login screen.
        assertEquals("", ZenbeZaApp.getAppComponent().getPrefComponent().getAccount());
    }
}
