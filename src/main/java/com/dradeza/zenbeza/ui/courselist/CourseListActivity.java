/*
 * Shows a paged, sortable list of courses for a set of search parameters passed in the launching
 * intent. start packs a title and CourseSearchParams into the intent; onCreate reads the params
 * back. getCourseList copies the page number and sort type into them, flattens them to a map and
 * hands it to the presenter. The presenter answers through showCourses, which replaces or appends
 * rows depending on isRefresh and advances pageNo, and through complete, which re-enables the sort
 * tabs. The sort tabs, pull-to-refresh and load-more each set pageNo, sort or isRefresh before
 * asking for the list again.
 */
package com.dradeza.zenbeza.ui.courselist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.base.activity.BaseActivity;
import com.dradeza.zenbeza.bean.homepager.Course;
import com.dradeza.zenbeza.ui.courselist.adapter.CourseListAdapter;
import com.dradeza.zenbeza.ui.search.SearchActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.mvp.course.CourseContract;
import app.di.search.model.CourseSearchParams;
import com.dradeza.zenbeza.course.list.CourseListPresenter;
import app.util.AppUtils;
import app.util.JsonUtils;
import app.push.router.PushRouter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class CourseListActivity extends BaseActivity<CourseListPresenter> implements CourseContract.View {

    @BindView(R.id.common_toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    public TextView mTitleTv;
    @BindView(R.id.course_recycler_view)
    public RecyclerView mCourseRecyclerView;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.tv_hot)
    public TextView mTvHot;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    /**
     * Created in initPresenter over courseList; initData attaches listeners to it, so it must
     * exist before initData runs.
     */
    public CourseListAdapter mAdapter;
    public List<Course> courseList = new ArrayList<>();
    /**
     * Read from the intent in onCreate; getCourseList writes page and sort into this same object
     * before every request.
     */
    public CourseSearchParams mParams;
    /**
     * True makes the next result replace the adapter's rows, false makes it append; only refresh
     * and load-more change it.
     */
    public boolean isRefresh = true;
    /**
     * Next page to request; reset to 1 by refresh and by either sort tab, advanced by showCourses
     * after each non-empty page.
     */
    public int pageNo = 1;
    public int sort = SORT_TIME_DESC;
    /**
     * Direction flags flipped on each tap of the matching tab; both start false, so the first tap
     * on a tab picks ascending.
     */
    public boolean timeAsc;
    public boolean hotAsc;
    public static final int SORT_TIME_DESC = 1;
    public static final int SORT_TIME_ASC = 2;
    public static final int SORT_HOT_DESC = 3;
    public static final int SORT_HOT_ASC = 4;
    public static final String KEY_PARAMS = "key_params";
    public static final String KEY_TITLE = "key_title";
    
    /**
     * Launches the list only when params is non-null; otherwise it shows an error toast and
     * returns.
     */
    public static void start(Context context, String title, CourseSearchParams params) {
        if (params == null) {
            AppUtils.showToast(ZenbeZaApp.getInstance(), "参数错误");
            return;
        }
        Intent intent = new Intent(context, CourseListActivity.class);
        intent.putExtra(KEY_TITLE, title);
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_PARAMS, params);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_course_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Params are taken from the intent before the superclass setup, because getCourseList
        // reads mParams directly and must find it set.
        if (getIntent() != null) {
            mParams = (CourseSearchParams) getIntent().getSerializableExtra(KEY_PARAMS);
        }
        super.onCreate(savedInstanceState);

        if (mParams != null) {
            // The sort value is parsed through its string form; only codes 1 to 4 draw an arrow,
            // and any other value falls to the default branch.
            if (mParams.sort != null && !TextUtils.isEmpty(String.valueOf(mParams.sort)))
                updateSortIcon(Integer.parseInt(String.valueOf(mParams.sort)));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_icon, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Opens search with an empty argument; the item is still passed on to the superclass.
        if (id == R.id.action_search) {
            BaseActivity.launch(CourseListActivity.this, "", SearchActivity.class);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void initData() {
        getCourseList();
        // Each sort tab clears the shown rows, restarts at page 1 and flips its direction, e.g. a
        // first tap on time turns timeAsc from false to true and sort from 1 to 2 (ascending). The
        // tab stays unclickable until complete re-enables it, so a second tap cannot start another
        // request first.
        mTvTime.setOnClickListener(view -> {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            pageNo = 1;
            timeAsc = !timeAsc;
            sort = timeAsc ? SORT_TIME_ASC : SORT_TIME_DESC;
            setTabSelected(mTvHot, mTvTime);
            getCourseList();
            mTvTime.setClickable(false);
        });

        mTvHot.setOnClickListener(view -> {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            pageNo = 1;
            hotAsc = !hotAsc;
            sort = hotAsc ? SORT_HOT_ASC : SORT_HOT_DESC;
            setTabSelected(mTvTime, mTvHot);
            getCourseList();
            mTvHot.setClickable(false);
        });

        // finishRefresh(1000) closes the header after a one-second delay, whenever the result
        // arrives.
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            pageNo = 1;
            isRefresh = true;
            getCourseList();
            refreshLayout.finishRefresh(1000);
        });

        // pageNo is left as is because showCourses already advanced it after the last non-empty
        // page.
        mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            isRefresh = false;
            getCourseList();
            refreshLayout.finishLoadMore(1000);
        });

        // Routes using the tapped course's category name, open type, params and H5 URL; position
        // indexes the adapter's current data.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Course course = mAdapter.getData().get(position);
            String openType = course.getOpenType();
            String params = course.getParams();
            String h5Url = course.getH5Url();
            PushRouter.route(this, course.getCateName(), String.valueOf(openType), params, h5Url);
        });

    }

    /**
     * txt2 is the tab just tapped and gets the gray background; txt1 turns white and loses its
     * arrow, while showCourses later redraws the arrow on the selected tab.
     */
    private void setTabSelected(TextView txt1, TextView txt2) {
        txt1.setBackgroundResource(R.drawable.bg_white);
        txt1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        txt2.setBackgroundResource(R.drawable.bg_gray);
    }

    /**
     * Sets the right-side arrow on the tab the sort code belongs to: codes 1 and 3 point down, 2
     * and 4 point up; the other tab is left untouched.
     */
    private void updateSortIcon(int type) {
        switch (type) {
            case SORT_TIME_DESC:
                mTvTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_double_arrow_down, 0);
                break;
            case SORT_TIME_ASC:
                mTvTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_double_arrow_up, 0);
                break;
            case SORT_HOT_DESC:
                mTvHot.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_double_arrow_down, 0);
                break;
            case SORT_HOT_ASC:
                mTvHot.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_double_arrow_up, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the request in mParams itself, so each call overwrites the page and sort left there
     * by the previous one.
     */
    private void getCourseList() {
        // a fixed list size loads a single page and turns off refresh and load-more
        if (mParams.getListNum() != null && !TextUtils.isEmpty(String.valueOf(mParams.getListNum()))) {
            int listNum = Integer.parseInt(String.valueOf(mParams.getListNum()));
            // Every call asks for page 1 with listNum rows, e.g. listNum 6 requests page 1 of size
            // 6 each time.
            mParams.setPageNo(1);
            mParams.setPageSize(listNum);
            mRefreshLayout.setEnableRefresh(false);
            mRefreshLayout.setEnableLoadMore(false);
        } else {
            mParams.setPageNo(pageNo);
        }
        mParams.setSortType(sort);

        // menuList and moreId are put back under their keys after the general conversion, as a
        // list of maps and a JSONArray, replacing whatever toMap stored there; null or empty lists
        // leave the converted value in place.
        Map<String, Object> paramsMap = JsonUtils.toMap(mParams);
        List<CourseSearchParams.MenuItem2> menuList = mParams.getMenuList();
        if (menuList != null && !menuList.isEmpty()) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < menuList.size(); i++) {
                list.add(JsonUtils.toMap(menuList.get(i)));
            }
            paramsMap.put("menuList", list);
        }
        List<Integer> moreIds = mParams.getMoreId();
        if (moreIds != null && !moreIds.isEmpty()) {
            JSONArray moreId = new JSONArray();
            for (int i = 0; i < moreIds.size(); i++) {
                moreId.put(moreIds.get(i));
            }
            paramsMap.put("moreId", moreId);
        }
        mPresenter.requestCourses(paramsMap);
    }

    @Override
    public void initToolbar() {
        setSupportActionBar(mToolbar);
        // The built-in title is hidden and the text goes to the custom title view; a null or empty
        // extra leaves that view as laid out.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbar.setNavigationOnClickListener(view -> onBackPressedSupport());

        String title = getIntent().getStringExtra(KEY_TITLE);
        if (!TextUtils.isEmpty(title)) {
            mTitleTv.setText(title);
        }
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mCourseRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new CourseListAdapter(R.layout.item_course, courseList);
        mCourseRecyclerView.setAdapter(mAdapter);
        // The loading layout serves as the empty view until a result or complete swaps in the
        // no-data layout.
        mAdapter.setEmptyView(R.layout.dialog_loading1);
    }

    @Override
    public void showCourses(List<Course> courses) {
        if (courses.isEmpty()) {
            mAdapter.setEmptyView(R.layout.no_data_view);
        }
        if (isRefresh) {
            mAdapter.replaceData(courses);
        } else {
            mAdapter.addData(courses);
        }
        // Only a non-empty page advances pageNo, e.g. page 1 returns rows, so pageNo becomes 2 and
        // load-more asks for page 2; an empty page 2 keeps pageNo at 2.
        if (!courses.isEmpty()) {
            pageNo++;
        }
        // Redraws the arrow for the current sort after setTabSelected has cleared the drawables on
        // the other tab.
        updateSortIcon(sort);
    }

    @Override
    public void complete() {
        // Counterpart to setClickable(false) in the tab listeners.
        mTvHot.setClickable(true);
        mTvTime.setClickable(true);
        mAdapter.setEmptyView(R.layout.no_data_view);
    }
}
