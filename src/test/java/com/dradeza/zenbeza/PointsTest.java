/*
 * Drives the app's poster pages, poster-share points and daily sign-in screen under Robolectric in
 * a simplified-Chinese locale, against the stub server that AppRun resets and logs into before
 * each test. Each test opens a page the way the app would (a push-style intent, the push router,
 * or a page's own start helper), waits for asynchronous loading with AppRun.until or AppRun.idle,
 * then checks views, the recorded ShareAction calls, MediaStore inserts, toasts and the
 * server-side user record. The user object is fetched once in start and read again after actions,
 * so the tests rely on the store updating that same object in place; seeding it before a page
 * opens likewise changes what the server answers.
 */
package com.dradeza.zenbeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.base.activity.CommonActivity;
import com.dradeza.zenbeza.ui.main.Activity.MainActivity;
import com.dradeza.zenbeza.ui.poster.PosterActivity;
import com.dradeza.zenbeza.ui.poster.PosterActivity2;
import com.dradeza.zenbeza.ui.sign.SignFragment;
import com.dradeza.zenbeza.ui.webview.WebActivity;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import io.reactivex.plugins.RxJavaPlugins;

/** My posters, the lesson poster, poster-share points, the daily sign-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class PointsTest {
    /**
     * The exact URL a link share must carry for the logged-in test user.
     */
    static final String INVITE_LINK = "https://server.example/h5/invite?inviteCode=ZB1001";

    /**
     * Looked up after login; points() and several assertions read it, and the streak test writes
     * fields into it before any page loads.
     */
    JsonObject user;

    @Before
    public void start() {
        // Reset comes first so the login and the looked-up user belong to the freshly reset
        // server.
        AppRun.reset();
        AppRun.login("13800138000");
        user = AppRun.server().store.userByPhone("13800138000");
    }

    /** The home screen opened from a notification or advert that names an in-app page. */
    static MainActivity openFromPush(String appModule) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // The open type and the JSON params together make MainActivity route on to the page named
        // by appModule; AppRun.follow then picks up that next activity.
        intent.putExtra("key_open_type", 3);
        // The params are built by string concatenation, so an appModule containing a quote or
        // backslash would produce invalid JSON.
        intent.putExtra("key_params", "{\"appModule\":\"" + appModule + "\"}");
        return AppRun.launch(MainActivity.class, intent);
    }

    /**
     * Looks only at the icon views currently laid out, so an icon not yet bound or scrolled out of
     * view is reported as missing with an AssertionError; the 300 ms idle lets the share triggered
     * by the click record itself before callers inspect it.
     */
    static void clickIcon(RecyclerView icons, String label) {
        for (int i = 0; i < icons.getChildCount(); i++) {
            View item = icons.getChildAt(i);
            if (label.equals(((TextView) item.findViewById(R.id.text)).getText().toString())) {
                item.performClick();
                AppRun.idle(300);
                return;
            }
        }
        throw new AssertionError("no share icon " + label);
    }

    /**
     * Returns the most recently recorded share; with nothing recorded the get fails with an index
     * error rather than returning null.
     */
    static ShareAction lastShare() {
        List<ShareAction> shares = ShareAction.recorded();
        return shares.get(shares.size() - 1);
    }

    int points() {
        // A user with no jfNum counts as 0, so a fresh account reads 0 instead of failing.
        return user.has("jfNum") ? user.get("jfNum").getAsInt() : 0;
    }

    static List<ShadowContentResolver.InsertStatement> savedImages(Activity activity) {
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(activity.getContentResolver()).getInsertStatements();
        // Drops every insert whose URI is not under the external images content URI, so only
        // gallery saves are counted.
        inserts.removeIf(s -> !s.getUri().toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
        return inserts;
    }

    static void grantStorage() {
        // Tests call this just before saving; the permission test leaves it out and expects the
        // save to be refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void myPostersPageWithTheInviteQrAndShareAsLinkOrImageAndSave() {
        PosterActivity poster = (PosterActivity) AppRun.follow(openFromPush("m_myPoster"));
        // The pager adapter fills its bitmap list as each poster is drawn, so a size of 2 means
        // both are finished; the wait gives up after 5000 ms.
        assertTrue("both posters of type 1 load, each with its QR drawn on",
                AppRun.until(() -> poster.pagerAdapter.getBitmaps().size() == 2, 5000));
        assertEquals("我的海报", poster.mTitleTv.getText().toString());
        assertEquals(2, poster.mViewPager.getAdapter().getCount());
        Bitmap first = poster.pagerAdapter.getBitmaps().get(0);
        // Poster bitmaps are 260 by 360 dp, converted to pixels for the test device's density.
        assertEquals(AppUtils.dp2px(260), first.getWidth());
        assertEquals(AppUtils.dp2px(360), first.getHeight());

        // Choosing link sharing reveals the share-icon list.
        AppRun.click(poster, R.id.tv_link);
        assertEquals(View.VISIBLE, poster.mRecyclerView.getVisibility());
        clickIcon(poster.mRecyclerView, "朋友圈");
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, lastShare().getPlatform());
        UMWeb web = (UMWeb) lastShare().getShareContent().mMedia;
        assertEquals("the link is the user's invite link", INVITE_LINK, web.toUrl());
        assertEquals("邀请好友一起学", web.getTitle());
        // Only image shares count toward points, so a link share leaves the fresh user at 0.
        assertEquals("a link share earns no poster points", 0, points());

        // Backs out of the open link-share state so the image-share button can be chosen next.
        poster.handleBack();
        AppRun.click(poster, R.id.tv_poster);
        clickIcon(poster.mRecyclerView, "微信");
        assertEquals(SHARE_MEDIA.WEIXIN, lastShare().getPlatform());
        // Same instance as the first page's bitmap: the share sends the drawn poster itself.
        assertSame(first, ((UMImage) lastShare().getShareContent().mMedia).asBitmap());

        grantStorage();
        AppRun.click(poster, R.id.tv_down);
        // With permission granted, exactly one image insert and the success toast are expected.
        assertEquals("保存到相册成功", ShadowToast.getTextOfLatestToast());
        assertEquals("saved once", 1, savedImages(poster).size());
    }

    @Test
    public void savingWithoutTheStoragePermissionSavesNothing() {
        PosterActivity poster = (PosterActivity) AppRun.follow(openFromPush("m_myPoster"));
        AppRun.until(() -> poster.pagerAdapter.getBitmaps().size() == 2, 5000);
        AppRun.click(poster, R.id.tv_down);
        // Without the storage permission the page only toasts and writes nothing to MediaStore.
        assertEquals("没有存储权限", ShadowToast.getTextOfLatestToast());
        assertTrue(savedImages(poster).isEmpty());
    }

    @Test
    public void aPosterTypeWithoutPostersOpensEmptyAndSavesNothing() {
        List<Throwable> crashes = new ArrayList<>();
        // Errors RxJava cannot deliver go into this list instead of the default handler, so a
        // failure on the empty list shows up in the final assertion.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // Type 9 is opened directly; for it the pager ends with no pages.
            PosterActivity poster = AppRun.launch(PosterActivity.class, new Intent(RuntimeEnvironment.getApplication(), PosterActivity.class)
                    .putExtra(PosterActivity.POSTER_TYPE_KEY, "9"));
            // There is no bitmap to wait for, so a fixed idle lets the request finish.
            AppRun.idle(1500);
            assertEquals(0, poster.mViewPager.getAdapter().getCount());
            grantStorage();
            AppRun.click(poster, R.id.tv_down);
            assertTrue(savedImages(poster).isEmpty());
            assertEquals(List.of(), crashes);
        } finally {
            // Restores RxJava's default handling so the capturing handler never carries into other
            // tests.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void lessonPosterIsComposedWithTheLessonLinkSharedAndSaved() {
        MainActivity main = AppRun.launch(MainActivity.class);
        // As the lesson page's share popup does with its course and lesson.
        PosterActivity2.start(main, "2", "5", "12");
        PosterActivity2 poster = (PosterActivity2) AppRun.follow(main);
        // mBitmap stays null until the lesson poster is composed; the wait allows 5000 ms.
        assertTrue(AppRun.until(() -> poster.mBitmap != null, 5000));
        assertSame(poster.mBitmap, ((BitmapDrawable) poster.mImageView.getDrawable()).getBitmap());
        assertEquals(AppUtils.dp2px(260), poster.mBitmap.getWidth());
        assertEquals(AppUtils.dp2px(360), poster.mBitmap.getHeight());

        clickIcon(poster.mRecyclerView, "微博");
        assertEquals(SHARE_MEDIA.SINA, lastShare().getPlatform());
        assertSame(poster.mBitmap, ((UMImage) lastShare().getShareContent().mMedia).asBitmap());
        // Points arrive through a server call after the share, hence the wait; 10 is the day's
        // poster-share award.
        assertTrue("sharing the lesson poster earns the day's poster points", AppRun.until(() -> points() == 10, 3000));

        grantStorage();
        AppRun.click(poster, R.id.tv_save);
        assertEquals("保存到相册成功", ShadowToast.getTextOfLatestToast());
        assertFalse(savedImages(poster).isEmpty());
    }

    @Test
    public void posterSharePointsComeOnceADayAndTheAppThenStopsAsking() {
        PosterActivity poster = (PosterActivity) AppRun.follow(openFromPush("m_myPoster"));
        AppRun.until(() -> poster.pagerAdapter.getBitmaps().size() == 2, 5000);
        AppRun.click(poster, R.id.tv_poster);
        // Compared with the stored poster time as ISO text, for example the form year-month-day.
        String today = LocalDate.now().toString();

        clickIcon(poster.mRecyclerView, "QQ");
        // The first image share of the day brings the user from 0 to 10 points.
        assertTrue(AppRun.until(() -> points() == 10, 3000));
        assertFalse("points were added: the app asks again on the next share",
                today.equals(ZenbeZaApp.getAppComponent().getPrefComponent().getPosterTime()));

        // This second share must not add points; instead the app records today so later shares
        // that day skip the request.
        clickIcon(poster.mRecyclerView, "QQ空间");
        assertTrue("today's points were given: the app stores the day",
                AppRun.until(() -> today.equals(ZenbeZaApp.getAppComponent().getPrefComponent().getPosterTime()), 3000));
        assertEquals(10, points());
        // Exactly one log entry proves the second share was not awarded again.
        assertEquals(1, user.getAsJsonArray("jfLog").size());
    }

    static SignFragment signFragment(FragmentActivity activity) {
        // Returns null when no SignFragment is attached, and callers then fail on their next use
        // of it.
        return (SignFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SignFragment).findFirst().orElse(null);
    }

    /** Sign-in opened from the app's router; waits for the server's answer. */
    static SignFragment openSignIn(Activity from) {
        AppRun.idle(1100);
        // Routes to the sign-in module with the same open type and params shape as openFromPush,
        // but through the router rather than a MainActivity intent.
        app.push.router.PushRouter.route(from, "", "3", "{\"appModule\":\"m_jfSign\"}", "");
        CommonActivity page = (CommonActivity) AppRun.follow(from);
        SignFragment sign = signFragment(page);
        // The score text stays empty until the server's sign-in answer arrives, so non-empty text
        // means the page has loaded.
        assertTrue(AppRun.until(() -> sign.scoreText.getText().length() > 0, 5000));
        return sign;
    }

    @Test
    public void dailySignInShowsTheDayThePointsTheNextDaysAndTheTasks() {
        CommonActivity page = (CommonActivity) AppRun.follow(openFromPush("m_jfSign"));
        SignFragment sign = signFragment(page);
        assertTrue(AppRun.until(() -> sign.scoreText.getText().length() > 0, 5000));
        LocalDate today = LocalDate.now();
        // The header shows year and unpadded month, so March is written as 3月, not 03月.
        assertEquals(today.getYear() + "年" + today.getMonthValue() + "月", sign.yearText.getText().toString());
        assertTrue(sign.weekText.getText().toString().startsWith("星期"));
        // Accepts any lunar month, optionally leap, followed by a day from 初一 through 三十 in its
        // usual spelling.
        assertTrue(sign.lunarText.getText().toString().matches("农历闰?[正二三四五六七八九十冬腊]月(初[一二三四五六七八九十]|十[一二三四五六七八九]|二十|廿[一二三四五六七八九]|三十)"));
        // Days run through the sixty stems and branches; 1949-10-01 was a 甲子 day.
        int cycle = (int) Math.floorMod(today.toEpochDay() - LocalDate.of(1949, 10, 1).toEpochDay(), 60);
        // Stem and branch come from the cycle index modulo 10 and 12; for example an index of 13
        // gives stem 3, 丁, and branch 1, 丑, so the page must show 丁丑日.
        assertEquals("" + "甲乙丙丁戊己庚辛壬癸".charAt(cycle % 10) + "子丑寅卯辰巳午未申酉戌亥".charAt(cycle % 12) + "日",
                sign.lunarDayText.getText().toString());
        // A fresh user's first sign-in earns 5 points and a streak of 1, while the next day's slot
        // shows 10.
        assertEquals("5", sign.scoreText.getText().toString());
        assertEquals("1", sign.signDayText.getText().toString());
        assertEquals("10", sign.dayScore1Text.getText().toString());
        // Month unpadded and day padded to two digits, so month 3 day 7 is written 3.07.
        assertEquals(String.format("%d.%02d", today.plusDays(3).getMonthValue(), today.plusDays(3).getDayOfMonth()),
                sign.dayDate3Text.getText().toString());
        assertEquals("the +N popup shows on the day's first visit", View.VISIBLE, sign.mViewSign.getVisibility());
        assertEquals("+5", sign.mTvAddNum.getText().toString());
        // The +5 popup must be hidden again after 1600 ms.
        AppRun.idle(1600);
        assertEquals(View.GONE, sign.mViewSign.getVisibility());
        // Two tasks are listed and the first has already been done once.
        assertEquals(2, sign.mAdapter.getData().size());
        assertEquals(1, sign.mAdapter.getData().get(0).getDoNum());

        page.findViewById(R.id.tv_score_detail).performClick();
        Activity web = AppRun.follow(page);
        assertTrue(web instanceof WebActivity);
        // The score-detail button opens the web page for the points detail address on the stub
        // server.
        assertEquals("https://server.example/h5/jfDetail", ((WebActivity) web).getUrl());

        // The poster task's button goes where its params point.
        sign.mRecyclerView.scrollToPosition(2);
        AppRun.idle(1100);
        // Null if that position is not laid out, which is why the list is scrolled and idled
        // first.
        RecyclerView.ViewHolder task = sign.mRecyclerView.findViewHolderForAdapterPosition(2);
        assertEquals("去分享", ((TextView) task.itemView.findViewById(R.id.sb_btn)).getText().toString());
        task.itemView.findViewById(R.id.sb_btn).performClick();
        assertTrue(AppRun.follow(page) instanceof PosterActivity);

        // Reopening the same day must show the score unchanged, no popup, and only the first day's
        // 5 points on the server.
        SignFragment again = openSignIn(page);
        assertEquals("a second visit the same day adds nothing", "5", again.scoreText.getText().toString());
        assertEquals(View.GONE, again.mViewSign.getVisibility());
        assertEquals(5, points());
    }

    @Test
    public void theStreakGrowsByTheRuleAndStartsOverAfterAMissedDay() {
        // Seeds 100 points, a sign-in yesterday and a cqdDay of 3 before any page loads, so the
        // server sees an unbroken streak.
        user.addProperty("jfNum", 100);
        user.addProperty("signDay", LocalDate.now().minusDays(1).toString());
        user.addProperty("cqdDay", 3);
        MainActivity main = AppRun.launch(MainActivity.class);
        SignFragment sign = openSignIn(main);
        // Yesterday's streak of 3 continues to 4; this sign-in is worth 20, so the score goes from
        // 100 to 120.
        assertEquals("4", sign.signDayText.getText().toString());
        assertEquals("+20", sign.mTvAddNum.getText().toString());
        assertEquals("120", sign.scoreText.getText().toString());
        // The third upcoming day's slot shows 40.
        assertEquals("40", sign.dayScore3Text.getText().toString());

        // Moving the last sign-in back two days makes a missed day for the server, even though
        // this is the same test day.
        user.addProperty("signDay", LocalDate.now().minusDays(2).toString());
        SignFragment broken = openSignIn(main);
        assertEquals("1", broken.signDayText.getText().toString());
        // The streak restarts at 1 and adds 5, taking 120 to 125.
        assertEquals("125", broken.scoreText.getText().toString());
        // The popup already showed today, so this second visit gets none.
        assertEquals("the day's popup was used up", View.GONE, broken.mViewSign.getVisibility());
    }
}
