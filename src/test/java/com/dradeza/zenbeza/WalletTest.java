/*
 * Checks the study record and the wallet flows against AppRun's server store. The wallet flows
 * cover balance, withdrawal limits, binding Alipay or WeChat behind an SMS check, and paged bills.
 * setUp resets the app, logs the seed user in and keeps the store and that user's record, so tests
 * can seed data before opening a page and read back what the app changed. Pages open either
 * through PushRouter with openType 3 or by clicks from MainActivity. Each flow waits on
 * AppRun.until for async loads before it asserts. Several helpers are static and take the activity
 * or store they act on.
 */
package com.dradeza.zenbeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dradeza.zenbeza.bean.mywallet.BillData;
import com.dradeza.zenbeza.bean.studyrecord.CollectRecord;
import com.dradeza.zenbeza.bean.studyrecord.HistoryRecord;
import com.dradeza.zenbeza.ui.main.Activity.MainActivity;
import com.dradeza.zenbeza.ui.priderel.PrideRelFragent;
import com.dradeza.zenbeza.ui.studyrecord.CollectionFragment;
import com.dradeza.zenbeza.ui.studyrecord.HistoryRecordFragment;
import com.dradeza.zenbeza.ui.studyrecord.StudyRecordActivity;
import com.dradeza.zenbeza.ui.wallet.BillFragment;
import com.dradeza.zenbeza.ui.wallet.BindAlipayFragment;
import com.dradeza.zenbeza.ui.wallet.MyWalletFragment;
import com.dradeza.zenbeza.ui.wallet.WithDrawFragment;
import com.dradeza.zenbeza.video.VideoPage;
import com.dradeza.zenbeza.widget.dialog.PhoneSmsDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.push.router.PushRouter;
import stubserver.Store;

