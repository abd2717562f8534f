/*
 * Shows an app-update prompt filled from an XUpdate UpdateEntity, with an update button and a
 * close icon that both report to an UpdateListener. Build it through create so the entity is
 * stored and the content refreshed. The views already exist at that point because the base
 * constructor bound them. The constructor makes the dialog non-cancelable, so closing depends on
 * the listener.
 */
package com.dradeza.zenbeza.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dradeza.zenbeza.R;
import com.xuexiang.xupdate.entity.UpdateEntity;

import top.androidman.SuperButton;

public class UpdateDialog extends BaseDialog {

    public UpdateEntity updateEntity;
    public ImageView ivTop;
    public TextView tvUpdateInfo;
    public SuperButton btnUpdate;
    public ImageView ivClose;
    public UpdateListener mListener;
    public View llClose;

    public UpdateDialog(Context context) {
        super(context, R.layout.dialog_update);
        setCancelable(false);
    }

    /**
     * 刷新内容
     */
    private void refreshContent() {
        // An empty update description keeps whatever text the layout provides.
        if (!TextUtils.isEmpty(updateEntity.getUpdateContent())) {
            tvUpdateInfo.setText(updateEntity.getUpdateContent());
        }
        if (updateEntity.isForce()) {
            // For a forced update the close area is made INVISIBLE, which keeps its space in the
            // layout.
            llClose.setVisibility(View.INVISIBLE);
        }
        btnUpdate.setText("立即\n更新");
    }

    /**
     * updateEntity must be non-null, because refreshContent reads it immediately.
     */
    public static UpdateDialog create(Context context, @NonNull UpdateEntity updateEntity) {
        UpdateDialog dialog = new UpdateDialog(context);
        dialog.setUpdateEntity(updateEntity);
        return dialog;
    }

    private void setUpdateEntity(UpdateEntity updateEntity) {
        this.updateEntity = updateEntity;
        refreshContent();
    }

    public void setListener(UpdateListener listener) {
        this.mListener = listener;
    }

    @Override
    public void initViews() {
        ivTop = findViewById(R.id.iv_top);
        tvUpdateInfo = findViewById(R.id.tv_update_info);
        llClose = findViewById(R.id.ll_close);
        btnUpdate = findViewById(R.id.sb_update);
        ivClose = findViewById(R.id.iv_close);
    }

    @Override
    public void bindEvents() {
        btnUpdate.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.update();
            }
        });
        ivClose.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.close();
            }
        });
    }

    public interface UpdateListener {
        /**
         * 更新
         */
        void update();
        /**
         * 关闭
         */
        void close();
    }

}
