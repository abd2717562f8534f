/*
 * Shows course results for one search keyword in a paged list run by AbstractQuickFragment.
 * newInstance stores a CourseSearchParams in the fragment arguments, and onCreate reads it back
 * into mParams. For each page, requestData copies the page number and size from the base class's
 * map into those params, converts them to a map and calls the course API. Tapping a course passes
 * its category name, open type, params and H5 url to PushRouter.route along with the activity.
 */
package com.dradeza.zenbeza.ui.search;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.base.fragment.AbstractQuickFragment;
import com.dradeza.zenbeza.bean.BaseResponse;
import com.dradeza.zenbeza.bean.homepager.Course;
import com.dradeza.zenbeza.ui.courselist.adapter.CourseListAdapter;

import app.util.JsonUtils;
import app.push.router.PushRouter;
import app.di.search.model.CourseSearchParams;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 搜索界面
 */
public class SearchKeyFragment extends AbstractQuickFragment<Course> {

    public static final String KEY_WORD = "key_word";

    /**
     * Set only from the arguments in onCreate; each page request then overwrites its paging
     * values.
     */
    public CourseSearchParams mParams;

    public BaseQuickAdapter mAdapter;

    @Override
    public Observable<BaseResponse<List<Course>>> requestData(Map<String, Object> map) {
        // Page keys come from the base class's request map and are passed through unchanged,
        // whatever their type.
        Object pageNo = map.get("pageNo");
        Object pageSize = map.get("pageSize");
        mParams.setPageNo(pageNo);
        mParams.setPageSize(pageSize);
        // The whole params object, including keyword and paging, becomes the query map.
        Map<String, Object> params = JsonUtils.toMap(mParams);
        return mPresenter.getApi().getCourses(params);
    }

    @Override
    public BaseQuickAdapter<Course, BaseViewHolder> getAdapter() {
        // Built once and reused, so the item click listener is attached only on the first call.
        if(mAdapter == null) {
            mAdapter = new CourseListAdapter(R.layout.item_course, new ArrayList<>());
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                Object data = mAdapter.getData().get(position);
                // The type check is needed because the adapter is raw-typed and its data is read
                // as Object.
                if(data instanceof Course) {
                    Course course = (Course)data;
                    String openType = course.getOpenType();
                    String params = course.getParams();
                    String h5Url = course.getH5Url();
                    String cateName = course.getCateName();
                    // openType is already a String, so String.valueOf only changes a null into the
                    // text "null".
                    PushRouter.route(getActivity(), cateName, String.valueOf(openType), params, h5Url);
                }
            });
        }
        return mAdapter;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getArguments() != null) {
            // Read under the same KEY_WORD key that newInstance writes.
            mParams = (CourseSearchParams)getArguments().getSerializable(KEY_WORD);
        }
    }

    public static Fragment newInstance(CourseSearchParams keyWord) {
        Bundle args = new Bundle();
        // Kept in the arguments bundle as a Serializable, so the params survive the system
        // recreating the fragment.
        args.putSerializable(KEY_WORD, keyWord);
        Fragment fragment = new SearchKeyFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
