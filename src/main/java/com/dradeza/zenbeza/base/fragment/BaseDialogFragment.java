/*
 * Dialog counterpart of BaseFragment. Dagger injects the presenter in onAttach, onCreate attaches
 * this view to it, and onDestroyView detaches it and drops the reference. One loading dialog is
 * kept in mDialog; showError replaces it, and dismissLoading or view destruction dismisses it.
 */
package com.dradeza.zenbeza.base.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.dradeza.zenbeza.R;

import com.example.app.mvp.presenter.BasePresenter;
import com.example.app.mvp.view.BaseView;
import app.util.AppUtils;
import app.util.DialogUtil;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public abstract class BaseDialogFragment<T extends BasePresenter> extends AbstractDialogFragment
        implements BaseView {

    @Inject
    public T mPresenter;

    public Dialog mDialog;

    @Override
    public void onError() {
    }

    @Override
    public void reload() {

    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onLoadStateChanged(boolean state) {
    }

    @Override
    public void showWarning(String message) {
        if (getActivity() == null) {
            return;
        }
    }

    @Override
    public void showInfo(String message) {
        if (getActivity() == null) {
            return;
        }
    }


    @Override
    public void dismissLoading() {
        DialogUtil.dismiss(mDialog);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must come before onCreate, which attaches the injected presenter.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mPresenter != null) {
            // Attaching in onCreate happens before onCreateView runs initData, so initData can
            // already use the presenter.
            mPresenter.attachView(this);
        }
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
            // The reference is dropped with the view and injection happens only in onAttach, so a
            // view recreated without a new attach finds mPresenter null.
            mPresenter = null;
        }
        DialogUtil.dismiss(mDialog);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if(mPresenter != null) {
            mPresenter = null;
        }
    }


    @Override
    public void showToast(String message) {
        if (getActivity() == null) {
            return;
        }
        AppUtils.showActivityToast(getActivity(),message);
    }

    @Override
    public void showError(String message) {
        // Despite its name, this shows a loading dialog with the message, using the loading string
        // when the message is null or empty. The previous dialog is dismissed first, so at most
        // one is open.
        if (TextUtils.isEmpty(message)) {
            message = getString(R.string.loading);
        }

        DialogUtil.dismiss(mDialog);
        mDialog = DialogUtil.showLoadingDialog(getActivity(), message);
    }
}
