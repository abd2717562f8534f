/*
 * Loads and lists one category of app messages for a tab of AppMsgActivity. getInstance stores the
 * type in the arguments, and onCreate copies it to msgType. Both requestData and getAdapter then
 * branch on msgType: the request gets a sendType filter, and the adapter class is picked per type.
 * Tapping a row hands that message's routing fields to PushRouter.
 */
package com.dradeza.zenbeza.ui.appmsg;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.base.fragment.AbstractQuickFragment;
import com.dradeza.zenbeza.bean.BaseResponse;
import com.dradeza.zenbeza.bean.appmsg.AppMsg;
import com.dradeza.zenbeza.ui.appmsg.adapter.CourseMsgAdapter;
import com.dradeza.zenbeza.ui.appmsg.adapter.SystemMsgAdapter;

import app.push.router.PushRouter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MsgFragment extends AbstractQuickFragment<AppMsg> {

    public static final String KEY_MSG_TYPE = "key_msg_type";
    public static final int TYPE_SYSTEM = 1;
    public static final int TYPE_AWARD = 2;
    public static final int TYPE_COURSE = 3;

    /**
     * 1, 2 or 3 as passed to getInstance; it stays 0 if the fragment has no arguments.
     */
    public int msgType;

    public BaseQuickAdapter mAdapter;

    /**
     * Backing list handed to whichever adapter getAdapter creates.
     */
    public List<AppMsg> list = new ArrayList<>();

    public static Fragment getInstance(int type) {
        Fragment fragment = new MsgFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_MSG_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Observable<BaseResponse<List<AppMsg>>> requestData(Map<String, Object> params) {
        // sendType is the same number as msgType. For any other msgType the params go out without
        // a sendType.
        switch (msgType) {
            case TYPE_SYSTEM:
                params.put("sendType", 1);
                break;
            case TYPE_AWARD:
                params.put("sendType", 2);
                break;
            case TYPE_COURSE:
                params.put("sendType", 3);
                break;
        }
        return ZenbeZaApp.getAppComponent().getPrefComponent().getAppMessages(params);
    }

    @Override
    public BaseQuickAdapter<AppMsg, BaseViewHolder> getAdapter() {
        // Created once and then reused. System and award messages share SystemMsgAdapter, and
        // course messages use CourseMsgAdapter. An unknown type leaves mAdapter null, so null is
        // returned.
        if (mAdapter == null) {
            switch (msgType) {
                case TYPE_SYSTEM:
                case TYPE_AWARD:
                    mAdapter = new SystemMsgAdapter(R.layout.item_system_msg, list);
                    break;
                case TYPE_COURSE:
                    mAdapter = new CourseMsgAdapter(R.layout.item_course_msg, list);
                    break;
            }
        }
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                Object obj = mAdapter.getData().get(position);
                if (obj instanceof AppMsg) {
                    AppMsg appMsg = (AppMsg) obj;
                    String openType = appMsg.getOpenType();
                    String openParams = appMsg.getParams();
                    String h5Url = appMsg.getH5Url();
                    String data = appMsg.getCateName();
                    // String.valueOf on the String openType turns null into the text "null". The
                    // category name goes in as the data argument.
                    PushRouter.route(getActivity(), data, String.valueOf(openType), openParams, h5Url);
                }
            });
        }
        return mAdapter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            msgType = getArguments().getInt(KEY_MSG_TYPE);
        }
    }
}