/** Study record, wallet balance, withdrawal check, withdraw, binding, bills. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * The seed user's phone number. It is used for login and to look up the SMS code sent for the
     * account check.
     */
    static final String PHONE = "13800138000";

    /**
     * The server's store. Its walletBills list and seed data are read and extended by the tests.
     */
    Store store;
    /**
     * The seed user's record. Tests add accounts, collects and views to it and read back accounts,
     * wxUid and the record arrays.
     */
    JsonObject user;

    @Before
    public void setUp() {
        AppRun.reset();
        store = AppRun.server().store;
        user = store.userByPhone(PHONE);
        // Logging in here means every test opens its pages as the seed user.
        AppRun.login(PHONE);
    }

    /** An in-app page (openType 3) routed from a plain host activity, past the router's click throttle. */
    static Activity route(String appModule) {
        Activity host = AppRun.launch(Activity.class);
        // The 1000 ms idle comes before the route, so the router takes the call as a new click.
        AppRun.idle(1000);
        assertTrue(PushRouter.route(host, "", "3", "{\"appModule\":\"" + appModule + "\"}", ""));
        return AppRun.follow(host);
    }

    static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        // Assumes a FragmentActivity and casts to it. Only top-level fragments are searched, and
        // null is returned when none matches.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    static String text(Activity activity, int id) {
        // Works for EditText too. The withdraw test reads an empty string from et_money after a
        // successful withdrawal.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The tests pass payType 1, which the withdraw page shows as an Alipay account. The accounts
     * array is created on the first bind and appended to on later calls.
     */
    static void bind(JsonObject user, int payType, String name) {
        JsonObject account = new JsonObject();
        account.addProperty("payType", payType);
        account.addProperty("accountName", name);
        if (!user.has("accounts")) {
            user.add("accounts", new JsonArray());
        }
        user.getAsJsonArray("accounts").add(account);
    }

    /** Main → the Mine tab (which keeps the bound accounts for the withdraw page) → 我的账户. */
    static Activity wallet() {
        MainActivity main = AppRun.launch(MainActivity.class);
        // Selecting the Mine tab by id runs the tab's own switch logic, as a tap on it would.
        main.mBottomNavigationView.setSelectedItemId(R.id.tab_mine);
        AppRun.idle(300);
        PrideRelFragent mine = (PrideRelFragent) main.mineFragment;
        // The Mine list is ready when its adapter holds two entries. Entry 1 holds a nested list
        // of module items.
        assertTrue(AppRun.until(() -> mine.mAdapter.getData().size() == 2, 5000));
        // The 1100 ms idle lets the nested row accept a click after the list loaded.
        AppRun.idle(1100);
        // Item 1 of the nested rv_module_item list opens the wallet.
        RecyclerView rows = mine.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_module_item);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity wallet = AppRun.follow(main);
        // The wallet is ready once its fragment has received the account from the server.
        assertTrue(AppRun.until(() -> fragment(wallet, MyWalletFragment.class).account != null, 5000));
        return wallet;
    }

    /** The wallet's 提现 button: the consume check passes and the withdraw page opens. */
    static Activity withdrawPage(Activity wallet) {
        AppRun.click(wallet, R.id.sb_with_draw);
        // A one-element array holds the followed activity, because the lambda can only capture
        // effectively final locals.
        Activity[] page = new Activity[1];
        // The page opens only after the consume check answers, so follow is retried until it
        // returns an activity.
        assertTrue(AppRun.until(() -> (page[0] = AppRun.follow(wallet)) != null, 5000));
        assertTrue(fragment(page[0], WithDrawFragment.class) != null);
        return page[0];
    }

    @Test
    public void theWalletShowsTheBalanceAndIncome() {
        Activity wallet = route("m_wallet");
        // The seed balance is 78.50 and the total income is 98.50. Later tests derive their
        // expected amounts from these.
        assertTrue(AppRun.until(() -> text(wallet, R.id.tv_balance).equals("￥78.50"), 5000));
        assertEquals("累计收入：￥98.50", text(wallet, R.id.tv_income));
    }

    @Test
    public void aWithdrawalToAlipayLowersTheBalanceOnBothPages() {
        bind(user, 1, "zhang@alipay");
        Activity wallet = wallet();
        Activity page = withdrawPage(wallet);
        assertEquals("可提现金额：￥78.50", text(page, R.id.tv_with_draw_money));
        assertEquals(store.seed.getAsJsonObject("walletRule").get("explain").getAsString(), text(page, R.id.tv_rule));
        assertEquals("支付宝zhang@alipay", text(page, R.id.tv_ali_pay));

        // 100 is more than the 78.50 balance, so the page refuses it before sending anything.
        AppRun.type(page, R.id.et_money, "100");
        AppRun.click(page, R.id.sb_sure);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // Zero gets its own message and is rejected like an amount over the balance.
        AppRun.type(page, R.id.et_money, "0");
        AppRun.click(page, R.id.sb_sure);
        assertEquals("提现金额不能为0", ShadowToast.getTextOfLatestToast());
        // A lone dot is not a number, so the amount-format message shows.
        AppRun.type(page, R.id.et_money, ".");
        AppRun.click(page, R.id.sb_sure);
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());

        // 30 is valid: 78.50 − 30 = 48.50, which both the withdraw page and the wallet must show
        // afterwards.
        AppRun.type(page, R.id.et_money, "30");
        AppRun.click(page, R.id.sb_sure);
        assertTrue(AppRun.until(() -> AppRun.dialog() != null
                && AppRun.texts(AppRun.dialog()).contains("提现申请已提交，预计1-3个工作日到账"), 5000));
        assertTrue(AppRun.until(() -> text(page, R.id.tv_with_draw_money).equals("可提现金额：￥48.50"), 5000));
        // After success the amount field is cleared.
        assertEquals("", text(page, R.id.et_money));
        assertEquals("￥48.50", text(wallet, R.id.tv_balance));
        // A withdrawal lowers the balance but leaves the total income at 98.50.
        assertEquals("累计收入：￥98.50", text(wallet, R.id.tv_income));
    }

    @Test
    public void theCheckRefusesASecondWithdrawalWithinThePeriod() {
        bind(user, 1, "zhang@alipay");
        Activity wallet = wallet();
        Activity page = withdrawPage(wallet);
        AppRun.type(page, R.id.et_money, "10");
        AppRun.click(page, R.id.sb_sure);
        // The first withdrawal of 10 leaves 78.50 − 10 = 68.50.
        assertTrue(AppRun.until(() -> text(wallet, R.id.tv_balance).equals("￥68.50"), 5000));

        // A second try within the period fails the consume check. The check shows a dialog with
        // the rule instead of opening the page.
        AppRun.click(wallet, R.id.sb_with_draw);
        assertTrue(AppRun.until(() -> AppRun.dialog() != null
                && AppRun.texts(AppRun.dialog()).toString().contains("7天内只能提现1次"), 5000));
        // No withdraw page was started this time.
        assertNull(AppRun.follow(wallet));
    }

    /** The account-security SMS check the binding starts with: asks for a code and enters it. */
    static void passSmsCheck(Store store) {
        // Binding first opens this SMS dialog, so the helper waits for it before clicking.
        assertTrue(AppRun.until(() -> AppRun.dialog() instanceof PhoneSmsDialog, 5000));
        Dialog sms = AppRun.dialog();
        sms.findViewById(R.id.btn_get_code).performClick();
        // The code reaches the store asynchronously. The test waits until a code is recorded for
        // PHONE and then types it.
        assertTrue(AppRun.until(() -> store.lastSms(PHONE) != null, 5000));
        ((TextView) sms.findViewById(R.id.et_code)).setText(store.lastSms(PHONE));
        sms.findViewById(R.id.sb_sure).performClick();
        // The dialog closes when the code is accepted, and the binding flow continues after that.
        assertTrue(AppRun.until(() -> !sms.isShowing(), 5000));
    }

    @Test
    public void withNoAccountAWithdrawalIsRefusedAndAlipayIsBoundAfterTheSmsCheck() {
        Activity page = withdrawPage(wallet());
        // With no bound account, the Alipay row shows its add prompt.
        assertEquals("+ 添加支付宝", text(page, R.id.tv_ali_pay));
        AppRun.type(page, R.id.et_money, "10");
        AppRun.click(page, R.id.sb_sure);
        // The balance check passes for 10, but the missing Alipay account stops the withdrawal
        // with this toast.
        assertTrue(AppRun.until(() -> "请先绑定支付宝".equals(ShadowToast.getTextOfLatestToast()), 5000));

        AppRun.click(page, R.id.fl_ali_pay);
        passSmsCheck(store);
        Activity form = AppRun.follow(page);
        assertTrue(fragment(form, BindAlipayFragment.class) != null);
        AppRun.type(form, R.id.et_account, "zhang@alipay");
        AppRun.click(form, R.id.btn_bind);
        // An account with no real name is refused with this toast.
        assertTrue(AppRun.until(() -> "请输入真实姓名".equals(ShadowToast.getTextOfLatestToast()), 5000));
        AppRun.type(form, R.id.et_name, "张三");
        AppRun.click(form, R.id.btn_bind);
        // The form finishes after a successful bind. The server record then holds the account, and
        // the withdraw page shows it.
        assertTrue(AppRun.until(form::isFinishing, 5000));
        assertEquals("zhang@alipay", user.getAsJsonArray("accounts").get(0).getAsJsonObject().get("accountName").getAsString());
        assertEquals("支付宝zhang@alipay", text(page, R.id.tv_ali_pay));

        // et_money still holds the 10 typed earlier, so this withdrawal leaves 78.50 − 10 = 68.50.
        AppRun.click(page, R.id.sb_sure);
        assertTrue(AppRun.until(() -> text(page, R.id.tv_with_draw_money).equals("可提现金额：￥68.50"), 5000));
    }

    @Test
    public void weChatIsBoundFromTheSignInAndTakesTheWithdrawal() {
        Activity page = withdrawPage(wallet());
        AppRun.click(page, R.id.fl_wx_pay);
        passSmsCheck(store);
        // WeChat binding takes the user's profile from the WeChat sign-in. The row then shows that
        // nickname, and the record stores the sign-in's unionid as wxUid.
        assertTrue(AppRun.until(() -> text(page, R.id.tv_wx_pay).equals("微信测试用户"), 5000));
        assertEquals("oTest_unionid_0001", user.get("wxUid").getAsString());

        // 78.5 is the whole balance, so the page shows 0.00 afterwards.
        AppRun.type(page, R.id.et_money, "78.5");
        AppRun.click(page, R.id.sb_sure);
        assertTrue(AppRun.until(() -> text(page, R.id.tv_with_draw_money).equals("可提现金额：￥0.00"), 5000));
        // The seed holds four bills, so the new withdrawal bill sits at index 4. Its money is
        // written with two decimals and a minus sign.
        JsonObject bills = store.list("walletBills").get(4).getAsJsonObject();
        assertEquals("-78.50", bills.get("money").getAsString());
        assertEquals("提现到微信 测试用户", bills.get("title").getAsString());
    }

    static List<String> rows(BillFragment bills) {
        List<String> out = new ArrayList<>();
        for (BillData bill : bills.mAdapter.getData()) {
            // A header row gives its month name. A bill row gives its title and money joined by a
            // space, which makes the expected lists easy to write.
            out.add(bill.getItemType() == BillData.TYPE_HEADER ? bill.getPinnedHeaderName() : bill.getTitle() + " " + bill.getMoney());
        }
        return out;
    }

    @Test
    public void billsShowByMonthNewestFirstAndPageOnLoadMoreAndRefresh() {
        JsonArray all = store.list("walletBills");
        // Adds ten January bills to the four seed bills. Each copies the first seed bill and
        // replaces its id (11 to 20), money (1.00 to 10.00) and time.
        for (int day = 1; day <= 10; day++) {
            JsonObject bill = all.get(0).getAsJsonObject().deepCopy();
            bill.addProperty("id", 10 + day);
            bill.addProperty("money", day + ".00");
            // Noon in the system zone keeps every added bill inside January when the app groups
            // bills by local month.
            bill.addProperty("createTime", java.time.LocalDate.of(2025, 1, day).atTime(12, 0)
                    .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
            all.add(bill);
        }
        Activity wallet = wallet();
        AppRun.click(wallet, R.id.rl_bill);
        Activity page = AppRun.follow(wallet);
        BillFragment bills = fragment(page, BillFragment.class);
        // A page holds 10 bills, newest first. Here those are 2 April, 2 March and 6 January
        // bills, plus 3 month headers, which makes 13 rows.
        assertTrue(AppRun.until(() -> bills.mAdapter.getData().size() == 13, 5000));
        assertEquals(Arrays.asList("2025年04月", "推广收益 18.50", "提现到支付宝 -20.00", "2025年03月", "课程分销收益 30.00",
                "推广收益 50.00", "2025年01月", "推广收益 10.00", "推广收益 9.00", "推广收益 8.00", "推广收益 7.00",
                "推广收益 6.00", "推广收益 5.00"), rows(bills));
        assertTrue(AppRun.texts(page).containsAll(Arrays.asList("2025年04月", "推广收益", "2025-04-20", "+18.50", "-20.00")));

        // The next page holds the last 4 January bills. It starts with its own January header, so
        // 13 + 5 = 18 rows.
        bills.mRefreshLayout.autoLoadMore();
        assertTrue(AppRun.until(() -> bills.mAdapter.getData().size() == 18, 5000));
        assertEquals(Arrays.asList("2025年01月", "推广收益 4.00", "推广收益 3.00", "推广收益 2.00", "推广收益 1.00"),
                rows(bills).subList(13, 18));
        // A further load returns nothing, so the count stays at 18.
        bills.mRefreshLayout.autoLoadMore();
        AppRun.idle(1500);
        assertEquals(18, bills.mAdapter.getData().size());

        // A refresh reloads the first page only, back to 13 rows with April first.
        bills.mRefreshLayout.autoRefresh();
        assertTrue(AppRun.until(() -> bills.mAdapter.getData().size() == 13, 5000));
        assertEquals("2025年04月", rows(bills).get(0));
    }

    JsonObject record(int id, String title, long updateTime) {
        // Every record points to course 1 and its small cover. updateTime sets the record's age.
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        r.addProperty("courseId", 1);
        r.addProperty("title", title);
        r.addProperty("subTitle", "论语精读");
        r.addProperty("coverSmallImg", store.url("course_1_s.png"));
        r.addProperty("updateTime", updateTime);
        return r;
    }

    /** The user's collections and view history, as the course pages record them. */
    void putRecords() {
        long now = System.currentTimeMillis();
        JsonArray collects = new JsonArray();
        for (int id = 1; id <= 2; id++) {
            // Record id n is n minutes old, so id 1 is the newest.
            JsonObject c = record(id, "收藏" + id, now - id * 60000L);
            c.addProperty("resId", 110 + id);
            c.addProperty("resType", 1);
            c.addProperty("openType", "1");
            // The params JSON names course 1 and hour 111 or 112, matching resId. Clicking a
            // collection uses them to open the course.
            c.addProperty("params", "{\"courseId\":\"1\",\"hourId\":\"11" + id + "\"}");
            c.addProperty("cateName", "论语精读");
            collects.add(c);
        }
        // Replaces any collects and views the user already had with exactly these 2 and 3 records.
        user.add("collects", collects);
        JsonArray views = new JsonArray();
        for (int id = 1; id <= 3; id++) {
            JsonObject v = record(id, "看过" + id, now - id * 60000L);
            v.addProperty("hourId", 110 + id);
            v.addProperty("coverImg", store.url("course_1.png"));
            v.addProperty("browseTime", "01:00");
            v.addProperty("tryBrowseTime", "00:00");
            v.addProperty("ctype", 1);
            v.addProperty("isAudio", false);
            views.add(v);
        }
        user.add("views", views);
    }

    /** Home → the clock icon → the study record, its first tab loaded. */
    StudyRecordActivity studyRecord() {
        // The records are put in before the activity opens, so the first load returns them.
        putRecords();
        MainActivity main = AppRun.launch(MainActivity.class);
        // The idle lets the home screen accept the click on the clock icon.
        AppRun.idle(1100);
        AppRun.click(main, R.id.iv_clock);
        StudyRecordActivity record = (StudyRecordActivity) AppRun.follow(main);
        // The collection tab is ready once both records are loaded.
        assertTrue(AppRun.until(() -> fragment(record, CollectionFragment.class).mAdapter.getData().size() == 2, 5000));
        return record;
    }

    /** The history tab, loaded once shown. */
    static HistoryRecordFragment historyTab(StudyRecordActivity record) {
        record.mViewPager.setCurrentItem(1);
        HistoryRecordFragment history = fragment(record, HistoryRecordFragment.class);
        // The adapter is null until the history tab has been created, so it is checked first.
        assertTrue(AppRun.until(() -> history.mAdapter != null && history.mAdapter.getData().size() == 3, 5000));
        return history;
    }

    static List<String> titles(List<?> records) {
        List<String> out = new ArrayList<>();
        for (Object r : records) {
            // Any element that is not a CollectRecord is cast to HistoryRecord.
            out.add(r instanceof CollectRecord ? ((CollectRecord) r).getTitle() : ((HistoryRecord) r).getTitle());
        }
        return out;
    }

    @Test
    public void theStudyRecordListsCollectionsAndHistoryAndOpensAnItem() {
        StudyRecordActivity record = studyRecord();
        CollectionFragment collection = fragment(record, CollectionFragment.class);
        // Both lists keep the order they were put in, which is also newest first.
        assertEquals(Arrays.asList("收藏1", "收藏2"), titles(collection.mAdapter.getData()));
        assertTrue(AppRun.texts(record).contains("收藏1"));
        assertEquals(Arrays.asList("看过1", "看过2", "看过3"), titles(historyTab(record).mAdapter.getData()));
        record.mViewPager.setCurrentItem(0);

        AppRun.idle(1100);
        // Clicking collection row 1 opens the course it points to in VideoPage.
        collection.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity video = AppRun.follow(record);
        assertTrue(video instanceof VideoPage);
    }

    @Test
    public void checkedRecordsAreDeletedAndTheBarHidesWhenNoneAreLeft() {
        StudyRecordActivity record = studyRecord();
        CollectionFragment collection = fragment(record, CollectionFragment.class);
        // The menu's delete item switches the tab into edit mode and shows the bottom bar.
        shadowOf(record).clickMenuItem(R.id.action_delete);
        AppRun.idle(100);
        assertEquals(View.VISIBLE, collection.mRlBottom.getVisibility());

        // mFlCb checks every record here, so the delete removes both.
        collection.mFlCb.performClick();
        AppRun.idle(100);
        collection.mSbDelete.performClick();
        AppRun.idle(100);
        // Deleting asks for confirmation in a dialog. sb_sure confirms it.
        AppRun.dialog().findViewById(R.id.sb_sure).performClick();
        assertTrue(AppRun.until(() -> collection.mAdapter.getData().isEmpty(), 5000));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, collection.mRlBottom.getVisibility());
        // The server record is emptied as well, not just the list.
        assertEquals(0, user.getAsJsonArray("collects").size());

        // Another tab leaves edit mode: the menu shows 编辑 again.
        HistoryRecordFragment history = historyTab(record);
        // Switching to the history tab leaves edit mode, so its bar is hidden.
        assertEquals(View.GONE, history.mRlBottom.getVisibility());
        assertTrue(record.mToolbar.getMenu().findItem(R.id.action_delete).isVisible());
        shadowOf(record).clickMenuItem(R.id.action_delete);
        AppRun.idle(100);
        // In edit mode a row click checks that row. Row 1 is 看过2.
        history.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppRun.idle(100);
        history.mSbDelete.performClick();
        AppRun.idle(100);
        AppRun.dialog().findViewById(R.id.sb_sure).performClick();
        assertTrue(AppRun.until(() -> history.mAdapter.getData().size() == 2, 5000));
        // Only the checked record is gone, and the others keep their order.
        assertEquals(Arrays.asList("看过1", "看过3"), titles(history.mAdapter.getData()));
        // Records remain, so the bar stays shown and edit mode goes on.
        assertEquals(View.VISIBLE, history.mRlBottom.getVisibility());
        assertEquals(2, user.getAsJsonArray("views").size());
    }
}
