/*
 * Presenter callback that pre-fills ModifyTeacherFragment from existing TeacherData. With a
 * non-empty URL it hides the add prompt, stores the URL on the fragment, loads that image with
 * Glide and puts the ID in the edit field. A null or empty URL leaves the form untouched, and API
 * errors are ignored.
 */
package ui.teacher;

import android.text.TextUtils;
import android.view.View;

import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.bean.teacher.TeacherData;
import com.dradeza.zenbeza.ui.teacher.ModifyTeacherFragment;

import app.core.storage.exception.ApiException;
import app.mvp.BasePresenter;
import com.bumptech.glide.Glide;
import com.example.app.mvp.view.BaseView;

public class ModifyTeacherLoadCallback extends BasePresenter<TeacherData> {
    private final ModifyTeacherFragment fragment;

    public ModifyTeacherLoadCallback(ModifyTeacherFragment fragment, BaseView view) {
        super(view);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(TeacherData data) {
        if (!TextUtils.isEmpty(data.getWxUrl())) {
            fragment.mTvAdd.setVisibility(View.GONE);
            // Stored first, because the Glide load on the next line reads the URL back through the
            // fragment's accessor rather than from data.
            ModifyTeacherFragment.setWxUrl(fragment, data.getWxUrl());
            Glide.with(ZenbeZaApp.getInstance()).load(ModifyTeacherFragment.getWxUrl(fragment)).into(fragment.mIvQRcode);
            fragment.mEtWxNumber.setText(data.getWxId());
        }
    }

    @Override
    public void handleApiError(ApiException exception) {

    }
}
