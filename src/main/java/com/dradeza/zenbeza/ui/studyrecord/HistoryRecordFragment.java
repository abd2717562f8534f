/*
 * Lists the user's history records page by page and lets the user select and delete some of them.
 * The base AbstractQuickFragment loads pages through requestData into one adapter, which
 * getAdapter builds once. A ViewItem of type 2 arriving in onEvent switches edit mode on or off:
 * the bottom bar with the select-all box and delete button appears or hides, pull-to-refresh is
 * disabled or enabled, and each row's checkbox is shown or hidden. The visibility of mRlBottom is
 * the mode flag that item taps and appended pages read. Deleting asks for confirmation in a dialog
 * and ends in requestDelete.
 */
package com.dradeza.zenbeza.ui.studyrecord;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.base.fragment.AbstractQuickFragment;
import com.dradeza.zenbeza.bean.BaseResponse;
import com.dradeza.zenbeza.bean.studyrecord.HistoryRecord;
import com.dradeza.zenbeza.ui.studyrecord.adapter.HistoryRecordAdapter;
import com.dradeza.zenbeza.widget.dialog.CustomAlertDialog;

import d.o.a.f.state.ViewItem;
import app.login.LoginCheck;
import app.injection.studyrecord.HistoryRecordDeleteDialogListener;
import app.injection.studyrecord.HistoryRecordDeleteObserver;
import app.util.RxSchedulers;
import app.push.router.PushRouter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import top.androidman.SuperButton;

/**
 * @description 历史记录
 */
public class HistoryRecordFragment extends AbstractQuickFragment<HistoryRecord> {

    @BindView(R.id.fl_cb)
    public FrameLayout mFlCb;
    @BindView(R.id.sb_delete)
    public SuperButton mSbDelete;
    @BindView(R.id.rl_bottom)
    public RelativeLayout mRlBottom;
    @BindView(R.id.cb_select)
    public CheckBox mCbAllSelect;

    /**
     * Select-all state. A tap on fl_cb flips it, and refreshAllChecked recomputes it from the rows
     * after each single-row toggle.
     */
    public boolean allChecked;//全选按钮状态

    public List<HistoryRecord> list = new ArrayList<>();
    /**
     * Stays null until getAdapter first runs, and adapterOf returns it as is.
     */
    public HistoryRecordAdapter mAdapter;

    @Override
    public Observable<BaseResponse<List<HistoryRecord>>> requestData(Map<String, Object> params) {
        return ZenbeZaApp.getAppComponent().getPrefComponent().getHistoryRecords(params);
    }

    @Override
    public Class[] getEventTypes() {
        return new Class[]{ViewItem.class};
    }

    @Override
    public BaseQuickAdapter<HistoryRecord, BaseViewHolder> getAdapter() {
        // Built only once, so the click listener is attached a single time however often the
        // adapter is requested.
        if (mAdapter == null) {
            mAdapter = new HistoryRecordAdapter(R.layout.item_course_msg, list);
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Edit mode flips the tapped row's flag, redraws only that row and syncs the
                // select-all box. For example, with 3 rows of which 2 are checked, checking the
                // third makes refreshAllChecked return true.
                if (mRlBottom.getVisibility() == View.VISIBLE) {
                    boolean b = !mAdapter.getData().get(position).isChecked();
                    mAdapter.getData().get(position).setChecked(b);
                    mAdapter.notifyItemChanged(position);
                    mCbAllSelect.setChecked(refreshAllChecked());
                } else {
                    // Outside edit mode, a tap opens what the record points to by handing its
                    // category name, open type, params and H5 url to PushRouter.
                    HistoryRecord record = mAdapter.getData().get(position);
                    //跳转到对应页面
                    String openType = record.getOpenType();
                    String params = record.getParams();
                    String h5Url = record.getH5Url();
                    String cateName = record.getCateName();
                    PushRouter.route(getActivity(), cateName, openType, params, h5Url);
                }
            });
        }
        return mAdapter;
    }

    @Override
    public boolean isAttached() {
        return true;
    }

    @OnCheckedChanged(R.id.cb_select)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    @OnClick({R.id.sb_delete, R.id.fl_cb})
    public void onClick(View v) {
        if (v.getId() == R.id.sb_delete) {
            // The dialog's listener is given this fragment and the dialog itself.
            CustomAlertDialog alertDialog = CustomAlertDialog.createWithTitle(getContext(), "确定删除么?");
            alertDialog.setListener(new HistoryRecordDeleteDialogListener(this, alertDialog));
            alertDialog.show();
        } else if (v.getId() == R.id.fl_cb) {
            // Copies the flipped state to the box and to every loaded row, then redraws the whole
            // list.
            allChecked = !allChecked;
            mCbAllSelect.setChecked(allChecked);
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).setChecked(allChecked);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新全部check状态
     */
    private boolean refreshAllChecked() {
        // Returns true only when every row is checked. An empty list gives 0 == 0 and so true,
        // while 4 rows with 3 checked gives false.
        allChecked = false;
        int count = mAdapter.getData().size();
        int total = 0;
        for (int i = 0; i < count; i++) {
            if (mAdapter.getData().get(i).isChecked()) total++;
        }
        allChecked = count == total;
        return allChecked;
    }

    @Override
    public void onEvent(Object o) {
        if (o instanceof ViewItem) {
            ViewItem viewItem = (ViewItem) o;
            // Type 2 is posted by StudyRecordActivity's menu: true when delete is chosen, false
            // when finish is chosen.
            if (viewItem.getType() == 2) {
                mRefreshLayout.setEnableRefresh(!viewItem.isVisible());
                mRlBottom.setVisibility(viewItem.isVisible() ? View.VISIBLE : View.GONE);
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getData().get(i).setCheckBoxVisible(viewItem.isVisible());
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDataAppended(int oldData, int newData) {
        // Rows from a newly appended page, from index oldData up to but not including newData,
        // take the current mode's checkbox visibility.
        for (int i = oldData; i < newData; i++) {
            mAdapter.getData().get(i).setCheckBoxVisible(mRlBottom.getVisibility() == View.VISIBLE);
        }
        mAdapter.notifyItemRangeChanged(oldData, newData);
    }

    /**
     * 请求删除
     */
    private void requestDelete() {
        // Checked rows' ids go into a JSON array, so ids "3" and "7" are sent as [3,7] under the
        // key ids. Rows with a null or empty id are skipped, and an id that is not a decimal
        // integer makes Integer.parseInt throw.
        Map<String, Object> params = new HashMap<>();
        JSONArray array = new JSONArray();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isChecked()) {
                String id = mAdapter.getData().get(i).getId();
                if (!TextUtils.isEmpty(id)) {
                    array.put(Integer.parseInt(id));
                }
            }
        }
        // With nothing selected, no request is sent.
        if (array.length() == 0) return;
        params.put("ids", array.toString());
        // The presenter holds the subscription, and HistoryRecordDeleteObserver receives the
        // result along with this fragment and a new LoginCheck.
        mPresenter.addDisposable(ZenbeZaApp.getAppComponent().getPrefComponent().deleteHistories(params).compose(RxSchedulers.io()).compose(RxSchedulers.main()).subscribeWith(new HistoryRecordDeleteObserver(this, new LoginCheck())));
    }

    /**
     * Static way for other classes to reach the private requestDelete.
     */
    public static void doRequestDelete(HistoryRecordFragment fragment) {
        fragment.requestDelete();
    }

    public static HistoryRecordAdapter adapterOf(HistoryRecordFragment fragment) {
        return fragment.mAdapter;
    }

    public static Fragment getInstance() {
        return new HistoryRecordFragment();
    }
}
