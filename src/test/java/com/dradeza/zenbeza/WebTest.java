/*
 * Robolectric tests that drive the app's in-app web screen (WebActivity) the way a page, a user or
 * the push service would, and check what the server store, shadows and logs recorded afterwards.
 * setUp resets the app, takes the server store, looks up the test user and logs in, so every test
 * starts signed in with a known token and uid. The static helpers are the drivers: page() launches
 * a screen for a URL, js() calls the registered JsBridge and answer() reads the script the app
 * evaluated back, tap() feeds a urlparameters link to the WebViewClient, openNotification() sends
 * the push broadcast, and exitStatus() traps System.exit. Most checks that follow asynchronous
 * work poll with AppRun.until rather than idling a fixed time.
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
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.ui.about.AboutUsActivity;
import com.dradeza.zenbeza.ui.egg.EggActivity;
import com.dradeza.zenbeza.ui.main.Activity.LoginActivity;
import com.dradeza.zenbeza.ui.main.Activity.MainActivity;
import com.dradeza.zenbeza.ui.webview.WebActivity;
import com.dradeza.zenbeza.video.VideoPage;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import app.api.DocumentUrls;
import app.pay.PayCallbackRegistry;
import app.pay.PayHelper;
import app.share.dialog.ShareDialog;
import app.util.NLog;
import app.web.bridge.JsBridge;
import stubserver.Store;

/** In-app web pages, the JS bridge, pay from a page, intercepted links, opened push notifications, the environment switch. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {
    /**
     * The phone of the user who is looked up and logged in before each test; pushAnswers() expects
     * it as the bound push alias.
     */
    static final String PHONE = "13800138000";

    /**
     * Read after AppRun.reset(), so it refers to the server that reset left in place for this
     * test.
     */
    Store store;
    /**
     * The test user's JSON from the store; tests read its "id" for expected URLs, and order()
     * reads its "orders" after a pay, expecting the server's changes to show there.
     */
    JsonObject user;
    /**
     * Token from the login in setUp; expected page URLs carry it as token=, and the logout test
     * checks the store no longer maps it to a user.
     */
    String token;

    @Before
    public void setUp() {
        // Reset must come first: the store, user and token below are all taken from the state it
        // leaves.
        AppRun.reset();
        store = AppRun.server().store;
        user = store.userByPhone(PHONE);
        token = AppRun.login(PHONE);
    }

    /** A page on this machine; the WebView is only asked to load it. */
    static final String PAGE = "http://127.0.0.1/h5/page";

    /**
     * Every shadow check (loaded URL, registered interfaces, clients, evaluated script, back
     * history) goes through this WebView inside the page's agentWeb.
     */
    static WebView webView(WebActivity page) {
        return page.agentWeb.getWebCreator().getWebView();
    }

    /** A page the app opens, as the home, FAQ or a push would open it. */
    static WebActivity page(String url) {
        // The page adds token and uid to the URL it is given:
        // backGoesThroughThePageHistoryThenLeaves shows PAGE?a=1 loading as
        // PAGE?a=1&token=…&uid=…, and a URL without a query gets ?token=….
        return AppRun.launch(WebActivity.class, new Intent(ZenbeZaApp.getInstance(), WebActivity.class)
                .putExtra(WebActivity.KEY_URL, url));
    }

    /**
     * The page's script calls zenbeZa.invokeNative(method, params, callback): the WebView runs it on
     * its own JavaBridge thread, then the app answers by calling back into the page.
     */
    static void js(WebActivity page, String method, String params, String callback) {
        // The object the page registered under the name "zenbeZa"; the cast throws
        // ClassCastException if anything else was registered there.
        JsBridge bridge = (JsBridge) shadowOf(webView(page)).getJavascriptInterface("zenbeZa");
        // A separate thread named JavaBridge, so invokeNative runs off the main thread as WebView
        // would call it; join waits only for invokeNative itself to return.
        Thread thread = new Thread(() -> bridge.invokeNative(method, params, callback), "JavaBridge");
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            // Rethrown unchecked so js() and the tests need no throws clause.
            throw new IllegalStateException(e);
        }
        // Gives the app time to finish its answer before the test reads answer().
        AppRun.idle(200);
    }

    /** The last answer the page got: its callback and the BaseResponse JSON handed to it. */
    static String answer(WebActivity page) {
        // Only the most recent evaluated script is kept, so each call replaces the previous
        // answer; the pay tests depend on this to see which callback was answered last.
        return shadowOf(webView(page)).getLastEvaluatedJavascript();
    }

    /** What the page's callback is called with: a BaseResponse JSON of code 0 and the data. */
    static String response(String callback, String data) {
        // quote() turns the JSON into a JavaScript string literal; for example response("onHome",
        // "true") gives onHome("{\"code\":0,\"msg\":\"success\",\"data\":true}").
        return callback + "(" + org.json.JSONObject.quote("{\"code\":0,\"msg\":\"success\",\"data\":" + data + "}") + ")";
    }

    /**
     * Scans only the rows the RecyclerView currently holds as children, matching the text of
     * tv_share_text; a label not among them ends in an AssertionError.
     */
    static void clickShareItem(ShareDialog dialog, String label) {
        for (int i = 0; i < dialog.mRecyclerView.getChildCount(); i++) {
            View item = dialog.mRecyclerView.getChildAt(i);
            if (label.equals(((TextView) item.findViewById(R.id.tv_share_text)).getText().toString())) {
                item.performClick();
                AppRun.idle(300);
                return;
            }
        }
        throw new AssertionError("no share item " + label);
    }

    /** Settings → 关于我们, the way the user gets there. */
    static Activity about() {
        // Reached through the settings screen and a click on rl_about_us, and checked to be
        // AboutUsActivity so a wrong route fails here rather than later.
        Activity settings = SettingTest.settings();
        AppRun.click(settings, R.id.rl_about_us);
        Activity about = AppRun.follow(settings);
        assertTrue(about instanceof AboutUsActivity);
        return about;
    }

    @Test
    public void theAgreementOpensAsAWebPageWithTokenAndUidAndTheBridge() {
        Activity about = about();
        AppRun.click(about, R.id.rl_agree);
        WebActivity page = (WebActivity) AppRun.follow(about);
        assertNotNull(page);
        WebView web = webView(page);
        // The document URL already carries a query, so token and uid are appended with &.
        assertEquals(DocumentUrls.DOCUMENT_URL_TYPE1 + "&token=" + token + "&uid=" + user.get("id").getAsInt(),
                shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getJavascriptInterface("zenbeZa") instanceof JsBridge);

        // The page loads (the WebView calls its clients): a loading dialog shows until it has
        // finished, then the title is the page's.
        shadowOf(web).getWebViewClient().onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
        assertTrue(page.mDialog.isShowing());
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertFalse(page.mDialog.isShowing());
        // The title comes through the WebChromeClient's onReceivedTitle callback and ends up in
        // the toolbar.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "用户协议");
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());

        // Close asks first: 再逛逛 stays, 确定 leaves.
        AppRun.click(page, R.id.iv_finish);
        Dialog confirm = AppRun.dialog();
        assertNotNull(confirm);
        assertTrue(AppRun.texts(confirm).contains("您确定要关闭该页面吗?"));
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRun.idle(100);
        // The negative button only dismisses: no dialog is left and the page keeps running.
        assertNull(AppRun.dialog());
        assertFalse(page.isFinishing());
        AppRun.click(page, R.id.iv_finish);
        ((AlertDialog) AppRun.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle(100);
        // Only the positive button finishes the page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void thePageCallsTheBridgeAndGetsItsAnswers() {
        WebActivity page = page(PAGE);
        // The answer array follows the order of the asked names: weChat true, aliPay true, qq
        // false in this test environment.
        js(page, "isInstall", "[\"weChat\",\"aliPay\",\"qq\"]", "onInstalled");
        assertEquals(response("onInstalled", "[true,true,false]"), answer(page));

        // Two platforms: the user picks one in the share dialog; the share's result answers the page.
        js(page, "share", "{\"type\":\"web\",\"shareUrl\":\"https://server.example/h5/course/1\",\"title\":\"论语精读\","
                + "\"desc\":\"每天一章\",\"sharePlatform\":[\"weixin\",\"qq\"]}", "onShared");
        // With two platforms listed, the share waits for the user's choice in a ShareDialog; the
        // page is answered with data 0 after the pick.
        Dialog dialog = AppRun.dialog();
        assertTrue(dialog instanceof ShareDialog);
        clickShareItem((ShareDialog) dialog, "微信好友");
        ShareAction shared = PointsTest.lastShare();
        assertEquals(SHARE_MEDIA.WEIXIN, shared.getPlatform());
        assertEquals("https://server.example/h5/course/1", ((UMWeb) shared.getShareContent().mMedia).toUrl());
        assertEquals("论语精读", ((UMWeb) shared.getShareContent().mMedia).getTitle());
        assertEquals(response("onShared", "0"), answer(page));
        // One platform: shared straight away, no dialog.
        int shares = ShareAction.recorded().size();
        js(page, "share", "{\"type\":\"text\",\"shareText\":\"一起学\",\"sharePlatform\":[\"weixin_circle\"]}", "onShared");
        // Exactly one more recorded share and no dialog shows the single-platform case goes
        // straight to WEIXIN_CIRCLE.
        assertEquals(shares + 1, ShareAction.recorded().size());
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, PointsTest.lastShare().getPlatform());
        assertEquals("一起学", PointsTest.lastShare().getShareContent().mText);

        // The test method shows an AlertDialog with the given title and message; the page is
        // answered only after the positive button, and only the code-0 prefix is checked.
        js(page, "test", "{\"title\":\"标题\",\"message\":\"内容\"}", "onTest");
        AlertDialog alert = (AlertDialog) AppRun.dialog();
        assertTrue(AppRun.texts(alert).containsAll(Arrays.asList("标题", "内容")));
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle(100);
        assertTrue(answer(page).startsWith("onTest(\"{\\\"code\\\":0,"));

        // tabId 3 returns to MainActivity with the tab_mine item selected; the page is answered
        // true.
        js(page, "backToHome", "{\"tabId\":3}", "onHome");
        assertEquals(response("onHome", "true"), answer(page));
        Activity main = AppRun.follow(page);
        assertTrue(main instanceof MainActivity);
        assertEquals(R.id.tab_mine, ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).getSelectedItemId());

        // Empty params are enough: the page finishes and still answers true.
        js(page, "backToPreviousPage", "", "onBack");
        assertTrue(page.isFinishing());
        assertEquals(response("onBack", "true"), answer(page));
    }

    /** What the push service answered, as PushManager logs it. */
    static List<String> pushAnswers() {
        // Keeps the NLog.TAG entries that start with "push ", in logging order; tests index them,
        // so the setUp login gives entries 0–1, a logout 2–3 and the next login 4–5.
        List<String> answers = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(NLog.TAG)) {
            if (item.msg.startsWith("push ")) {
                answers.add(item.msg);
            }
        }
        return answers;
    }

    @Test
    public void logoutFromAPageEndsTheSessionUnbindsPushAndOpensLogin() {
        WebActivity page = page(PAGE);
        // The login bound the phone as the push alias and the role as its tag.
        assertEquals(Arrays.asList("push alias " + PHONE + " -> 0", "push tags [1] -> 0"), pushAnswers());

        js(page, "logout", "", "onLogout");
        // Logout finishes asynchronously; the check polls for up to 5000 ms until the page has its
        // true answer.
        assertTrue(AppRun.until(() -> response("onLogout", "true").equals(answer(page)), 5000));
        // The server no longer knows the token, and the app holds no login data.
        assertNull(store.userByToken(token));
        assertNull(ZenbeZaApp.getInstance().getLoginData());
        assertEquals(LoginActivity.class.getName(), shadowOf(ZenbeZaApp.getInstance()).getNextStartedActivity().getComponent().getClassName());
        // The logout unbinds push: the alias becomes null and the tags an empty list.
        assertEquals(Arrays.asList("push alias null -> 0", "push tags [] -> 0"), pushAnswers().subList(2, 4));
        AppRun.login(PHONE);
        AppRun.idle(100);
        assertEquals("a login after the logout binds again", Arrays.asList("push alias " + PHONE + " -> 0", "push tags [1] -> 0"),
                pushAnswers().subList(4, 6));
    }

    /** The user taps a link of the page: the WebView asks its client whether the app takes it. */
    static boolean tap(WebActivity page, String type, String data) {
        // The link carries a URI-encoded JSON of type and data in urlparameters; for type "0" and
        // data {"content":"复制我"} the parameter decodes to {"type":"0","data":{"content":"复制我"}}.
        String url = PAGE + "?urlparameters=" + android.net.Uri.encode("{\"type\":\"" + type + "\",\"data\":" + data + "}");
        WebView web = webView(page);
        android.net.Uri uri = android.net.Uri.parse(url);
        // A main-frame GET with a user gesture and no headers, passed to the WebResourceRequest
        // overload; the last check in linksCarryingUrlparametersAreTakenByTheApp uses the String
        // overload.
        boolean taken = shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return uri; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        });
        // The action a link triggers may run after the client returns, so the page is idled before
        // the test checks its effects.
        AppRun.idle(300);
        return taken;
    }

    @Test
    public void linksCarryingUrlparametersAreTakenByTheApp() {
        WebActivity page = page(PAGE);
        // Type 0 copies the content to the clipboard and toasts 已复制.
        assertTrue(tap(page, "0", "{\"content\":\"复制我\"}"));
        assertEquals("复制我", ((ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());

        // Type 1 shares a web link with title, text, image and jump URL, and it goes to
        // WEIXIN_CIRCLE.
        assertTrue(tap(page, "1", "{\"title\":\"论语精读\",\"content\":\"每天一章\",\"imgUrl\":\"" + store.url("course_1.png")
                + "\",\"jumpUrl\":\"https://server.example/h5/course/1\"}"));
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, PointsTest.lastShare().getPlatform());
        UMWeb web = (UMWeb) PointsTest.lastShare().getShareContent().mMedia;
        assertEquals("https://server.example/h5/course/1", web.toUrl());
        assertEquals("论语精读", web.getTitle());

        // Type 2 shares the jump URL as an image, to WEIXIN.
        assertTrue(tap(page, "2", "{\"title\":\"海报\",\"jumpUrl\":\"" + store.url("poster_1.png") + "\"}"));
        assertEquals(SHARE_MEDIA.WEIXIN, PointsTest.lastShare().getPlatform());
        assertTrue(PointsTest.lastShare().getShareContent().mMedia instanceof UMImage);

        // Type 3 opens VideoPage with the courseId as an extra.
        assertTrue(tap(page, "3", "{\"courseId\":\"1\",\"hourId\":\"111\"}"));
        Intent video = shadowOf(page).getNextStartedActivity();
        assertEquals(VideoPage.class.getName(), video.getComponent().getClassName());
        assertEquals("1", video.getStringExtra(VideoPage.EXTRA_COURSE_ID));
        // A courseId of the literal text "null" is refused with a toast, and no activity is
        // started.
        assertTrue(tap(page, "3", "{\"courseId\":\"null\"}"));
        assertEquals("id不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());

        // Any other link is the page's own: the WebView loads it.
        WebView view = webView(page);
        // A link without urlparameters is not overridden, so the WebView loads it itself.
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, PAGE + "?id=2"));
    }

    @Test
    public void imagesOfAPageAreSavedToTheGalleryOnceStorageIsAllowed() {
        WebActivity page = page(PAGE);
        String images = "{\"jumpUrl\":[\"" + store.url("poster_1.png") + "\",\"" + store.url("poster_2.png") + "\"]}";
        // Type 5 takes an array of image URLs; before storage is granted nothing is saved.
        assertTrue(tap(page, "5", images));
        // A long idle, so the zero count below is not just a save still in progress.
        AppRun.idle(1000);
        assertEquals(0, PointsTest.savedImages(page).size());

        PointsTest.grantStorage();
        assertTrue(tap(page, "5", images));
        assertTrue(AppRun.until(() -> "图片保存成功，请到相册查看".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // After the grant both images are saved and the success toast shows; no dialog may still
        // be showing.
        assertEquals(2, PointsTest.savedImages(page).size());
        assertTrue("no saving dialog is left open", ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void audioAndVideoOfAPageDownloadWithTheirProgressInANotification() throws Exception {
        WebActivity page = page(PAGE);
        PointsTest.grantStorage();
        File dir = page.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // Type 7 downloads audio into the app's external Downloads directory and toasts the
        // directory's path.
        assertTrue(tap(page, "7", "{\"jumpUrl\":\"" + store.url("lesson_111.mp3") + "\"}"));
        assertTrue(AppRun.until(() -> ("保存到" + dir.getAbsolutePath()).equals(ShadowToast.getTextOfLatestToast()), 5000));
        File[] saved = dir.listFiles();
        // Exactly one file in the directory at this point, named record_ and not empty.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().startsWith("record_") && saved[0].length() > 0);
        // The first posted notification shows the download's progress; after completion it reads
        // 100 and 下载进度:100%.
        Notification progress = shadowOf((NotificationManager) page.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals(100, progress.extras.getInt(Notification.EXTRA_PROGRESS));
        assertEquals("下载进度:100%", progress.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        String video = store.url("lesson_111.mp4");
        int toasts = ShadowToast.shownToastCount();
        // Type 6 downloads video; the test waits for two more toasts before looking for the file.
        assertTrue(tap(page, "6", "{\"jumpUrl\":\"" + video + "\"}"));
        assertTrue("the video is saved and the app goes on", AppRun.until(() -> ShadowToast.shownToastCount() == toasts + 2, 5000));
        // Filtered by the video_ prefix because the record_ audio file is in the same directory;
        // [0] throws if no video file was written.
        File movie = dir.listFiles((d, name) -> name.startsWith("video_"))[0];
        try (InputStream served = new URL(video).openStream()) {
            // The saved file must equal, byte for byte, what the server serves for that URL.
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(movie.toPath()));
        }
        // Only the video is handed to the media scanner, with the video/mp4 type.
        assertEquals(Collections.singleton(movie.getAbsolutePath()), ShadowMediaScannerConnection.getSavedPaths());
        assertEquals(Collections.singleton("video/mp4"), ShadowMediaScannerConnection.getSavedMimeTypes());
    }

    /** The push SDK's broadcast when the user opens one of its notifications. */
    static void openNotification(String extra) {
        // The action and extra keys are those of the JPush notification-opened broadcast;
        // setPackage keeps delivery to this app's receivers.
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .setPackage(ZenbeZaApp.getInstance().getPackageName()).addCategory(ZenbeZaApp.getInstance().getPackageName());
        opened.putExtra("cn.jpush.android.NOTIFICATION_ID", 7);
        opened.putExtra("cn.jpush.android.EXTRA", extra);
        ZenbeZaApp.getInstance().sendBroadcast(opened);
        AppRun.idle(300);
    }

    @Test
    public void aNotificationOpenedWhileTheAppRunsRoutesFromTheTopScreen() {
        MainActivity main = AppRun.launch(MainActivity.class);
        AppRun.idle(1100);
        // openType 4 with an h5Url opens the URL in WebActivity from the screen on top.
        openNotification("{\"openType\":\"4\",\"h5Url\":\"" + PAGE + "\",\"title\":\"活动\"}");
        Activity next = AppRun.follow(main);
        assertTrue(next instanceof WebActivity);
        // The opened page gains the token and uid like any other page.
        assertEquals(PAGE + "?token=" + token + "&uid=" + user.get("id").getAsInt(), shadowOf(webView((WebActivity) next)).getLastLoadedUrl());
    }

    @Test
    public void aNotificationOpenedWithTheAppClosedStartsMainWhichRoutesIt() {
        // openType 3 with params naming the app module m_aboutus, sent while no activity of the
        // app is running.
        openNotification("{\"openType\":\"3\",\"params\":\"{\\\"appModule\\\":\\\"m_aboutus\\\"}\"}");
        Intent start = shadowOf(ZenbeZaApp.getInstance()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        // The receiver starts MainActivity with exactly NEW_TASK and CLEAR_TOP, which a start from
        // the application context needs.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, start.getFlags());
        Activity main = AppRun.launch(MainActivity.class, start);
        // Launched with that intent, MainActivity routes on to the about screen.
        assertTrue(AppRun.follow(main) instanceof AboutUsActivity);
    }

    @Test
    public void theHiddenSwitchStoresTheEnvironmentAndLeavingEndsTheProcess() {
        Activity about = about();
        // A long click on the version text opens EggActivity.
        about.findViewById(R.id.tv_version).performLongClick();
        AppRun.idle(100);
        EggActivity egg = (EggActivity) AppRun.follow(about);
        // Product is the default choice; picking dev writes key_is_product false to the
        // preferences and the pref component reads it.
        assertTrue(egg.mRbProduct.isChecked());
        egg.mRbDev.performClick();
        AppRun.idle(100);
        assertFalse(ZenbeZaApp.getInstance().getSharedPreferences("my_shared_preference", Context.MODE_PRIVATE).getBoolean("key_is_product", true));
        assertFalse(ZenbeZaApp.getAppComponent().getPrefComponent().isProduct());
        // A fresh EggActivity reads dev back, so the choice lasts beyond the screen.
        assertTrue(AppRun.launch(EggActivity.class).mRbDev.isChecked());

        // Both the back icon and back end the process (System.exit is stopped here: it would end the test's JVM).
        assertEquals(0, exitStatus(() -> egg.imageView.performClick()));
        // Status 0 and the app's own pid killed; the kill list is cleared before the second route
        // is checked.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        ShadowProcess.clearKilledProcesses();
        assertEquals(0, exitStatus(egg::onBackPressed));
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    /** Runs the action with System.exit refused; returns the status it was called with. */
    @SuppressWarnings("removal")
    static int exitStatus(Runnable action) {
        // The exit status travels out of checkExit inside this exception, caught only by
        // exitStatus.
        class Exit extends SecurityException {
            final int status;

            Exit(int status) {
                this.status = status;
            }
        }
        // Kept so the previous manager is put back in finally, whatever the action throws.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Both checkPermission overloads allow everything, so the action and the
            // setSecurityManager call in finally are not refused; only exits are stopped.
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkPermission(java.security.Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                throw new Exit(status);
            }
        });
        try {
            action.run();
        } catch (Exit e) {
            // The status System.exit was called with, for example 0 for both EggActivity routes.
            return e.status;
        } finally {
            System.setSecurityManager(before);
        }
        // Reached only when the action returned without calling System.exit.
        throw new AssertionError("the process did not exit");
    }

    /** The user's open order for the goods, as the server keeps it. */
    JsonObject order(String goodsId) {
        // Returns the first order in the user's "orders" with the given goodsId, or ends in an
        // AssertionError if none matches.
        for (com.google.gson.JsonElement e : user.getAsJsonArray("orders")) {
            if (goodsId.equals(e.getAsJsonObject().get("goodsId").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no order for " + goodsId);
    }

    static String error(String callback, int code, String msg) {
        // Like response() but with no data; for example error("onPaid", -2, "支付取消") gives
        // onPaid("{\"code\":-2,\"msg\":\"支付取消\"}").
        return callback + "(" + org.json.JSONObject.quote("{\"code\":" + code + ",\"msg\":\"" + msg + "\"}") + ")";
    }

    @Test
    public void payingFromAPageWithAlipayCreatesTheOrderAndThePageHearsItUnpaid() {
        WebActivity page = page(PAGE);
        // payApp 2 is Alipay here; the page's callback is onPaid.
        js(page, "pay", "{\"payApp\":2,\"goodsId\":\"vip\",\"goodsName\":\"年度会员\",\"payMoney\":\"199.00\",\"payType\":\"2\"}", "onPaid");
        // The billing stand-in answers unpaid (cancelled): the page is told so.
        assertTrue(AppRun.until(() -> error("onPaid", -2, "支付取消").equals(answer(page)), 5000));
        // The server still recorded the order, at 199.00 and unpaid.
        JsonObject order = order("vip");
        assertEquals("199.00", order.get("money").getAsString());
        assertFalse(order.get("paid").getAsBoolean());

        // Had Alipay answered paid (the test's own answer), the app asks the server to confirm it: the
        // server knows of no payment. A call the page made meanwhile does not take the pay's answer.
        js(page, "isInstall", "[\"weChat\"]", "onInstalled");
        // Reports success with the order's number as out_trade_no; the server confirms nothing and
        // the page gets code -1 with an empty msg.
        PayCallbackRegistry.getInstance().notifySuccess("{\"out_trade_no\":\"" + order.get("orderNo").getAsString() + "\"}");
        assertTrue(AppRun.until(() -> error("onPaid", -1, "").equals(answer(page)), 5000));
        // One answer recorded on the order, and it stays unpaid.
        assertEquals(1, order.getAsJsonArray("answers").size());
        assertFalse(order.get("paid").getAsBoolean());

        js(page, "pay", "{\"goodsId\":\"vip\"}", "onPaid3");
        // Without payApp the pay is refused at once, so no polling is needed for this answer.
        assertEquals(error("onPaid3", -1, "请设置支付app类型"), answer(page));
    }

    @Test
    public void payingFromAPageWithWeChatHandsTheServersRequestToWeChat() {
        WebActivity page = page(PAGE);
        // payApp 1 is WeChat.
        js(page, "pay", "{\"payApp\":1,\"goodsId\":\"vip\",\"goodsName\":\"年度会员\",\"payMoney\":\"199.00\",\"payType\":\"1\"}", "onPaid");
        // Waits until the server's order has a prepayid equal to the one PayHelper holds for the
        // request.
        assertTrue(AppRun.until(() -> order("vip").has("prepayid") && order("vip").get("prepayid").getAsString().equals(PayHelper.getPrepayId()), 5000));
        // WeChat's answer, had it paid (the test's own answer), is confirmed with the server by the prepay id: it is not paid.
        PayCallbackRegistry.getInstance().notifySuccess("");
        assertTrue(AppRun.until(() -> error("onPaid", -1, "").equals(answer(page)), 5000));
        assertEquals(1, order("vip").getAsJsonArray("answers").size());
        assertFalse(order("vip").get("paid").getAsBoolean());

        // An empty payMoney is refused with 金额错误.
        js(page, "pay", "{\"payApp\":1,\"goodsId\":\"vip2\",\"payMoney\":\"\"}", "onPaid2");
        assertTrue(AppRun.until(() -> error("onPaid2", -1, "金额错误").equals(answer(page)), 5000));
    }

    @Test
    public void backGoesThroughThePageHistoryThenLeaves() {
        WebActivity page = page(PAGE + "?a=1");
        WebView web = webView(page);
        assertEquals(PAGE + "?a=1&token=" + token + "&uid=" + user.get("id").getAsInt(), shadowOf(web).getLastLoadedUrl());
        // While the WebView can go back, back steps through its history once and the page stays.
        shadowOf(web).setCanGoBack(true);
        AppRun.click(page, R.id.iv_back);
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());
        shadowOf(web).setCanGoBack(false);
        // With no history left, back finishes the page.
        AppRun.click(page, R.id.iv_back);
        assertTrue(page.isFinishing());
    }
}
