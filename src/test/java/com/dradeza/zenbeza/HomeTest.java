/*
 * Checks MainActivity and the screens it starts against the server's JSON store under Robolectric:
 * bottom tabs, home category pages built from modules, taps that start other activities, adverts,
 * the last-lesson player, Market and Mine. Each test logs in one account, launches MainActivity,
 * and asserts on fragments, adapters, views and the intents the shell starts. Tests that change
 * the store record a Runnable in `undo`, and restoreServer runs these in reverse after the test.
 * AppRun.freshProcess() followed by launch stands for a restart, used where the result depends on
 * what an earlier launch already showed.
 */
package com.dradeza.zenbeza;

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
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.base.activity.CommonActivity;
import com.dradeza.zenbeza.bean.homepager.ModuleData;
import com.dradeza.zenbeza.ui.about.AboutUsActivity;
import com.dradeza.zenbeza.ui.courselist.CourseListActivity;
import com.dradeza.zenbeza.ui.dynamic.DynamicPageActivity;
import com.dradeza.zenbeza.ui.homepager.fragment.HomePagerFragment;
import com.dradeza.zenbeza.ui.homepager.fragment.HomeSubPagerFragment;
import com.dradeza.zenbeza.ui.main.Activity.MainActivity;
import com.dradeza.zenbeza.ui.market.MarketPagerFragment;
import com.dradeza.zenbeza.ui.priderel.PrideRelFragent;
import com.dradeza.zenbeza.ui.setting.SettingActivity;
import com.dradeza.zenbeza.ui.webview.WebActivity;
import com.dradeza.zenbeza.video.VideoPage;
import com.dradeza.zenbeza.widget.dialog.AdvertDialog;
import com.google.gson.JsonArray;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

