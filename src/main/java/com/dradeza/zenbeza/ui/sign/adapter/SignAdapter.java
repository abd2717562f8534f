/*
 * Renders each point-task row with its title, points, description and done/total progress, plus an
 * action button. The button routes to the task's target and is greyed out and made unclickable
 * once the task is complete.
 */
package com.dradeza.zenbeza.ui.sign.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.bean.sign.SignData;

import app.push.router.PushRouter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import top.androidman.SuperButton;

public class SignAdapter extends BaseQuickAdapter<SignData.JfTaskDtoBean, BaseViewHolder> {

    public SignAdapter(int layoutResId, @Nullable List<SignData.JfTaskDtoBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @Nullable SignData.JfTaskDtoBean item) {
        if (item == null) return;
        // Empty fields are set to empty text rather than skipped, because a recycled row would
        // otherwise keep another task's text.
        if (!TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.tv_title, item.getTitle());
        } else {
            helper.setText(R.id.tv_title, "");
        }
        helper.setText(R.id.tv_score, String.valueOf(item.getJfNum()));
        if (!TextUtils.isEmpty(item.getDescribe())) {
            helper.setText(R.id.tv_subTitle, "积分/" + item.getDescribe());
        } else {
            helper.setText(R.id.tv_subTitle, "");
        }
        int doNum = item.getDoNum();
        int totalNum = item.getTotalNum();
        helper.setText(R.id.tv_complete_tip, String.format("已完成%d/%d", doNum, totalNum));
        SuperButton button = helper.getView(R.id.sb_btn);
        button.setOnClickListener((view) -> {
            String params = item.getParams();
            int openType = item.getOpenType();
            String h5Url = item.getH5Url();
            // Routes through PushRouter with the open type as a string, the task's params and its
            // H5 address. The cast requires the adapter's context to be an Activity.
            PushRouter.route((Activity) getContext(), "", String.valueOf(openType), params, h5Url);
        });
        // Only exact equality counts as complete, so 3/3 is complete and 2/3 is not. A completed
        // button keeps its click listener but is made unclickable.
        boolean isCompleted = doNum == totalNum;
        button.setClickable(!isCompleted);
        button.setTextColor(Color.parseColor(isCompleted ? "#666666" : "#333333"));
        button.setColorNormal(isCompleted ? Color.parseColor("#D9D9D9") : Color.parseColor("#FCCF00"));
        button.setColorPressed(isCompleted ? Color.parseColor("#D9D9D9") : Color.parseColor("#FCCF00"));
        if (isCompleted) {
            button.setText("已完成");
        } else if (!TextUtils.isEmpty(item.getBtDb())) {
            button.setText(item.getBtDb());
        }
    }

}
