/*
 * Handles the two UpdateDialog buttons. close stores today's date through the pref component and
 * dismisses the dialog. update dismisses it and starts the download through the XUpdate proxy,
 * reporting to a DownloadProgressCallback.
 */
package app.util;

import app.util.AppUpdateHelper.UpdatePromptCallback;

import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.widget.dialog.UpdateDialog;
import com.xuexiang.xupdate.entity.UpdateEntity;

import com.xuexiang.xupdate.proxy.IUpdateProxy;

public class UpdateDialogListener implements UpdateDialog.UpdateListener {
    public final UpdatePromptCallback promptCallback;
    public final UpdateDialog dialog;
    public final IUpdateProxy updateService;
    public final UpdateEntity updateEntity;

    public UpdateDialogListener(UpdatePromptCallback promptCallback, UpdateDialog updateDialog, IUpdateProxy mUpdateService, UpdateEntity entity) {
        this.promptCallback = promptCallback;
        this.dialog = updateDialog;
        this.updateService = mUpdateService;
        this.updateEntity = entity;
    }

    @Override
    public void close() {
        // Uses the same yyyy-MM-dd format that the parser compares against for its once-a-day
        // check.
        String today = DateUtils.formatDate(System.currentTimeMillis(),DateUtils.DATE_FORMAT);
        ZenbeZaApp.getAppComponent().getPrefComponent().setUpdateTime(today);
        dialog.dismiss();
    }

    @Override
    public void update() {
        dialog.dismiss();
        // Passes this listener so the download callback can reach the prompt callback's context
        // for its progress dialog.
        updateService.startDownload(updateEntity, new DownloadProgressCallback(UpdateDialogListener.this));

    }
}