/** The main shell's tabs, home categories and module pages, adverts, last lesson, Market and Mine. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private Store store;
    private JsonObject user;
    /**
     * Steps that restore store values a test changed, added right after each change.
     */
    private final List<Runnable> undo = new ArrayList<>();

    @Before
    public void start() {
        AppRun.reset();
        AppRun.login("13800138000");
        store = AppRun.server().store;
        user = store.userByPhone("13800138000");
    }

    @After
    public void restoreServer() {
        // Holds the same lock that serverList and view take to change store lists. Running
        // last-first restores the earliest saved value when a field was changed twice.
        synchronized (store) {
            for (int i = undo.size() - 1; i >= 0; i--) {
                undo.get(i).run();
            }
        }
    }

    @Test
    public void bottomTabsShowTheirPagesStartingOnTheTabTheIntentNames() {
        // KEY_TAB_ID 3 opens on the Mine fragment. Each later tab selection shows its fragment and
        // hides the one before, instead of removing it.
        MainActivity main = AppRun.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.KEY_TAB_ID, 3));
        assertTrue(main.mineFragment instanceof PrideRelFragent);
        assertTrue(main.mineFragment.isVisible());
        assertFalse(main.homeFragment.isVisible());

        main.mBottomNavigationView.setSelectedItemId(R.id.tab_home);
        AppRun.idle(300);
        assertTrue(main.homeFragment.isVisible());
        assertTrue(main.mineFragment.isHidden());

        main.mBottomNavigationView.setSelectedItemId(R.id.tab_kind);
        AppRun.idle(300);
        assertTrue(main.kindFragment.isVisible());
        assertTrue(main.homeFragment.isHidden());
    }

    @Test
    public void homeHasOneTabAndOnePageForEachCategory() {
        MainActivity main = AppRun.launch(MainActivity.class);
        HomePagerFragment home = (HomePagerFragment) main.homeFragment;
        // The home tabs come from the server's three categories; waiting for the count also waits
        // for the loading dialog to close.
        assertTrue(AppRun.until(() -> home.mTabLayout.getTabLayout().getTabCount() == 3, 5000));
        assertEquals("国学", ((TextView) home.mTabLayout.getCustomViewList().get(1)).getText().toString());
        assertFalse("the loading dialog goes once the categories are in", home.mDialog.isShowing());

        home.mTabLayout.getTabLayout().getTabAt(1).select();
        AppRun.idle(300);
        assertEquals(1, home.mViewPager.getCurrentItem());
        // The sub page for tab 1 carries category id 2 in mId and loads its own modules.
        HomeSubPagerFragment page = (HomeSubPagerFragment) home.mFragments.get(1);
        assertEquals(2, page.mId);
        assertTrue(AppRun.until(() -> titles(page).contains("国学经典"), 5000));
    }

    @Test
    public void modulePagesShowEveryModuleStyleAndRefreshOnPull() {
        MainActivity main = AppRun.launch(MainActivity.class);
        // The module styles expected on tabs 0, 1 and 2. Each list ends with style 1000, which
        // stays last after a refresh adds a module.
        List<List<Integer>> styles = List.of(List.of(1, 2, 6, 7, 8, 9, 1000), List.of(4, 3, 10, 11, 1000), List.of(5, 12, 1000));
        for (int tab = 2; tab >= 0; tab--) {
            ((HomePagerFragment) main.homeFragment).mViewPager.setCurrentItem(tab);
            HomeSubPagerFragment page = homePage(main, tab);
            assertEquals(styles.get(tab), styles(page));
            for (ModuleData module : page.mAdapter.getData()) {
                View item = item(page, module.getStyle()).itemView;
                assertEquals(View.VISIBLE, item.getVisibility());
                // A titled module shows its title. A module with data, other than styles 1 and 6,
                // also shows its first entry's cateName.
                if (module.getTitle() != null) {
                    assertTrue(texts(item).contains(module.getTitle()));
                }
                if (module.getData() != null && module.getStyle() != 1 && module.getStyle() != 6) {
                    assertTrue(texts(item).contains(module.getData().get(0).getCateName()));
                }
            }
        }
        HomeSubPagerFragment page = homePage(main, 0);
        assertTrue(texts(item(page, 9).itemView).contains("唐诗三百首"));

        // A style-12 module for category 1 holding course 4. It is added through serverList so it
        // is removed after the test, and a pull to refresh then lists it.
        JsonObject added = new JsonObject();
        added.addProperty("categoryId", 1);
        added.addProperty("moduleType", 1);
        added.addProperty("style", 12);
        added.addProperty("title", "新课速递");
        JsonArray courses = new JsonArray();
        courses.add(4);
        added.add("courses", courses);
        serverList("modules", added);
        page.mRefreshLayout.autoRefresh();
        assertTrue(AppRun.until(() -> titles(page).contains("新课速递"), 5000));
        assertEquals(Integer.valueOf(1000), styles(page).get(styles(page).size() - 1));
    }

    @Test
    public void tappingCardsMoreLinksAndBannersRoutesToTheScreenTheyName() {
        MainActivity main = AppRun.launch(MainActivity.class);
        HomeSubPagerFragment page = homePage(main, 0);
        AppRun.idle(1100);
        // Row 1 in the style-7 module's inner course list opens VideoPage for course 3.
        inner(item(page, 7), R.id.course_recycler_view, 1).performClick();
        Intent course = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPage.class.getName(), course.getComponent().getClassName());
        assertEquals("3", course.getStringExtra(VideoPage.EXTRA_COURSE_ID));

        AppRun.idle(1100);
        item(page, 7).itemView.findViewById(R.id.tv_course_more).performClick();
        assertEquals(CourseListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        AppRun.idle(1100);
        // The style-6 module's item opens WebActivity; the URL is searched for in the whole extras
        // bundle.
        item(page, 6).itemView.performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getExtras().toString().contains("https://server.example/h5/activity"));

        AppRun.idle(1100);
        // The style-9 "more" link opens DynamicPageActivity, which hosts its own
        // HomeSubPagerFragment with styles 8, 9 and 1000.
        item(page, 9).itemView.findViewById(R.id.tv_big_more).performClick();
        Activity dynamic = AppRun.follow(main);
        assertTrue(dynamic instanceof DynamicPageActivity);
        assertTrue(AppRun.texts(dynamic).contains("新人专区"));
        HomeSubPagerFragment hosted = (HomeSubPagerFragment) ((DynamicPageActivity) dynamic).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof HomeSubPagerFragment).findFirst().get();
        assertTrue(AppRun.until(() -> titles(hosted).contains("新人免费听"), 5000));
        assertEquals(List.of(8, 9, 1000), styles(hosted));
    }

    @Test
    public void theFloatingAdvertOpensItsPageAndAnAdvertOutOfItsTimeIsNotShown() {
        MainActivity main = AppRun.launch(MainActivity.class);
        HomePagerFragment home = (HomePagerFragment) main.homeFragment;
        // The float button gets a click listener only once its advert has loaded, and the image
        // URL is also saved in prefs.
        assertTrue(AppRun.until(() -> home.mDragBtn.hasOnClickListeners(), 5000));
        assertNotNull(home.mDragBtn.getDrawable());
        assertTrue(ZenbeZaApp.getAppComponent().getPrefComponent().getFloatButton().contains("advert_float.png"));
        AppRun.idle(1100);
        home.mDragBtn.performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getExtras().toString().contains("https://server.example/h5/activity"));

        // Position 1 is the floating advert. Changing its startDays to 1 makes a restarted app
        // leave the button without a listener; the old value is restored afterwards.
        JsonObject advert = advert(1);
        long startDays = advert.get("startDays").getAsLong();
        advert.addProperty("startDays", 1);
        undo.add(() -> advert.addProperty("startDays", startDays));
        AppRun.freshProcess();
        MainActivity later = AppRun.launch(MainActivity.class);
        AppRun.idle(1500);
        assertFalse("an advert that has not started yet is not shown",
                ((HomePagerFragment) later.homeFragment).mDragBtn.hasOnClickListeners());
    }

    @Test
    public void theHomePopupAdvertShowsOnceClosesAndRoutesWhenTapped() {
        AppRun.launch(MainActivity.class);
        // Position 2 is the popup advert. It shows on the first launch, and the close icon
        // dismisses it.
        AdvertDialog first = advertDialog();
        assertNotNull("the popup advert shows on the home page", first);
        first.ivClose.performClick();
        assertFalse(first.isShowing());

        AppRun.freshProcess();
        AppRun.launch(MainActivity.class);
        // After a restart the same advert is not shown again. Changing its img makes it count as a
        // new advert, which shows once more.
        assertNull("a one-time advert already shown stays away", advertDialog());

        JsonObject advert = advert(2);
        String img = advert.get("img").getAsString();
        advert.addProperty("img", "advert_dialog_2.png");
        undo.add(() -> advert.addProperty("img", img));
        AppRun.freshProcess();
        MainActivity main = AppRun.launch(MainActivity.class);
        AdvertDialog fresh = advertDialog();
        assertNotNull("a new advert shows again", fresh);
        AppRun.idle(1100);
        // Tapping the advert image dismisses the dialog and opens its page in WebActivity.
        fresh.ivAdvert.performClick();
        assertFalse(fresh.isShowing());
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getExtras().toString().contains("https://server.example/h5/new"));
    }

    @Test
    public void theLastLessonWaitsPausedInThePlayerOpensItsPageAndCloses() {
        MainActivity none = AppRun.launch(MainActivity.class);
        AppRun.idle(1000);
        // With no views recorded, the home player stays hidden.
        assertEquals("no lesson viewed: no player", View.GONE, none.mEdAudioPlayer.getVisibility());

        // Two views; lesson 211 has the later updateTime, so the player shows it, loaded but not
        // playing.
        view(112, "吾日三省吾身", System.currentTimeMillis() - 60000);
        view(211, "静夜思", System.currentTimeMillis());
        AppRun.freshProcess();
        MainActivity main = AppRun.launch(MainActivity.class);
        assertTrue(AppRun.until(() -> main.mEdAudioPlayer.getVisibility() == View.VISIBLE, 5000));
        assertEquals("静夜思", main.mEdAudioPlayer.tvTitle.getText().toString());
        assertEquals("shown, not playing", GSYVideoView.CURRENT_STATE_NORMAL, main.mEdAudioPlayer.getCurrentState());

        // Tapping the surface opens VideoPage for course 2, lesson 211, with EXTRA_IS_VIDEO_MODEL
        // false, and hides the home player.
        main.mEdAudioPlayer.findViewById(R.id.surface_container).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPage.class.getName(), page.getComponent().getClassName());
        assertEquals("2", page.getStringExtra(VideoPage.EXTRA_COURSE_ID));
        assertEquals("211", page.getStringExtra(VideoPage.EXTRA_HOUR_ID));
        assertFalse("opened in audio mode", page.getBooleanExtra(VideoPage.EXTRA_IS_VIDEO_MODEL, true));
        assertEquals(View.GONE, main.mEdAudioPlayer.getVisibility());

        AppRun.freshProcess();
        MainActivity again = AppRun.launch(MainActivity.class);
        assertTrue(AppRun.until(() -> again.mEdAudioPlayer.getVisibility() == View.VISIBLE, 5000));
        // After a restart the player is back. Its close icon hides it straight away, with no wait.
        again.mEdAudioPlayer.closeIv.performClick();
        assertEquals(View.GONE, again.mEdAudioPlayer.getVisibility());
    }

    @Test
    public void theMarketTabIsTheMarketModulePage() {
        MainActivity main = AppRun.launch(MainActivity.class);
        main.mBottomNavigationView.setSelectedItemId(R.id.tab_market);
        MarketPagerFragment market = (MarketPagerFragment) main.marketFragment;
        assertTrue(AppRun.until(() -> titles(market).contains("商城好课"), 5000));
        // The Market tab loads its own module list, styles 1, 7, 9 then 1000.
        assertEquals(List.of(1, 7, 9, 1000), styles(market));
        assertTrue(texts(item(market, 7).itemView).contains("论语精读"));
    }

    @Test
    public void theMineTabShowsTheUserTheBoundAccountsAndItsMenu() {
        // The nickname and one bound account are set on the user, each with an undo step. Mine
        // then shows the nickname, the phone and the bound account name.
        String nickName = user.get("nickName").getAsString();
        user.addProperty("nickName", "张同学");
        undo.add(() -> user.addProperty("nickName", nickName));
        JsonObject alipay = new JsonObject();
        alipay.addProperty("payType", 1);
        alipay.addProperty("accountName", "zhang@alipay");
        JsonArray accounts = new JsonArray();
        accounts.add(alipay);
        user.add("accounts", accounts);
        undo.add(() -> user.remove("accounts"));

        MainActivity main = AppRun.launch(MainActivity.class);
        main.mBottomNavigationView.setSelectedItemId(R.id.tab_mine);
        AppRun.idle(300);
        PrideRelFragent mine = (PrideRelFragent) main.mineFragment;
        assertTrue(AppRun.until(() -> mine.mAdapter.getData().size() == 2, 5000));
        assertTrue(AppRun.until(() -> "张同学".equals(mine.mTvNick.getText().toString()), 5000));
        assertEquals("13800138000", mine.mTvPhone.getText().toString());
        assertEquals("已绑定: zhang@alipay", mine.mTvBindInfo.getText().toString());

        AppRun.idle(1100);
        // The menu is the inner list of the adapter's second row. Its entry 6 opens
        // AboutUsActivity and entry 1 opens CommonActivity.
        RecyclerView rows = mine.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_module_item);
        rows.findViewHolderForAdapterPosition(6).itemView.performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        AppRun.idle(1100);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent wallet = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonActivity.class.getName(), wallet.getComponent().getClassName());

        mine.getView().findViewById(R.id.tv_setting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPageWithoutModulesShowsNoData() {
        MainActivity main = AppRun.launch(MainActivity.class);
        AppRun.idle(1100);
        // Id 99 names a page that has no modules, so the hosted fragment ends with empty data and
        // an empty layout set.
        DynamicPageActivity.start(main, "空页", 99, 1);
        DynamicPageActivity dynamic = (DynamicPageActivity) AppRun.follow(main);
        HomeSubPagerFragment hosted = (HomeSubPagerFragment) dynamic.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof HomeSubPagerFragment).findFirst().get();
        AppRun.idle(1500);
        assertTrue(hosted.mAdapter.getData().isEmpty());
        assertNotNull(hosted.mAdapter.getEmptyLayout());
        // No visible text in the list may contain the loading label; on failure the message lists
        // every text found.
        assertTrue(texts(hosted.mRecyclerView).toString(), texts(hosted.mRecyclerView).stream().noneMatch(t -> t.contains("加载")));
    }

    private HomeSubPagerFragment homePage(MainActivity main, int index) {
        HomePagerFragment home = (HomePagerFragment) main.homeFragment;
        // Waits for the home fragment to create the sub page at that index, then for its first
        // load to finish.
        assertTrue(AppRun.until(() -> home.mFragments.size() > index, 5000));
        HomeSubPagerFragment page = (HomeSubPagerFragment) home.mFragments.get(index);
        assertTrue(AppRun.until(() -> !page.firstLoad, 5000));
        return page;
    }

    private static List<Integer> styles(HomeSubPagerFragment page) {
        List<Integer> out = new ArrayList<>();
        for (ModuleData module : page.mAdapter.getData()) {
            out.add(module.getStyle());
        }
        return out;
    }

    private static List<String> titles(HomeSubPagerFragment page) {
        List<String> out = new ArrayList<>();
        // Null-safe because the page's adapter may not exist yet while until() polls.
        if (page.mAdapter != null) {
            for (ModuleData module : page.mAdapter.getData()) {
                out.add(module.getTitle());
            }
        }
        return out;
    }

    /** The bound row of the page's module of the style, scrolled into view. */
    private static RecyclerView.ViewHolder item(HomeSubPagerFragment page, int style) {
        // A style missing from the page gives -1 here, and the lookup then returns no holder.
        int position = styles(page).indexOf(style);
        page.mRecyclerView.scrollToPosition(position);
        AppRun.idle(200);
        return page.mRecyclerView.findViewHolderForAdapterPosition(position);
    }

    private static View inner(RecyclerView.ViewHolder holder, int recyclerId, int position) {
        RecyclerView list = holder.itemView.findViewById(recyclerId);
        list.scrollToPosition(position);
        AppRun.idle(200);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Each TextView's own visibility is checked but not its parents', and empty texts are
        // skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static AdvertDialog advertDialog() {
        // Waits up to 3 s for an AdvertDialog to show. When none appears, null is returned, so the
        // negative check takes the full wait.
        AppRun.until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AdvertDialog && d.isShowing()), 3000);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AdvertDialog && d.isShowing()) {
                return (AdvertDialog) d;
            }
        }
        return null;
    }

    private JsonObject advert(int position) {
        for (JsonElement e : store.list("adverts")) {
            if (e.getAsJsonObject().get("position").getAsInt() == position) {
                return e.getAsJsonObject();
            }
        }
        // Fails the test at once when the store has no advert for that position.
        throw new IllegalStateException("no advert " + position);
    }

    private void serverList(String key, JsonObject item) {
        synchronized (store) {
            store.list(key).add(item);
        }
        // The removal runs after the test, under the lock restoreServer holds.
        undo.add(() -> store.list(key).remove(item));
    }

    /** A lesson the user viewed, as the course part records it. */
    private void view(int hourId, String title, long time) {
        // Derives the other fields from the hourId: for 211, courseId is 211 / 100 = 2, the cover
        // is course_2_s.png and the file is lesson_211.mp3. Both id and hourId are 211.
        JsonObject view = new JsonObject();
        view.addProperty("id", hourId);
        view.addProperty("courseId", hourId / 100);
        view.addProperty("hourId", hourId);
        view.addProperty("title", title);
        view.addProperty("coverSmallImg", store.url("course_" + hourId / 100 + "_s.png"));
        view.addProperty("browseUrl", store.url("lesson_" + hourId + ".mp3"));
        view.addProperty("browseTime", "09:00");
        view.addProperty("tryBrowseTime", "90");
        view.addProperty("updateTime", time);
        synchronized (store) {
            // The views array is created if absent, and its removal is recorded only in that case,
            // so an array that already existed is kept.
            if (!user.has("views")) {
                user.add("views", new JsonArray());
                undo.add(() -> user.remove("views"));
            }
            user.getAsJsonArray("views").add(view);
        }
    }
}
