/*
 * Shows the daily sign-in screen: a header with today's Gregorian and lunar date, point totals and
 * up to four daily reward slots, above a list of point tasks, plus a brief popup of points just
 * added. initView builds the RecyclerView, inflates the header, caches its child views in fields
 * and shows a loading layout as the empty view, and initData then asks the presenter to sign in.
 * showSignResult later fills the cached header views and the adapter from the SignData, while
 * complete swaps the loading layout for a no-data view. jfDetailUrl carries the detail-page
 * address from the result to the header's detail link.
 */
package com.dradeza.zenbeza.ui.sign;

import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.base.fragment.BaseFragment;
import com.dradeza.zenbeza.bean.sign.SignData;
import com.dradeza.zenbeza.ui.sign.adapter.SignAdapter;
import com.dradeza.zenbeza.ui.webview.WebActivity;

import app.mvp.sign.SignContract;
import app.sign.SignPresenter;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.LunarCalendar;
import app.util.LunarDate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SignFragment extends BaseFragment<SignPresenter> implements SignContract.View {
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.view_sign)
    public LinearLayout mViewSign;
    @BindView(R.id.tv_add_num)
    public TextView mTvAddNum;
    public static final String TAG = "SignFragment";
    /**
     * Initially empty list handed to SignAdapter in initView, so the adapter starts with no task
     * rows.
     */
    public List<SignData.JfTaskDtoBean> list = new ArrayList<>();
    public SignAdapter mAdapter;
    /**
     * These header views are looked up in initView and stay null until it has run, so
     * showSignResult must not be called before initView.
     */
    public TextView animalText;
    public TextView yearText;
    public TextView weekText;
    public ImageView numImage;
    public TextView lunarText;
    public TextView lunarYearText;
    public TextView lunarMonthText;
    public TextView lunarDayText;
    public TextView scoreText;
    public TextView signDayText;
    public View scoreLayout0;
    public View scoreLayout1;
    public View scoreLayout2;
    public View scoreLayout3;
    public TextView dayScore0Text;
    public TextView dayScore1Text;
    public TextView dayScore2Text;
    public TextView dayScore3Text;
    public TextView dayDate2Text;
    public TextView dayDate3Text;
    /**
     * Points-detail page address from the latest result; it is null until showSignResult runs, and
     * the header's detail link does nothing while it is empty.
     */
    public String jfDetailUrl;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sign;
    }

    @Override
    public void showSignResult(SignData data) {
        // Every date shown in the header comes from the server's todayTime, not the device clock;
        // the popup check further down uses the device clock instead.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(data.getTodayTime());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String animal = DateUtils.getZodiac(year);
        animalText.setText(animal + "年");
        yearText.setText(DateUtils.formatDate(calendar.getTimeInMillis(), "yyyy年M月"));
        weekText.setText(DateUtils.getWeekdayName(calendar.getTimeInMillis()));
        // Picks the numeral drawable for the day of month, which is 1 to 31.
        numImage.setImageResource(getDayIconRes(day));
        // LunarDate is given a 1-based month, hence month + 1, while LunarCalendar.setDate below
        // receives the zero-based Calendar.MONTH value as is.
        LunarDate lunarDate = new LunarDate(year, month + 1, day);
        lunarText.setText("农历" + lunarDate.getText());
        LunarCalendar lunarCalendar = new LunarCalendar(1);
        lunarCalendar.setDate(year, month, day);
        lunarYearText.setText(lunarCalendar.getYear() + "年");
        lunarMonthText.setText(lunarCalendar.getMonth() + "月");
        lunarDayText.setText(lunarCalendar.getDay() + "日");
        scoreText.setText(String.valueOf(data.getJfNum()));
        signDayText.setText(String.valueOf(data.getCqdDay()));
        // Fills up to four reward slots in order: entries past index 3 are ignored, and slots are
        // only made visible here, never hidden again. Slot dates reuse the same calendar, so slot
        // 2 shows today plus 2 days and slot 3 adds one more. If today is the 10th, slot 2 reads
        // 12 and slot 3 reads 13. Slot 3's date relies on slot 2 having advanced the calendar
        // first. Slots 0 and 1 get no date text here.
        for (int i = 0; i < data.getJfList().size(); i++) {
            switch (i) {
                case 0:
                    scoreLayout0.setVisibility(View.VISIBLE);
                    dayScore0Text.setText(String.valueOf(data.getJfList().get(0)));
                    break;
                case 1:
                    scoreLayout1.setVisibility(View.VISIBLE);
                    dayScore1Text.setText(String.valueOf(data.getJfList().get(1)));
                    break;
                case 2:
                    scoreLayout2.setVisibility(View.VISIBLE);
                    dayScore2Text.setText(String.valueOf(data.getJfList().get(2)));
                    calendar.add(Calendar.DAY_OF_MONTH, 2);
                    dayDate2Text.setText(DateUtils.formatDate(calendar.getTimeInMillis(), "M.dd"));
                    break;
                case 3:
                    scoreLayout3.setVisibility(View.VISIBLE);
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    dayDate3Text.setText(DateUtils.formatDate(calendar.getTimeInMillis(), "M.dd"));
                    dayScore3Text.setText(String.valueOf(data.getJfList().get(3)));
                    break;
            }
        }
        jfDetailUrl = data.getJfDetailUrl();
        List<SignData.JfTaskDtoBean> taskDtoBeans = data.getJfTaskDto();
        // A null or empty task list leaves the adapter's rows alone and only swaps the loading
        // empty view for the no-data layout.
        if (taskDtoBeans != null && !taskDtoBeans.isEmpty()) {
            mAdapter.replaceData(taskDtoBeans);
        } else {
            mAdapter.setEmptyView(R.layout.no_data_view);
        }
        // The added-points popup is shown at most once per day
        String lastSignDate = ZenbeZaApp.getAppComponent().getPrefComponent().getSignTime();
        // The stored value is compared as a yyyy-MM-dd string from the device clock, so a new
        // calendar day on the device opens the check again.
        String currentDate = DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
        if (!TextUtils.equals(lastSignDate, currentDate)) {
            // The date is saved before addNum is looked at, so a response with zero added points
            // still uses up today's popup.
            ZenbeZaApp.getAppComponent().getPrefComponent().setSignTime(currentDate);
            boolean isShowAddNum = data.getAddNum() != 0;
            mViewSign.setVisibility(isShowAddNum ? View.VISIBLE : View.GONE);
            mTvAddNum.setText("+" + data.getAddNum());
            if (isShowAddNum) {
                // Handler() binds to the calling thread's looper, and the popup hides after 1500
                // ms. With addNum 0 the popup is hidden at once and nothing is posted.
                new Handler().postDelayed(() -> mViewSign.setVisibility(View.GONE), 1500);
            }
        }
    }

    @Override
    public void complete() {
        // Replaces the loading layout set in initView with the no-data layout.
        mAdapter.setEmptyView(R.layout.no_data_view);
    }

    @Override
    public void initView() {
        super.initView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new SignAdapter(R.layout.item_sign, list);
        // Inflated with no parent and set as the adapter's header, so it scrolls with the task
        // rows. Its child views are cached in fields for showSignResult.
        View mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_sign_header, null);
        animalText = mHeaderView.findViewById(R.id.tv_animal);
        yearText = mHeaderView.findViewById(R.id.tv_year);
        weekText = mHeaderView.findViewById(R.id.tv_week);
        numImage = mHeaderView.findViewById(R.id.iv_num);
        lunarText = mHeaderView.findViewById(R.id.tv_nong_li);
        lunarYearText = mHeaderView.findViewById(R.id.tv_nong_li_year);
        lunarMonthText = mHeaderView.findViewById(R.id.tv_nong_li_month);
        lunarDayText = mHeaderView.findViewById(R.id.tv_nong_li_day);
        scoreText = mHeaderView.findViewById(R.id.tv_score);
        signDayText = mHeaderView.findViewById(R.id.tv_sign_day);
        dayScore0Text = mHeaderView.findViewById(R.id.tv_day_score0);
        dayScore1Text = mHeaderView.findViewById(R.id.tv_day_score1);
        dayScore2Text = mHeaderView.findViewById(R.id.tv_day_score2);
        dayScore3Text = mHeaderView.findViewById(R.id.tv_day_score3);
        dayDate2Text = mHeaderView.findViewById(R.id.tv_day_date2);
        dayDate3Text = mHeaderView.findViewById(R.id.tv_day_date3);
        scoreLayout0 = mHeaderView.findViewById(R.id.ll_score0);
        scoreLayout1 = mHeaderView.findViewById(R.id.ll_score1);
        scoreLayout2 = mHeaderView.findViewById(R.id.ll_score2);
        scoreLayout3 = mHeaderView.findViewById(R.id.ll_score3);
        TextView scoreDetailText = mHeaderView.findViewById(R.id.tv_score_detail);
        // Opens the detail page in WebActivity only after a result has supplied a non-empty
        // jfDetailUrl. Taps before that are ignored.
        scoreDetailText.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(jfDetailUrl)) {
                WebActivity.start(getContext(), jfDetailUrl);
            }
        });
        mAdapter.setHeaderView(mHeaderView);
        // A blank footer adds 40 dp of space after the last task row.
        View mFooterView = new View(getActivity());
        mFooterView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dp2px(40.0F)));
        mAdapter.setFooterView(mFooterView);
        mRecyclerView.setAdapter(mAdapter);
        // The loading layout stays as the empty view until showSignResult or complete replaces it.
        mAdapter.setEmptyView(R.layout.dialog_loading1);
    }

    @Override
    public void initData() {
        // Only starts the request. The header and list stay in their loading state until
        // showSignResult or complete is called on this view.
        mPresenter.sign();
    }

    /**
     * Maps a day of month to its numeral drawable. Calendar.DAY_OF_MONTH is always 1 to 31, so
     * showSignResult never reaches the -1 fallback.
     */
    private int getDayIconRes(int day) {
        switch (day) {
            case 1:
                return R.drawable.icon_num_1;
            case 2:
                return R.drawable.icon_num_2;
            case 3:
                return R.drawable.icon_num_3;
            case 4:
                return R.drawable.icon_num_4;
            case 5:
                return R.drawable.icon_num_5;
            case 6:
                return R.drawable.icon_num_6;
            case 7:
                return R.drawable.icon_num_7;
            case 8:
                return R.drawable.icon_num_8;
            case 9:
                return R.drawable.icon_num_9;
            case 10:
                return R.drawable.icon_num_10;
            case 11:
                return R.drawable.icon_num_11;
            case 12:
                return R.drawable.icon_num_12;
            case 13:
                return R.drawable.icon_num_13;
            case 14:
                return R.drawable.icon_num_14;
            case 15:
                return R.drawable.icon_num_15;
            case 16:
                return R.drawable.icon_num_16;
            case 17:
                return R.drawable.icon_num_17;
            case 18:
                return R.drawable.icon_num_18;
            case 19:
                return R.drawable.icon_num_19;
            case 20:
                return R.drawable.icon_num_20;
            case 21:
                return R.drawable.icon_num_21;
            case 22:
                return R.drawable.icon_num_22;
            case 23:
                return R.drawable.icon_num_23;
            case 24:
                return R.drawable.icon_num_24;
            case 25:
                return R.drawable.icon_num_25;
            case 26:
                return R.drawable.icon_num_26;
            case 27:
                return R.drawable.icon_num_27;
            case 28:
                return R.drawable.icon_num_28;
            case 29:
                return R.drawable.icon_num_29;
            case 30:
                return R.drawable.icon_num_30;
            case 31:
                return R.drawable.icon_num_31;
        }
        return -1;
    }
}
