/*
 * Lists a course's chapters and tracks which one is current for the hosting VideoPage. The course
 * and hour ids arrive as arguments, initData asks the presenter for chapters, and showChapters
 * picks the starting chapter, tells the activity and fills the adapter. currentIndex and the
 * adapter's selected id together mark the current chapter. Taps, playFirst, playNext and
 * reverseOrder move both values and call switchHour on the activity.
 */
package com.dradeza.zenbeza.video;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.base.fragment.BaseFragment;
import com.dradeza.zenbeza.video.adapter.CatalogueAdapter;
import com.dradeza.zenbeza.widget.RecyclerDecoration;

import app.util.ClickThrottle;
import app.util.AppUtils;

import d.o.a.m.contract.CourseDetailContract;
import d.o.a.m.model.CourseChapter;
import d.o.a.m.presenter.CourseDetailPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 小节页
 */
public class CategoryFragment extends BaseFragment<CourseDetailPresenter> implements CourseDetailContract.View {

    public static final String KEY_COURSE_ID = "param_course_id";
    public static final String KEY_HOUR_ID = "param_hour_id";

    @BindView(R.id.video_category_list_view)
    public RecyclerView mRecyclerView;

    public CatalogueAdapter mAdapter;
    /**
     * Empty defaults keep both ids non-null when arguments are missing.
     */
    public String courseId = "";
    public String hourId = "";

    /**
     * Position of the selected chapter in the adapter data, so it must follow any reordering of
     * that data, as reverseOrder does.
     */
    public int currentIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    public void initView() {
        super.initView();
        setupRecycler();
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            courseId = bundle.getString(KEY_COURSE_ID, "");
            hourId = bundle.getString(KEY_HOUR_ID, "");
            // Chapters are requested only when arguments exist; the result arrives in
            // showChapters.
            mPresenter.loadChapters(courseId);
        }
    }

    private void setupRecycler() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));

        // The divider uses the custom_divider drawable, and AppUtils.dp2px converts 13 dp to
        // pixels.
        RecyclerDecoration decoration = new RecyclerDecoration(getActivity(),
                0,
                R.drawable.custom_divider,
                AppUtils.dp2px(13.0F));
        mRecyclerView.addItemDecoration(decoration);
        mAdapter = new CatalogueAdapter(R.layout.item_video_category, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        // The loading layout shows until showChapters either replaces the data or swaps in the
        // no-data view.
        mAdapter.setEmptyView(R.layout.dialog_loading1);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rapid repeat taps are dropped.
            if (ClickThrottle.isFastClick(view)) {
                return;
            }

            if (getActivity() instanceof VideoPage) {
                CourseChapter chapter = (CourseChapter) adapter.getData().get(position);

                // Tapping the chapter that is already selected does nothing, so the current
                // chapter is not switched again.
                if (chapter.id == mAdapter.getSelectedId()) {
                    return;
                }

                currentIndex = position;

                mAdapter.setSelectedId(chapter.id);
                // A full refresh redraws both the previous and the new selected rows.
                mAdapter.notifyDataSetChanged();
                ((VideoPage) getActivity()).switchHour(chapter.id, true);
            }
        });
    }

    public static CategoryFragment getInstance(String courseId, String hourId) {
        CategoryFragment pager = new CategoryFragment();
        Bundle bdl = new Bundle();
        bdl.putString(KEY_COURSE_ID, courseId);
        // A null or empty hour id is stored as "", which makes showChapters start from the first
        // chapter.
        bdl.putString(KEY_HOUR_ID, TextUtils.isEmpty(hourId) ? "" : hourId);
        pager.setArguments(bdl);
        return pager;
    }

    /**
     * Needs at least one loaded chapter and a VideoPage host; with empty data, get(0) throws.
     */
    public void playFirst() {
        List<CourseChapter> data = mAdapter.getData();
        currentIndex = 0;

        int id = data.get(currentIndex).id;
        mAdapter.setSelectedId(id);
        mAdapter.notifyDataSetChanged();

        mRecyclerView.scrollToPosition(0);

        ((VideoPage) getActivity()).switchHour(id, false);
    }

    /**
     * Reloads chapters for the stored courseId; the result arrives through showChapters.
     */
    public void loadChapters() {
        mPresenter.loadChapters(courseId);
    }

    /**
     * 播放下一小节
     */
    public boolean playNext() {

        List<CourseChapter> data = mAdapter.getData();
        // At the last chapter this returns false and leaves the selection unchanged: with 5
        // chapters and currentIndex 4, 4 + 1 >= 5.
        if (currentIndex + 1 >= data.size()) {
            return false;
        }

        currentIndex++;

        int id = data.get(currentIndex).id;
        mAdapter.setSelectedId(id);
        mAdapter.notifyDataSetChanged();

        ((VideoPage)getActivity()).switchHour(id, false);
        return true;
    }

    public void reverseOrder() {

        // Mirrors the index so it follows the same chapter after the reversal: with 5 chapters and
        // index 1, 5 - 1 - 1 = 3.
        currentIndex = Math.abs(mAdapter.getData().size() - currentIndex - 1);

        Collections.reverse(mAdapter.getData());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showChapters(List<CourseChapter> data) {
        // An empty result swaps in the no-data view and leaves the selection and index unchanged.
        if (data.isEmpty()) {
            mAdapter.setEmptyView(R.layout.no_data_view);
            return;
        }

        int id;
        if (TextUtils.isEmpty(hourId)) {
            id = data.get(0).id;
            currentIndex = 0;
        } else {
            // A non-numeric hour id makes parseInt throw; an id that matches no chapter still
            // becomes the selected id, but currentIndex keeps its earlier value.
            id = Integer.parseInt(hourId);
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).id == id) {
                    currentIndex = i;
                    break;
                }
            }
        }
        // The selection is set before replaceData, so the rows bind with it already in place.
        mAdapter.setSelectedId(id);

        if (getActivity() instanceof VideoPage) {
            ((VideoPage) getActivity()).onHourSelected(id);
        }

        mAdapter.replaceData(data);
    }

    @Override
    public void showLoadError() {

    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning false leaves the back press for other handlers.
        return false;
    }
}
