/*
 * Drives the list screens end to end under Robolectric against the server that AppRun.server()
 * exposes. Each test starts reset and logged in, reaches a screen by a click, a router call or a
 * direct build, then polls with AppRun.until until the adapters hold what the server's store
 * serves. Assertions check both sides: the widgets' data and visibility, and the store or saved
 * search history the app changed. Search screens are built through openSearch and recorded in
 * searches, so close and the @After hook take each through pause, stop and destroy only once. The
 * static helpers turn adapters, rows and tab drawables into plain values to compare.
 */
package com.dradeza.zenbeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.base.activity.CommonActivity;
import com.dradeza.zenbeza.bean.appmsg.AppMsg;
import com.dradeza.zenbeza.bean.homepager.Course;
import com.dradeza.zenbeza.bean.homepager.KindData;
import com.dradeza.zenbeza.ui.appmsg.AppMsgActivity;
import com.dradeza.zenbeza.ui.appmsg.MsgFragment;
import com.dradeza.zenbeza.ui.courselist.CourseListActivity;
import com.dradeza.zenbeza.ui.evnerio.EvneRioActivity;
import com.dradeza.zenbeza.ui.evnerio.fragment.EvneRioFragment;
import com.dradeza.zenbeza.ui.homepager.fragment.HomePagerFragment;
import com.dradeza.zenbeza.ui.main.Activity.MainActivity;
import com.dradeza.zenbeza.ui.search.HotSearchFragment;
import com.dradeza.zenbeza.ui.search.SearchActivity;
import com.dradeza.zenbeza.ui.search.SearchKeyFragment;
import com.dradeza.zenbeza.ui.webview.WebActivity;
import com.dradeza.zenbeza.video.VideoPage;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.data.history.HistoryData;
import app.push.router.PushRouter;
import stubserver.Store;

/** Search with hot words and history, the course list, the teacher list, the message centre. */
@RunWith(RobolectricTestRunner.class)
public class ListTest {
    /**
     * The server's data, read by the tests and helpers to set up extra records and to check counts
     * the app changed.
     */
    private Store store;
    /**
     * Every search screen openSearch built in this test, kept so closeSearches can end any still
     * alive after the test.
     */
    private final List<ActivityController<SearchActivity>> searches = new ArrayList<>();

    /**
     * Every test begins from a reset app with a signed-in user, so screens that need a session
     * load without a login step.
     */
    @Before
    public void start() {
        AppRun.reset();
        AppRun.login("13800138000");
        store = AppRun.server().store;
    }

    /** Search screens go the way Android ends them, so none is left listening for tapped tags. */
    @After
    public void closeSearches() {
        // close skips screens a test already closed, so a screen closed in the test is not taken
        // through its lifecycle twice.
        for (ActivityController<SearchActivity> controller : searches) {
            close(controller.get());
        }
    }

