/*
 * Runs an update check through the XUpdate builder and plugs in three parts. A checker shows a
 * progress dialog before the check and dismisses it after. A parser turns the server JSON into an
 * UpdateEntity. A prompter shows the app's own UpdateDialog. The one-element Dialog array is the
 * state the checker's before and after hooks share. The manual entry point never applies the
 * once-a-day suppression, while the quiet entry point shows no progress dialog and no "latest
 * version" toast, and lets a non-forced update through only when the stored date is not today.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.bean.update.UpDateData;
import com.dradeza.zenbeza.widget.dialog.UpdateDialog;
import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;

import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.XUpdate;

public class AppUpdateHelper {

    public static void checkUpdate(final Activity activity, final boolean showCheckDialog, final boolean verifyFatigue) {

        // One-slot holder so that UpdateDialogCallback can store the dialog it opens in
        // onBeforeCheck and dismiss that same dialog in onAfterCheck.
        Dialog[] dialog = new Dialog[1];

       XUpdate.newBuild(activity)
                .updateUrl("aaa")
                .updateChecker(new UpdateDialogCallback(showCheckDialog,dialog,activity))
                .updateParser(new UpdateInfoParser(activity, verifyFatigue, showCheckDialog))
                .updatePrompter(new UpdatePromptCallback(activity))
                .update();



    }

    public static void checkUpdateManually(Activity activity,final boolean showCheckDialog) {
        checkUpdate(activity, showCheckDialog, false);
    }

    public static void checkUpdateQuietly(Activity activity) {
        checkUpdate(activity,false,true);
    }

    /**
     * 更新信息解析
     */
    private static class UpdateInfoParser implements IUpdateParser {

        public boolean toastIfLatest;
        public boolean skipIfShownToday;
        public Activity activity;

        public UpdateInfoParser(Activity activity, boolean skipIfShownToday, boolean toastIfLatest) {
            this.activity = activity;
            this.skipIfShownToday = skipIfShownToday;
            this.toastIfLatest = toastIfLatest;
        }

        @Override
        public UpdateEntity parseJson(String s) {
            UpDateData versionBean =  JsonUtils.fromJson(s, UpDateData.class);


            //服务器返回版本
            String serverVersionName = versionBean.getVersion();
            // When the server version is longer than one character, its first character is dropped
            // before comparing, e.g. "v1.2.3" becomes "1.2.3". Only a strictly greater result from
            // VersionComparator counts as a new version, and a null version throws here.
            boolean hasNewVersion = VersionComparator.compareVersion(serverVersionName.length()>1?serverVersionName.substring(1):serverVersionName, VersionUtils.getVersionName(activity))>0;

            if(toastIfLatest){
                if (!hasNewVersion){
                    AppUtils.showActivityToast(activity,activity.getString(R.string.lastest_version));
                }
            }

            // The update is forced only when the server field equals exactly 1.
            boolean isForce = versionBean.getIfUpdate() == 1;
            boolean shouldUpdate = hasNewVersion;

            if (skipIfShownToday&&!isForce) {

                // A non-forced update is suppressed when the pref component's stored date equals
                // today formatted as yyyy-MM-dd. A forced update skips this check.
                shouldUpdate = hasNewVersion && !(TextUtils.equals(ZenbeZaApp.getAppComponent().getPrefComponent().getDate(),DateUtils.formatDate(System.currentTimeMillis(),DateUtils.DATE_FORMAT)));
            }


            UpdateEntity entity = new UpdateEntity().setHasUpdate(shouldUpdate)
                    .setForce(isForce)
                    .setVersionName(serverVersionName.length()>1?serverVersionName.substring(1):serverVersionName)
                    .setUpdateContent(versionBean.getVersionDes())
                    .setDownloadUrl(versionBean.getDownloadUrl());


            return entity;
        }


    }


    static class UpdatePromptCallback  implements IUpdatePrompter {

        public Context mContext;

        public UpdatePromptCallback(Context context) {
            mContext = context;
        }

        /**
         * Static accessor that DownloadProgressCallback uses to reach this callback's context
         * through UpdateDialogListener.promptCallback.
         */
        public static Context getContext(UpdatePromptCallback callback) {
            return callback.mContext;
        }

        @Override
        public void showPrompt(@NonNull UpdateEntity updateEntity, @NonNull IUpdateProxy updateService, @NonNull PromptEntity promptEntity) {

            // The library's PromptEntity is ignored, so the app's UpdateDialog is shown every
            // time.
            showUpdateDialog(updateEntity,updateService);
        }

        private void showUpdateDialog(@NonNull UpdateEntity entity, @NonNull IUpdateProxy mUpdateService){
            UpdateDialog updateDialog = UpdateDialog.create(UpdatePromptCallback.this.mContext, entity);
            // The listener keeps the dialog, the update proxy and the entity so its buttons can
            // dismiss the dialog and start the download.
            updateDialog.setListener(new UpdateDialogListener(UpdatePromptCallback.this,updateDialog,mUpdateService,entity));
            updateDialog.show();
        }

    }

}
