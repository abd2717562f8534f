/*
 * Binds system and award messages: a formatted creation time and the message text. Tapping the
 * text routes through PushRouter. A MsgTextTouchListener is registered as a pre-draw listener on
 * the text view for each bound item.
 */
package com.dradeza.zenbeza.ui.appmsg.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.bean.appmsg.AppMsg;

import injector.appmsg.adapter.MsgTextTouchListener;
import app.push.router.PushRouter;
import app.util.DateUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SystemMsgAdapter extends BaseQuickAdapter<AppMsg, BaseViewHolder> {

    public SystemMsgAdapter(int layoutResId, @Nullable List<AppMsg> data) {
        super(layoutResId, data);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(@NotNull BaseViewHolder helper, @Nullable AppMsg item) {
        if (item == null) return;

        TextView dateTV = helper.getView(R.id.tv_date);
        if (!TextUtils.isEmpty(item.getCreateTime())) {
            // Non-numeric text makes parseLong throw. An empty createTime clears the date view.
            dateTV.setText(DateUtils.formatDate(Long.parseLong(item.getCreateTime()), "yyyy-MM-dd HH:mm:ss"));
        } else {
            dateTV.setText("");
        }
        TextView textView = helper.getView(R.id.tv_content);
        textView.setText(item.getSendContent());
        textView.setOnClickListener(v -> {
            // Routing needs an Activity. When the adapter's context is anything else, the tap does
            // nothing.
            if (getContext() instanceof Activity) {
                Activity context = (Activity) getContext();
                String openType = item.getOpenType();
                String openParams = item.getParams();
                String h5Url = item.getH5Url();
                // Same routing call as the row click in MsgFragment, with openType passed through
                // String.valueOf, so null becomes "null".
                PushRouter.route(context, item.getCateName(), String.valueOf(openType), openParams, h5Url);
            }
        });
        // Called before the text view is drawn; it receives the adapter, the text view and the
        // holder.
        textView.getViewTreeObserver().addOnPreDrawListener(new MsgTextTouchListener(this, textView, helper));
    }
}
