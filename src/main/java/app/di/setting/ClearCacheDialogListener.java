/*
 * Handles the clear-cache confirmation dialog on the settings screen. Cancel only dismisses the
 * dialog. Confirm dismisses it, clears the app cache and AgentWeb's disk cache, then shows the
 * recomputed cache size and a success toast.
 */
package app.di.setting;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.ui.setting.SettingFragment;
import com.dradeza.zenbeza.widget.dialog.CustomAlertDialog;

import app.util.AppUtils;
import app.util.CacheUtil;

public class ClearCacheDialogListener implements CustomAlertDialog.CustomAlertListener {

    public final SettingFragment fragment;
    public final CustomAlertDialog dialog;

    public ClearCacheDialogListener(SettingFragment fragment, CustomAlertDialog dialog) {

        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        dialog.dismiss();
        // Both clears run before the size is read, so the label shows what remains after clearing.
        CacheUtil.clearCache(fragment.getContext());

        com.just.agentweb.AgentWebConfig.clearDiskCache(fragment.getContext());

        // getContext and getActivity assume the fragment is still attached when the user confirms.
        fragment.mTvCacheSize.setText(CacheUtil.getCacheSize(fragment.getActivity()));
        AppUtils.showActivityToast(fragment.getActivity(), fragment.getString(R.string.clear_cache_success));
    }

    @Override
    public void cancel() {
        dialog.dismiss();
    }
}
