/*
 * Drives the course page (VideoPage) end to end under Robolectric, checking its views, the
 * player's URL and the JSON the server keeps for the logged-in user. setUp logs in one account and
 * launches MainActivity, and each test then reaches a course or lesson through route(), which goes
 * through PushRouter as a card or push would. follow() and open() build each activity and record
 * its controller in `opened`, so close() and tearDown can finish and destroy it in lifecycle
 * order. Tests read server state through views(), collects() and orders(), which read arrays
 * straight off `user`. Some tests also write to `user` to set what the server answers next.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradeza.zenbeza.ui.course.CoursePayActivity;
import com.dradeza.zenbeza.ui.main.Activity.MainActivity;
import com.dradeza.zenbeza.ui.webview.WebActivity;
import com.dradeza.zenbeza.video.CategoryFragment;
import com.dradeza.zenbeza.video.VideoPage;
import com.dradeza.zenbeza.video.view.ShareLandscapeDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hpplay.sdk.source.player.LelinkPlayerImpl;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.plugins.RxJavaPlugins;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.pay.PayCallbackRegistry;
import app.pay.PayHelper;
import app.push.router.PushRouter;
import app.share.dialog.ShareDialog;
import d.o.a.m.dialog.LinkDialog;
import stubserver.Store;

/** The course page, its lessons, catalogue, collect, progress, points, buy and pay, share, cast, modes. */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {
    /**
     * The account every test logs in with; setUp also uses it to look up that account's JSON
     * object in the store.
     */
    static final String PHONE = "13800138000";

    Store store;
    /**
     * The store's own object for the logged-in user, read live. Entries the app causes (views,
     * collects, orders, jfNum) are asserted here, and properties a test adds here are what later
     * requests are answered from.
     */
    JsonObject user;
    /**
     * Launched in setUp. route() starts every course page from it, and the audio-player tests read
     * its home player.
     */
    MainActivity main;
    /**
     * Every controller built by open(), so close() can find an activity's controller and tearDown
     * can destroy whatever a test left open.
     */
    final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        // The store and user are read from the server after the reset, so they belong to this
        // test's run.
        AppRun.reset();
        store = AppRun.server().store;
        user = store.userByPhone(PHONE);
        // Logging in before launch lets MainActivity start signed in.
        AppRun.login(PHONE);
        main = AppRun.launch(MainActivity.class);
    }

    @After
    public void tearDown() {
        // close() skips activities that are already destroyed, so pages a test closed itself are
        // not torn down a second time.
        for (ActivityController<? extends Activity> controller : opened) {
            close(controller.get());
        }
    }

    @Test
    public void aCourseFromTheRouterShowsItsDetailAndPlaysTheLessonItsCatalogueSelects() {
        // Open type "1" with only a courseId opens course 1 with its introduction tab selected and
        // the single-lesson detail hidden. The buy button shows the VIP offer.
        VideoPage page = route("1", "{\"courseId\":\"1\"}");
        assertEquals("已更新4节/共4节", page.mVideoLesson.getText().toString());
        assertEquals(View.VISIBLE, page.mVideoBuyCourseTv.getVisibility());
        assertEquals("开通VIP 看全部课程", page.mVideoBuyCourseTv.getText().toString());
        assertTrue(page.mVideoIntroduceTab.isSelected());
        assertEquals(View.GONE, page.mHourDetailView.getVisibility());

        // With no hourId in the params, the first lesson (id 111) is selected and its full file
        // plays, so the fee overlay stays hidden.
        CategoryFragment catalogue = catalogue(page);
        assertEquals(List.of("学而时习之", "吾日三省吾身", "为政以德", "温故而知新"), titles(catalogue));
        assertEquals(111, catalogue.mAdapter.getSelectedId());
        assertEquals(store.url("lesson_111.mp4"), page.mVideoPlayer.getUrl());
        assertEquals(View.GONE, page.mVideoPlayer.feeLayout.getVisibility());
        assertEquals("学而时习之", page.mVideoTitle.getText().toString());
        assertEquals("论语精读", page.mVideoDesc.getText().toString());
    }

    @Test
    public void leavingThePageWhileItsCatalogueLoadsDropsTheReply() throws Exception {
        VideoPage page = route("1", "{\"courseId\":\"1\"}");
        List<Throwable> crashes = new ArrayList<>();
        // Collects errors that RxJava could not deliver to any subscriber. An empty list after the
        // page is gone means the late catalogue reply was dropped without error.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // Starts a fresh chapters request. The real-time sleep lets its reply arrive off the
            // main looper while the page is destroyed.
            catalogue(page).loadChapters();
            Thread.sleep(500);
            close(page);
            assertEquals(List.of(), crashes);
        } finally {
            // Restores the default handler so later tests do not inherit the collecting one.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void anUnknownCourseToastsAndCloses() {
        // Course 99 is not in the store: the page toasts load_error_tips and finishes, which
        // follow() accepts as an end state in place of playing.
        VideoPage page = route("1", "{\"courseId\":\"99\"}");
        assertEquals(page.getString(R.string.load_error_tips), ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aPaidLessonAloneShowsOnlyItsTrialUntilTheCourseIsBought() {
        // Open type "2" with an hourId opens one lesson alone. Without a paid order, only the
        // lesson's try file plays and the fee overlay asks for VIP.
        VideoPage page = route("2", "{\"hourId\":\"112\"}");
        assertEquals(View.GONE, page.mCourseDetailLayout.getVisibility());
        assertEquals(View.VISIBLE, page.mHourDetailView.getVisibility());
        assertEquals("吾日三省吾身", page.mVideoTitle.getText().toString());
        assertEquals(store.url("lesson_112_try.mp4"), page.mVideoPlayer.getUrl());
        assertEquals(View.VISIBLE, page.mVideoPlayer.feeLayout.getVisibility());
        assertEquals("开通VIP看完整视频", page.mVideoPlayer.buyVipDesc.getText().toString());
        // Closed before the order is added, so the next route builds a new page from the server's
        // new answer.
        close(page);

        // Only the server can mark an order paid (no payment service reports here).
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", "T1");
        order.addProperty("courseId", "1");
        order.addProperty("paid", true);
        JsonArray orders = new JsonArray();
        orders.add(order);
        // JsonObject.add replaces any existing "orders" array, so this paid order for course 1 is
        // the only one the server sees.
        user.add("orders", orders);
        page = route("2", "{\"hourId\":\"112\"}");
        assertEquals(store.url("lesson_112.mp4"), page.mVideoPlayer.getUrl());
        assertEquals(View.GONE, page.mVideoPlayer.feeLayout.getVisibility());
        assertEquals(View.GONE, page.mVideoBuyCourseTv.getVisibility());
    }

    @Test
    public void theCatalogueSwitchesLessonsPlaysTheNextOnCompletionAndReverses() {
        // Both ids given: lesson 121 is selected in the catalogue and, being unpaid, plays its try
        // file.
        VideoPage page = route("1", "{\"courseId\":\"1\",\"hourId\":\"121\"}");
        CategoryFragment catalogue = catalogue(page);
        assertEquals(121, catalogue.mAdapter.getSelectedId());
        assertEquals(store.url("lesson_121_try.mp4"), page.mVideoPlayer.getUrl());

        AppRun.click(page, R.id.tv_video_category);
        assertTrue(page.mVideoCategoryTab.isSelected());
        AppRun.idle(1100);
        // Row 0 is lesson 111. Switching away from 121 records a view for 121, which is the first
        // entry read back from views().
        row(catalogue.mRecyclerView, 0).performClick();
        assertTrue(AppRun.until(() -> store.url("lesson_111.mp4").equals(page.mVideoPlayer.getUrl()), 5000));
        assertEquals(121, views().get(0).get("hourId").getAsInt());

        // Ending lesson 111 plays the next in catalogue order, 112, again as its try file, and
        // moves the selection to it.
        page.mVideoPlayer.onAutoCompletion();
        assertTrue(AppRun.until(() -> store.url("lesson_112_try.mp4").equals(page.mVideoPlayer.getUrl()), 5000));
        assertEquals(112, catalogue.mAdapter.getSelectedId());

        // The order toggle reverses the catalogue. Completing 112 now moves to 111, the next in
        // the reversed list.
        AppRun.click(page, R.id.iv_video_category);
        assertTrue(page.mVideoCategoryLogo.isSelected());
        assertEquals(List.of("温故而知新", "为政以德", "吾日三省吾身", "学而时习之"), titles(catalogue));
        page.mVideoPlayer.onAutoCompletion();
        assertTrue(AppRun.until(() -> store.url("lesson_111.mp4").equals(page.mVideoPlayer.getUrl()), 5000));
        // Lesson 111 is last in the reversed list, so its completion shows the replay layout and
        // leaves the URL on 111.
        page.mVideoPlayer.onAutoCompletion();
        AppRun.idle(1000);
        assertEquals("the last lesson offers a replay", View.VISIBLE, page.mVideoPlayer.replayLayout.getVisibility());
        assertEquals(store.url("lesson_111.mp4"), page.mVideoPlayer.getUrl());
    }

    @Test
    public void theCollectButtonCollectsAndUncollectsTheCourse() {
        // Course 2 starts uncollected. A tap writes one collect entry with courseId "2" and
        // selects the button.
        VideoPage page = route("1", "{\"courseId\":\"2\"}");
        assertFalse(page.mVideoPlayer.collectButton.isSelected());
        page.mVideoPlayer.collectButton.performClick();
        assertTrue(AppRun.until(() -> collects().size() == 1, 5000));
        assertEquals("2", collects().get(0).get("courseId").getAsString());
        assertTrue(page.mVideoPlayer.collectButton.isSelected());
        close(page);

        // A new page reads the collect state from the server, so the button ends up selected. A
        // second tap removes the entry and deselects it.
        VideoPage again = route("1", "{\"courseId\":\"2\"}");
        assertTrue(AppRun.until(() -> again.mVideoPlayer.collectButton.isSelected(), 5000));
        again.mVideoPlayer.collectButton.performClick();
        assertTrue(AppRun.until(() -> collects().isEmpty(), 5000));
        assertFalse(again.mVideoPlayer.collectButton.isSelected());
    }

    @Test
    public void leavingALessonRecordsWhereTheUserWasAndTheLastLessonPlayerResumesItAsAudio() {
        VideoPage page = route("1", "{\"courseId\":\"1\"}");
        // Lets lesson 111 play about two seconds. The mode switch then shows the audio layout
        // before leaving, which is what hands the lesson to the home player.
        AppRun.idle(2000);
        page.mVideoPlayer.modelSwitch.performClick();
        page.onBackPressed();
        AppRun.idle(300);
        close(page);
        JsonObject view = views().get(0);
        assertEquals(111, view.get("hourId").getAsInt());
        assertEquals(store.url("lesson_111.mp4"), view.get("browseUrl").getAsString());
        // tryBrowseTime is stored as a string. At least 2 is expected after the two-second idle,
        // and the resumed position below is in milliseconds (at least 2000).
        assertTrue(Integer.parseInt(view.get("tryBrowseTime").getAsString()) >= 2);

        // Leaving in audio mode hands the lesson on to the home screen's audio player; a tap opens it again.
        assertEquals(View.VISIBLE, main.mEdAudioPlayer.getVisibility());
        AppRun.idle(1100);
        main.mEdAudioPlayer.findViewById(R.id.surface_container).performClick();
        VideoPage audio = follow(main);
        assertEquals("111", audio.hourId);
        // isAudioMode() reads false while the audio layout is shown, matching the mode-switch test
        // further down.
        assertFalse(audio.mVideoPlayer.isAudioMode());
        assertEquals(View.VISIBLE, audio.mVideoPlayer.audioLayout.getVisibility());
        assertTrue(audio.mVideoPlayer.getGSYVideoManager().getCurrentPosition() >= 2000);
    }

    @Test
    public void watchingOverTwoMinutesEarnsTheDailyPointsOnce() {
        // A user who has never earned points has no jfNum, which counts as 0.
        int before = user.has("jfNum") ? user.get("jfNum").getAsInt() : 0;
        VideoPage page = route("1", "{\"courseId\":\"2\"}");
        close(page);
        assertEquals("a short visit earns nothing", before, user.has("jfNum") ? user.get("jfNum").getAsInt() : 0);

        for (int i = 0; i < 2; i++) {
            page = route("1", "{\"courseId\":\"2\"}");
            // Moving startTime back three minutes makes the visit count as over two minutes. It is
            // done twice, but the total rises by 10 only once.
            page.startTime -= 3 * 60 * 1000;
            close(page);
            AppRun.idle(500);
        }
        assertEquals(before + 10, user.get("jfNum").getAsInt());
        // The pref component is cast to DataRepository to read getCourseTime, which holds today's
        // ISO date once the points are earned.
        assertEquals(LocalDate.now().toString(), ((app.core.DataRepository) com.dradeza.zenbeza.app.ZenbeZaApp.getAppComponent().getPrefComponent()).getCourseTime());
    }

    @Test
    public void buyingAVipCourseOpensItsPageAndAPricedOneThePayPage() {
        // Course 1 is VIP: its buy button opens WebActivity on the VIP page, with the courseId as
        // a query parameter.
        VideoPage vip = route("1", "{\"courseId\":\"1\"}");
        AppRun.click(vip, R.id.tv_video_buy_course);
        Intent web = shadowOf(vip).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://server.example/h5/vip?courseId=1", web.getStringExtra(WebActivity.KEY_URL));

        // Course 5 has a price, so the button shows it and opens CoursePayActivity with the course
        // id extra.
        VideoPage priced = route("1", "{\"courseId\":\"5\"}");
        assertEquals("购买课程 ￥29.00", priced.mVideoBuyCourseTv.getText().toString());
        AppRun.click(priced, R.id.tv_video_buy_course);
        Intent pay = shadowOf(priced).getNextStartedActivity();
        assertEquals(CoursePayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("5", pay.getStringExtra(CoursePayActivity.KEY_COURSE_ID));
    }

    @Test
    public void payingForACourseCreatesAnUnpaidOrderThatBillingLeavesUnpaid() {
        VideoPage priced = route("1", "{\"courseId\":\"5\"}");
        AppRun.click(priced, R.id.tv_video_buy_course);
        // Opening the pay page from the intent the buy button started creates the order. Its title
        // and total load asynchronously, and the order is still unpaid.
        CoursePayActivity pay = open(CoursePayActivity.class, shadowOf(priced).getNextStartedActivity());
        assertTrue(AppRun.until(() -> AppRun.texts(pay).contains("书法入门"), 5000));
        assertEquals("￥29.00", ((TextView) pay.findViewById(R.id.tv_total_price)).getText().toString());
        JsonObject order = orders().get(0);
        assertFalse(order.get("paid").getAsBoolean());

        // The ali row, then pay: the request ends in the result toast asserted next, and the order
        // records payApp "ali".
        AppRun.click(pay, R.id.rl_alipay);
        AppRun.click(pay, R.id.sb_pay);
        assertTrue(AppRun.until(() -> "取消".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("ali", order.get("payApp").getAsString());

        // The wx row, then pay: the server stores a prepayid equal to the one PayHelper holds. No
        // dialog opens and no second order is created.
        AppRun.click(pay, R.id.rl_wxpay);
        AppRun.click(pay, R.id.sb_pay);
        assertTrue(AppRun.until(() -> order.has("prepayid") && order.get("prepayid").getAsString().equals(PayHelper.getPrepayId()), 5000));
        // There is no WeChat app here: the SDK refuses the request and the page stays as it was.
        assertNull(AppRun.dialog());
        assertEquals(1, orders().size());

        // Had WeChat answered paid (the test's own answer), the server is asked by the prepay id: not paid.
        PayCallbackRegistry.getInstance().notifySuccess("");
        assertTrue(AppRun.until(() -> order.has("answers"), 5000));
        AppRun.idle(300);
        assertFalse(order.get("paid").getAsBoolean());
        assertNull(shadowOf(pay).getNextStartedActivity());
        VideoPage lesson = route("2", "{\"hourId\":\"512\"}");
        assertEquals(store.url("lesson_512_try.mp3"), lesson.mVideoPlayer.getUrl());

        // An order the server has marked paid is confirmed: the course opens.
        order.addProperty("paid", true);
        PayCallbackRegistry.getInstance().notifySuccess("{\"out_trade_no\":\"" + order.get("orderNo").getAsString() + "\"}");
        assertTrue(AppRun.until(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        VideoPage bought = follow(pay);
        assertEquals("5", bought.courseId);
        assertEquals(store.url("lesson_511.mp3"), bought.mVideoPlayer.getUrl());
        assertEquals(View.GONE, bought.mVideoBuyCourseTv.getVisibility());
    }

    @Test
    public void sharingALessonRecordsItsPageOnThePlatformPicked() {
        VideoPage page = route("1", "{\"courseId\":\"2\"}");
        page.mVideoPlayer.shareButton.performClick();
        // In portrait the share sheet is the plain ShareDialog, not the landscape subclass. Its
        // row 2 shares to WEIXIN, and row 3 in the landscape one shares to QQ.
        ShareDialog sheet = (ShareDialog) AppRun.dialog();
        assertFalse(sheet instanceof ShareLandscapeDialog);
        row(sheet.mRecyclerView, 2).performClick();
        AppRun.idle(300);
        ShareAction share = last(ShareAction.recorded());
        assertEquals(SHARE_MEDIA.WEIXIN, share.getPlatform());
        // The shared media is a UMWeb carrying the course's h5 page and its title.
        UMWeb web = (UMWeb) share.getShareContent().mMedia;
        assertEquals("https://server.example/h5/course/2", web.toUrl());
        assertEquals("静夜思", web.getTitle());

        // In fullscreen the same button opens ShareLandscapeDialog, which dismisses itself after a
        // platform is picked.
        page.mVideoPlayer.getFullscreenButton().performClick();
        AppRun.idle(300);
        page.mVideoPlayer.shareButton.performClick();
        AppRun.idle(300);
        ShareLandscapeDialog landscape = (ShareLandscapeDialog) AppRun.dialog();
        row(landscape.mRecyclerView, 3).performClick();
        AppRun.idle(300);
        assertEquals(SHARE_MEDIA.QQ, last(ShareAction.recorded()).getPlatform());
        assertFalse(landscape.isShowing());
    }

    @Test
    public void castingPlaysTheLessonOnThePickedTv() {
        VideoPage page = route("1", "{\"courseId\":\"1\"}");
        // The TV button opens LinkDialog with the devices found. Picking row 0 sends the current
        // lesson URL to the player and closes the dialog.
        page.mVideoPlayer.tvButton.performClick();
        AppRun.idle(300);
        LinkDialog dialog = (LinkDialog) AppRun.dialog();
        assertTrue(AppRun.texts(dialog).contains("TV on this machine"));
        row(dialog.mRecyclerView, 0).performClick();
        AppRun.idle(300);
        assertEquals(store.url("lesson_111.mp4"), LelinkPlayerImpl.getLastPlayed().getUrl());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theModeSwitchTurnsAudioOnAndOffAndFullscreenOpensAndCloses() {
        VideoPage page = route("1", "{\"courseId\":\"1\"}");
        // A video course opens with isAudioMode() true. A switch tap shows the audio layout, hides
        // the TV button, and a second tap hides the audio layout again.
        assertTrue(page.mVideoPlayer.isAudioMode());
        page.mVideoPlayer.modelSwitch.performClick();
        assertFalse(page.mVideoPlayer.isAudioMode());
        assertEquals(View.VISIBLE, page.mVideoPlayer.audioLayout.getVisibility());
        assertEquals(View.GONE, page.mVideoPlayer.tvButton.getVisibility());
        page.mVideoPlayer.modelSwitch.performClick();
        assertEquals(View.GONE, page.mVideoPlayer.audioLayout.getVisibility());

        page.mVideoPlayer.getFullscreenButton().performClick();
        AppRun.idle(300);
        assertNotNull(page.findViewById(R.id.full_id));
        // Back while fullscreen only leaves fullscreen: the full_id view goes and the page keeps
        // running.
        page.onBackPressed();
        AppRun.idle(300);
        assertNull(page.findViewById(R.id.full_id));
        assertFalse(page.isFinishing());

        // Course 5's lessons are mp3 files, so the page has no mode switch and always shows the
        // audio layout.
        VideoPage audio = route("1", "{\"courseId\":\"5\"}");
        assertEquals(View.GONE, audio.mVideoPlayer.modelSwitch.getVisibility());
        assertEquals(View.VISIBLE, audio.mVideoPlayer.audioLayout.getVisibility());
        assertEquals(store.url("lesson_511.mp3"), audio.mVideoPlayer.getUrl());
    }

    /** Routes from the home screen as a card, message or push would. */
    VideoPage route(String openType, String params) {
        // Waits 1100 ms before routing, as the other tests do before taps. "课程" is the title
        // route() always passes, and the trailing null is left unset.
        AppRun.idle(1100);
        PushRouter.route(main, "课程", openType, params, null);
        return follow(main);
    }

    /** The page the activity opened, once it plays a lesson (or gave up). */
    VideoPage follow(Activity from) {
        // until()'s result is ignored, so a page that neither plays nor finishes within 5 s is
        // still returned and the caller's assertions decide.
        VideoPage page = open(VideoPage.class, shadowOf(from).getNextStartedActivity());
        AppRun.until(() -> page.isFinishing() || page.mVideoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING, 5000);
        return page;
    }

    <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() runs the activity up to resumed and visible. The controller is recorded before
        // idling so close() and tearDown can reach it, and the 1000 ms idle lets startup requests
        // complete.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        AppRun.idle(1000);
        return controller.get();
    }

    /** Leaves the screen as Android would: finished, then destroyed. */
    void close(Activity activity) {
        // finish() comes before pause, stop and destroy, so isFinishing() is true in those
        // callbacks as when a user leaves. The destroyed check stops a second teardown.
        for (ActivityController<? extends Activity> controller : opened) {
            if (controller.get() == activity && !activity.isDestroyed()) {
                activity.finish();
                controller.pause().stop().destroy();
                AppRun.idle(300);
            }
        }
    }

    static CategoryFragment catalogue(VideoPage page) {
        // The catalogue is the page's second fragment; the cast fails if that order changes.
        return (CategoryFragment) page.mFragments.get(1);
    }

    static List<String> titles(CategoryFragment catalogue) {
        List<String> out = new ArrayList<>();
        // Titles come out in adapter order, so they reflect the reversal toggle.
        for (d.o.a.m.model.CourseChapter chapter : catalogue.mAdapter.getData()) {
            out.add(chapter.title);
        }
        return out;
    }

    static View row(RecyclerView list, int position) {
        // Measuring and laying out at a fixed 1000x2000 makes the list bind its rows. A position
        // not laid out gives a null holder, and .itemView then throws.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static <T> T last(List<T> list) {
        // Throws IndexOutOfBoundsException on an empty list, e.g. when no share was recorded.
        return list.get(list.size() - 1);
    }

    List<JsonObject> views() {
        return objects("views");
    }

    List<JsonObject> collects() {
        return objects("collects");
    }

    List<JsonObject> orders() {
        return objects("orders");
    }

    List<JsonObject> objects(String key) {
        List<JsonObject> out = new ArrayList<>();
        // A missing key gives an empty list. An element that is not an object makes
        // getAsJsonObject throw IllegalStateException.
        if (user.has(key)) {
            for (JsonElement e : user.getAsJsonArray(key)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }
}
