/*
 * Binds each contact entry to its row: a QR image loaded from wxUrl, the id behind a fixed label,
 * the nickname, and a copy button. Long-pressing the image saves it through UrlInterceptRuleUtils
 * when the adapter's context is an Activity. Tapping copy puts the id on the clipboard and shows a
 * confirmation toast.
 */
package com.dradeza.zenbeza.ui.kefu.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.bean.kefu.KeFuData;

import com.bumptech.glide.Glide;
import app.zalvinia.UrlInterceptRuleUtils;
import app.util.AppUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;

import top.androidman.SuperButton;

public class KeFuAdapter extends BaseQuickAdapter<KeFuData.WxInfoDtosBean, BaseViewHolder> {

    public KeFuAdapter(int layoutResId, @Nullable List<KeFuData.WxInfoDtosBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @Nullable KeFuData.WxInfoDtosBean item) {
        // A null item leaves the recycled row untouched.
        if(item ==  null) return;
        ImageView imageView = holder.getView(R.id.iv_qr_code);
        Glide.with(ZenbeZaApp.getInstance()).load(item.getWxUrl()).into(imageView);
        // long press saves the QR code image
        imageView.setOnLongClickListener(v -> {
            // saveImages is given an Activity, so with any other context the long press is
            // consumed and nothing is saved.
            if(getContext() instanceof Activity) {
                Activity activity = (Activity) getContext();
                // The single url is wrapped in a JSONArray because saveImages takes its urls in
                // that form.
                final JSONArray imgUrls = new JSONArray();
                imgUrls.put(item.getWxUrl());
                UrlInterceptRuleUtils.saveImages(activity, imgUrls);
            }
            // Returning true consumes the long press.
            return true;
        });
        TextView number = holder.getView(R.id.tv_wx_number);
        number.setText("微信号："+item.getWxId());
        // An absent nickname still gets empty text, which clears a name left behind by a recycled
        // row.
        if(!TextUtils.isEmpty(item.getWxNickName())) {
            holder.setText(R.id.tv_nick, item.getWxNickName());
        } else {
            holder.setText(R.id.tv_nick, "");
        }
        SuperButton copy = holder.getView(R.id.sb_copy);
        // Both listeners are set again on every bind, so each one uses the current item rather
        // than the row's earlier one.
        copy.setOnClickListener(v -> {
            AppUtils.copyToClipboard(ZenbeZaApp.getInstance(), item.getWxId());
            AppUtils.showToast(ZenbeZaApp.getInstance(),"复制成功");
        });
    }


}