    /**
     * Home's search box starts SearchActivity; the test builds it from the very intent home
     * started, so it sees the same extras.
     */
    @Test
    public void searchFromHomeShowsMatchesStoresTheWordAndOpensACourse() {
        MainActivity main = AppRun.launch(MainActivity.class);
        HomePagerFragment home = (HomePagerFragment) main.homeFragment;
        home.getView().findViewById(R.id.tv_search).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), opened.getComponent().getClassName());
        SearchActivity search = openSearch(opened);

        // The word is typed with spaces around it, yet the history holds it without them, so the
        // search trims the word before storing it.
        AppRun.type(search, R.id.et_search, " 论语 ");
        AppRun.click(search, R.id.tv_search);
        SearchKeyFragment result = results(search);
        assertTrue(AppRun.until(() -> titles(result.mAdapter).equals(List.of("论语精读")), 5000));
        assertEquals(List.of("论语"), history());
        // The store's count for the searched word reads 10 afterwards; hotCount reads it from the
        // hot-search records.
        assertEquals(10, hotCount("论语"));

        // The keyboard's search action runs the same search.
        AppRun.type(search, R.id.et_search, "亲子");
        // onEditorAction with the search action is the path the keyboard takes; the short idle
        // lets the posted search and its fragment run.
        search.mEtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.idle(100);
        // Each search adds a fresh result fragment, so results takes the last one rather than
        // reusing the first.
        SearchKeyFragment second = results(search);
        assertTrue(AppRun.until(() -> titles(second.mAdapter).equals(List.of("家庭阅读计划", "亲子沟通课")), 5000));
        assertEquals(List.of("论语", "亲子"), history());

        AppRun.idle(1100);
        // Row 1 is the second result in the expected order, which the data gives course id 3,
        // hence the "3" extra.
        row(second.mRecyclerView, 1).performClick();
        Intent course = shadowOf(search).getNextStartedActivity();
        assertEquals(VideoPage.class.getName(), course.getComponent().getClassName());
        assertEquals("3", course.getStringExtra(VideoPage.EXTRA_COURSE_ID));
    }

    /**
     * A new search screen shows the server's hot words and, with no history yet, hides the history
     * title and list.
     */
    @Test
    public void hotWordsAndHistoryShowAsTagsAndATagSearchesIt() {
        SearchActivity search = openSearch(null);
        HotSearchFragment hot = hotFragment(search);
        assertTrue(AppRun.until(() -> names(hot.hotAdapter).equals(List.of("论语", "亲子", "唐诗")), 5000));
        assertEquals(View.GONE, hot.mTvHistorySearch.getVisibility());
        assertEquals(View.GONE, hot.mHistoryRecyclerView.getVisibility());

        // Tapping the third hot tag both fills the search box with its word and runs the search,
        // as the box text and the history show.
        row(hot.mHotRecyclerView, 2).performClick();
        AppRun.idle(100);
        assertEquals("唐诗", search.mEtSearch.getText().toString());
        SearchKeyFragment result = results(search);
        assertTrue(AppRun.until(() -> titles(result.mAdapter).equals(List.of("唐诗三百首")), 5000));
        assertEquals(List.of("唐诗"), history());

        // The history section is built when the screen opens, so the test closes it and opens
        // another to see the stored word.
        close(search);
        SearchActivity again = openSearch(null);
        HotSearchFragment reopened = hotFragment(again);
        assertEquals(View.VISIBLE, reopened.mTvHistorySearch.getVisibility());
        assertEquals(List.of("唐诗"), names(reopened.historyAdapter));
        row(reopened.mHistoryRecyclerView, 0).performClick();
        AppRun.idle(100);
        SearchKeyFragment repeated = results(again);
        assertTrue(AppRun.until(() -> titles(repeated.mAdapter).equals(List.of("唐诗三百首")), 5000));
        // After the tag search and the history search the store holds 6 for this word.
        assertEquals(6, hotCount("唐诗"));
    }

    /**
     * Deleting hides both the history title and the delete icon at once, and a screen opened later
     * still shows no history section.
     */
    @Test
    public void deleteClearsTheHistoryAndHidesItsSection() {
        SearchActivity search = openSearch(null);
        AppRun.type(search, R.id.et_search, "论语");
        AppRun.click(search, R.id.tv_search);
        close(search);
        SearchActivity again = openSearch(null);
        HotSearchFragment hot = hotFragment(again);
        assertEquals(View.VISIBLE, hot.mIvDetete.getVisibility());

        AppRun.click(again, R.id.iv_delete);
        assertEquals(List.of(), history());
        assertEquals(0, hot.historyAdapter.getData().size());
        assertEquals(View.GONE, hot.mTvHistorySearch.getVisibility());
        assertEquals(View.GONE, hot.mIvDetete.getVisibility());

        close(again);
        HotSearchFragment later = hotFragment(openSearch(null));
        assertEquals(View.GONE, later.mTvHistorySearch.getVisibility());
    }

    /**
     * addCourses(8) makes 19 courses in all under the list's filter the first page holds 10 and
     * the second 1, so the list ends at 11 and a third load adds nothing.
     */
    @Test
    public void courseListFromTheRouterSortsByTimeOrLearnersAndPages() {
        addCourses(8);
        MainActivity main = AppRun.launch(MainActivity.class);
        AppRun.idle(1100);
        PushRouter.route(main, "精选好课", "7", "{\"title\":\"精选好课\",\"needPay\":11}", null);
        CourseListActivity list = (CourseListActivity) AppRun.follow(main);
        assertEquals("精选好课", list.mTitleTv.getText().toString());
        assertTrue(AppRun.until(() -> list.mAdapter.getData().size() == 10, 5000));
        // With the time tab's down arrow set by default, the last course added, 课程12, comes first.
        assertEquals("课程12", list.mAdapter.getData().get(0).getTitle());
        assertEquals(R.drawable.icon_double_arrow_down, arrow(list.mTvTime));

        list.mRefreshLayout.autoLoadMore();
        assertTrue(AppRun.until(() -> list.mAdapter.getData().size() == 11, 5000));
        assertEquals("论语精读", list.mAdapter.getData().get(10).getTitle());
        AppRun.idle(1100);
        list.mRefreshLayout.autoLoadMore();
        AppRun.idle(1100);
        assertEquals("an empty page adds nothing", 11, list.mAdapter.getData().size());

        // The first tap on a tab sorts ascending, the next descending; the arrow follows.
        AppRun.click(list, R.id.tv_hot);
        // Ascending by learners puts 课程5 first, since addCourses gave it the fewest, and clears
        // the time tab's arrow.
        assertTrue(AppRun.until(() -> titles(list.mAdapter).get(0).equals("课程5"), 5000));
        assertEquals(R.drawable.icon_double_arrow_up, arrow(list.mTvHot));
        assertEquals(0, arrow(list.mTvTime));
        AppRun.click(list, R.id.tv_hot);
        assertTrue(AppRun.until(() -> titles(list.mAdapter).get(0).equals("亲子沟通课"), 5000));
        assertEquals(R.drawable.icon_double_arrow_down, arrow(list.mTvHot));
        AppRun.click(list, R.id.tv_time);
        assertTrue(AppRun.until(() -> titles(list.mAdapter).get(0).equals("论语精读"), 5000));
        assertEquals(R.drawable.icon_double_arrow_up, arrow(list.mTvTime));
        assertEquals(0, arrow(list.mTvHot));

        // The adapter is emptied before the refresh so the wait below sees the refreshed first
        // page, not the old rows.
        list.mAdapter.getData().clear();
        list.mRefreshLayout.autoRefresh();
        assertTrue(AppRun.until(() -> list.mAdapter.getData().size() == 10, 5000));

        AppRun.idle(1100);
        row(list.mCourseRecyclerView, 1).performClick();
        Intent course = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoPage.class.getName(), course.getComponent().getClassName());
        assertEquals("3", course.getStringExtra(VideoPage.EXTRA_COURSE_ID));

        shadowOf(list).clickMenuItem(R.id.action_search);
        assertEquals(SearchActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // The toolbar's only ImageButton here is its navigation button, found by type because it
        // has no id to click.
        for (int i = 0; i < list.mToolbar.getChildCount(); i++) {
            if (list.mToolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                list.mToolbar.getChildAt(i).performClick();
            }
        }
        assertTrue("the toolbar's back arrow leaves the list", list.isFinishing());
    }

    /**
     * The same teacher fragment serves the kind tab, with its toolbar, and the routed screen,
     * without it.
     */
    @Test
    public void teacherListShowsOnTheKindTabAndFromTheRouterAndPages() {
        MainActivity main = AppRun.launch(MainActivity.class);
        main.mBottomNavigationView.setSelectedItemId(R.id.tab_kind);
        EvneRioFragment tab = (EvneRioFragment) main.kindFragment;
        assertTrue(AppRun.until(() -> tab.mAdapter != null && tab.mAdapter.getData().size() == 3, 5000));
        assertEquals(View.VISIBLE, tab.mCommonToolBar.getVisibility());
        // Rows alternate between the two item layouts.
        assertEquals("王明远", ((TextView) row(tab.mRecyclerView, 0).findViewById(R.id.tv_name1)).getText().toString());
        assertEquals("李清", ((TextView) row(tab.mRecyclerView, 1).findViewById(R.id.tv_name2)).getText().toString());
        assertEquals("陈静", ((TextView) row(tab.mRecyclerView, 2).findViewById(R.id.tv_name1)).getText().toString());

        AppRun.idle(1100);
        row(tab.mRecyclerView, 2).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The web page opened for row 2 carries the teacher's id, 3, at the end of its address.
        assertEquals("https://server.example/h5/teacher/3", web.getStringExtra(WebActivity.KEY_URL));

        // Nine copies of the first teacher with ids 4 to 12 raise the count to 12, so the routed
        // list fills a page of 10 and loads 2 more.
        for (int i = 4; i <= 12; i++) {
            JsonObject teacher = store.list("teachers").get(0).getAsJsonObject().deepCopy();
            teacher.addProperty("id", i);
            teacher.addProperty("nickName", "老师" + i);
            store.list("teachers").add(teacher);
        }
        AppRun.idle(1100);
        PushRouter.route(main, "公益大使", "3", "{\"appModule\":\"m_charity\"}", null);
        EvneRioActivity charity = (EvneRioActivity) AppRun.follow(main);
        EvneRioFragment page = (EvneRioFragment) charity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(AppRun.until(() -> page.mAdapter != null && page.mAdapter.getData().size() == 10, 5000));
        assertEquals(View.GONE, page.mCommonToolBar.getVisibility());
        page.mRefreshLayout.autoLoadMore();
        assertTrue(AppRun.until(() -> page.mAdapter.getData().size() == 12, 5000));
        assertEquals("老师12", page.mAdapter.getData().get(11).getNickName());
        AppRun.idle(1100);
        // autoRefresh returns true when it starts a refresh; afterwards only the first page of 10
        // is left.
        assertTrue(page.mRefreshLayout.autoRefresh());
        AppRun.idle(500);
        assertEquals(10, page.mAdapter.getData().size());
    }

    /**
     * The message centre opens on tab 0 with system messages; each tab's fragment loads its own
     * type when shown.
     */
    @Test
    public void messageCentreListsEachTypeInItsTabAndRoutesAMessage() {
        MainActivity main = AppRun.launch(MainActivity.class);
        ((HomePagerFragment) main.homeFragment).getView().findViewById(R.id.iv_alarm).performClick();
        AppMsgActivity centre = (AppMsgActivity) AppRun.follow(main);
        assertEquals(0, centre.mViewPager.getCurrentItem());
        MsgFragment system = (MsgFragment) centre.mFragments.get(0);
        assertTrue(AppRun.until(() -> contents(system).equals(List.of("系统将于周日凌晨维护一小时。", "欢迎加入，完善资料可领取新人积分。")), 5000));

        centre.mTabLayout.getTabLayout().getTabAt(1).select();
        AppRun.idle(300);
        assertEquals(1, centre.mViewPager.getCurrentItem());
        MsgFragment reward = (MsgFragment) centre.mFragments.get(1);
        assertTrue(AppRun.until(() -> contents(reward).equals(List.of("连续签到 3 天，获得 15 积分。")), 5000));

        AppRun.idle(1100);
        // A system message opens its web page on a tap on its text, while a reward message opens
        // CommonActivity on a tap on its row.
        row(system.mRecyclerView, 0).findViewById(R.id.tv_content).performClick();
        Intent web = shadowOf(centre).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://server.example/h5/notice", web.getStringExtra(WebActivity.KEY_URL));
        AppRun.idle(1100);
        row(reward.mRecyclerView, 0).performClick();
        assertEquals(CommonActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());

        // A course message pushed to the app opens the centre on the course tab.
        AppRun.idle(1100);
        // The router's course-message module opens the centre already on tab 2, whose row carries
        // the lesson id as the hour extra.
        PushRouter.route(main, "课程消息", "3", "{\"appModule\":\"m_message_course\"}", null);
        AppMsgActivity courses = (AppMsgActivity) AppRun.follow(main);
        assertEquals(2, courses.mViewPager.getCurrentItem());
        MsgFragment course = (MsgFragment) courses.mFragments.get(2);
        assertTrue(AppRun.until(() -> contents(course).equals(List.of("论语精读 更新了新课时")), 5000));
        assertTrue(AppRun.texts(courses).contains("学而第一"));
        AppRun.idle(1100);
        row(course.mRecyclerView, 0).performClick();
        Intent lesson = shadowOf(courses).getNextStartedActivity();
        assertEquals(VideoPage.class.getName(), lesson.getComponent().getClassName());
        assertEquals("111", lesson.getStringExtra(VideoPage.EXTRA_HOUR_ID));
    }

    /**
     * A blank word adds no result fragment, so only the hot fragment is left, and writes no
     * history; a word no course matches shows the empty view.
     */
    @Test
    public void aBlankWordSearchesNothingAndAWordWithNoCourseShowsNoData() {
        SearchActivity search = openSearch(null);
        AppRun.type(search, R.id.et_search, "   ");
        AppRun.click(search, R.id.tv_search);
        assertEquals(1, search.getSupportFragmentManager().getFragments().size());
        assertEquals(List.of(), history());

        AppRun.type(search, R.id.et_search, "量子力学");
        AppRun.click(search, R.id.tv_search);
        SearchKeyFragment result = results(search);
        assertTrue(AppRun.until(() -> AppRun.texts(search).contains("暂无数据"), 5000));
        assertEquals(0, result.mAdapter.getData().size());
    }

    /**
     * Twelve searches: 词1 to 词11, then 词5 again. After 11 words the oldest, 词1, is gone, leaving
     * 词2 to 词11; the repeat 词5 is taken out of the middle and put last, keeping ten entries.
     */
    @Test
    public void historyKeepsTheLastTenWordsAndMovesARepeatToTheEnd() {
        SearchActivity search = openSearch(null);
        List<String> words = new ArrayList<>();
        for (int i = 1; i <= 11; i++) {
            words.add("词" + i);
        }
        words.add("词5");
        for (String word : words) {
            AppRun.type(search, R.id.et_search, word);
            AppRun.click(search, R.id.tv_search);
            // enableClicks runs between the clicks so each search button click in the loop is
            // handled.
            AppRun.enableClicks();
        }
        assertEquals(List.of("词2", "词3", "词4", "词6", "词7", "词8", "词9", "词10", "词11", "词5"), history());
    }

    /**
     * A listNum in the route's parameters fixes the list to that many courses, 3 here, and both
     * loadMore and refresh return false.
     */
    @Test
    public void aFixedListNumLoadsOnePageWithoutRefreshOrLoadMore() {
        addCourses(8);
        MainActivity main = AppRun.launch(MainActivity.class);
        AppRun.idle(1100);
        PushRouter.route(main, "新课", "7", "{\"title\":\"新课\",\"listNum\":\"3\"}", null);
        CourseListActivity list = (CourseListActivity) AppRun.follow(main);
        assertTrue(AppRun.until(() -> list.mAdapter.getData().size() == 3, 5000));
        assertFalse(list.mRefreshLayout.autoLoadMore());
        assertFalse(list.mRefreshLayout.autoRefresh());
    }

    /** Paid courses 5..(4+n), each with more learners than the last and all with fewer than the data file's. */
    private void addCourses(int n) {
        // Each new course is a deep copy of the first, so changing its id, title and learner count
        // leaves the first untouched; falseNum equals the id, from 5 up.
        JsonArray courses = store.list("courses");
        for (int i = 5; i < 5 + n; i++) {
            JsonObject course = courses.get(0).getAsJsonObject().deepCopy();
            course.addProperty("id", i);
            course.addProperty("title", "课程" + i);
            course.addProperty("falseNum", i);
            courses.add(course);
        }
    }

    /**
     * A null intent builds the screen with a default intent; setup takes it to resumed and
     * visible, and the idle lets its fragments load.
     */
    private SearchActivity openSearch(Intent intent) {
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class, intent).setup();
        searches.add(controller);
        AppRun.idle(300);
        return controller.get();
    }

    /**
     * finish first marks the screen as finishing, then the controller runs pause, stop and
     * destroy; destroyed screens are skipped.
     */
    private void close(SearchActivity activity) {
        for (ActivityController<SearchActivity> controller : searches) {
            if (controller.get() == activity && !activity.isDestroyed()) {
                activity.finish();
                controller.pause().stop().destroy();
            }
        }
    }

    /**
     * Returns 0 when no hot-search record has the word, so a missing word and a zero count look
     * alike.
     */
    private int hotCount(String word) {
        for (JsonElement e : store.list("hotSearches")) {
            if (e.getAsJsonObject().get("name").getAsString().equals(word)) {
                return e.getAsJsonObject().get("count").getAsInt();
            }
        }
        return 0;
    }

    /**
     * The search history as the app saved it, oldest first, as the order tests show.
     */
    private static List<String> history() {
        List<String> out = new ArrayList<>();
        for (HistoryData data : ZenbeZaApp.getAppComponent().getPrefComponent().loadAll2()) {
            out.add(data.getData());
        }
        return out;
    }

    /**
     * The hot fragment is the first one the screen adds, so it stays at index 0 while result
     * fragments pile up after it.
     */
    private static HotSearchFragment hotFragment(SearchActivity search) {
        return (HotSearchFragment) search.getSupportFragmentManager().getFragments().get(0);
    }

    /** The result list the last search added. */
    private static SearchKeyFragment results(SearchActivity search) {
        List<Fragment> fragments = search.getSupportFragmentManager().getFragments();
        return (SearchKeyFragment) fragments.get(fragments.size() - 1);
    }

    /**
     * Casts each item to Course, so it suits only adapters holding courses.
     */
    private static List<String> titles(BaseQuickAdapter<?, ?> adapter) {
        List<String> out = new ArrayList<>();
        for (Object course : adapter.getData()) {
            out.add(((Course) course).getTitle());
        }
        return out;
    }

    private static List<String> names(BaseQuickAdapter<?, ?> adapter) {
        List<String> out = new ArrayList<>();
        for (Object word : adapter.getData()) {
            out.add(((com.dradeza.zenbeza.bean.search.HotSearchData) word).getName());
        }
        return out;
    }

    /**
     * Returns an empty list while the fragment has no adapter yet, so AppRun.until can poll it
     * before the data arrives.
     */
    private static List<String> contents(MsgFragment fragment) {
        List<String> out = new ArrayList<>();
        if (fragment.mAdapter != null) {
            for (Object msg : fragment.mAdapter.getData()) {
                out.add(((AppMsg) msg).getSendContent());
            }
        }
        return out;
    }

    /** The bound row at the position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // Scrolling and idling first makes the holder bound; a position still not laid out leaves
        // findViewHolderForAdapterPosition null and the call fails.
        list.scrollToPosition(position);
        AppRun.idle(200);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The drawable resource shown at the end of the tab, 0 for none. */
    private static int arrow(TextView tab) {
        // getCompoundDrawables returns left, top, right and bottom, so index 2 is the drawable
        // drawn after the text; Robolectric's shadow gives the resource it came from.
        android.graphics.drawable.Drawable end = tab.getCompoundDrawables()[2];
        return end == null ? 0 : shadowOf(end).getCreatedFromResId();
    }
}
