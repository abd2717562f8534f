/*
 * Presenter callback around an upload from ModifyTeacherFragment, with a progress dialog that
 * stays open from onStart until onComplete. A true result shows a success toast, posts
 * SuccessEvent(true) on the RxBus and, inside a TeacherContainerFragment, swaps in a new
 * MineQRFragment. A false result shows nothing. Errors toast the server message.
 */
package ui.teacher;

import android.app.Dialog;

import com.dradeza.zenbeza.ui.teacher.MineQRFragment;
import com.dradeza.zenbeza.ui.teacher.ModifyTeacherFragment;
import com.dradeza.zenbeza.ui.teacher.TeacherContainerFragment;

import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import app.cache.calc.RxBus;
import app.util.AppUtils;
import app.util.DialogUtil;
import com.example.app.mvp.view.BaseView;
import d.o.a.f.state.SuccessEvent;

public class ModifyTeacherUploadCallback extends BasePresenter<Boolean> {
    private final ModifyTeacherFragment fragment;
    /**
     * Assigned in onStart and handed to DialogUtil.dismiss in onComplete, so onStart must run
     * before onComplete for the dialog to close.
     */
    private Dialog progressDialog;

    public ModifyTeacherUploadCallback(ModifyTeacherFragment fragment, BaseView view) {
        super(view);
        this.fragment = fragment;
    }

    @Override
    public void handleApiError(ApiException exception) {
        AppUtils.showActivityToast(ModifyTeacherFragment.getSupportActivity(fragment), exception.getMsg());
    }

    @Override
    public void onSuccess(Boolean data) {
        if (data) {
            AppUtils.showActivityToast(ModifyTeacherFragment.getSupportActivity(fragment), "上传成功");
            RxBus.getDefault().post(new SuccessEvent(true));
            // 显示我的二维码页面
            if (fragment.getParentFragment() instanceof TeacherContainerFragment) {
                TeacherContainerFragment parentFragment = (TeacherContainerFragment) fragment.getParentFragment();
                parentFragment.showFragment(new MineQRFragment());
            }
        }
    }

    @Override
    public void onComplete() {
        DialogUtil.dismiss(progressDialog);
    }

    @Override
    public void onStart() {
        progressDialog = DialogUtil.showProgress(ModifyTeacherFragment.getSupportActivity(fragment), "正在上传...");
    }
}
