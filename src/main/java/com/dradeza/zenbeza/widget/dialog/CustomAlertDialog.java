/*
 * Presents a title with a confirm button and an optional cancel button, passing each click to a
 * CustomAlertListener without dismissing the dialog itself. The factory methods run after the base
 * constructor has bound the views, so they can set the title text, cancelability and cancel-button
 * visibility directly.
 */
package com.dradeza.zenbeza.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dradeza.zenbeza.R;

import top.androidman.SuperButton;

public class CustomAlertDialog extends BaseDialog {

    public SuperButton btnCancel;
    public SuperButton mSbSure;
    public TextView mTvTitle;
    public CustomAlertListener mListener;

    public CustomAlertDialog(@NonNull Context context) {
        super(context, R.layout.dialog_alert);
        // create and its helpers replace this default with their own isCancelable argument.
        setCancelable(true);
    }

    public static CustomAlertDialog create(Context context, String title, boolean isCancelButtonVisible,
                                           boolean isCancelable) {
        CustomAlertDialog dialog = new CustomAlertDialog(context);
        dialog.setTitle(title);
        dialog.setCancelable(isCancelable);
        dialog.setCancelButtonVisible(isCancelButtonVisible);
        return dialog;
    }

    /**
     * 创建显示取消按钮的弹窗.
     * @param context 弹窗用到的上下文
     * @param title 弹窗标题
     * @param isCancelable 是否可以点取消或点击屏幕外去取消
     */
    public static CustomAlertDialog createCancelable(Context context, String title, boolean isCancelable) {
        return create(context, title, true, isCancelable);
    }

    private void setCancelButtonVisible(boolean isVisible) {
        // GONE also removes the button's space from the layout, unlike INVISIBLE.
        btnCancel.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void applyCancelable(boolean cancelable) {
        setCancelable(cancelable);
    }

    /**
     * Same as createCancelable with isCancelable true: the cancel button is shown, and back
     * presses and outside taps are allowed.
     */
    public static CustomAlertDialog createWithTitle(Context context, String title) {
        return create(context, title, true, true);
    }

    /**
     * Called with a String, this private overload is chosen over Dialog.setTitle(CharSequence). So
     * create writes into the layout's title view, not the window title.
     */
    private void setTitle(String title) {
        mTvTitle.setText(title);
    }

    @Override
    public void initViews() {
        mTvTitle = findViewById(R.id.tv_title);
        btnCancel = findViewById(R.id.sb_cancel);
        mSbSure = findViewById(R.id.sb_sure);
    }

    @Override
    public void bindEvents() {
        btnCancel.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.cancel();
            }
        });
        mSbSure.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onConfirm();
            }
        });
    }

    public void setListener(CustomAlertListener listener) {
        this.mListener = listener;
    }

    public interface CustomAlertListener {
        /**
         * 确定按钮操作
         */
        void onConfirm();

        /**
         * 取消
         */
        void cancel();
    }
}
