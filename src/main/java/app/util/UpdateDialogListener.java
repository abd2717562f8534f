package app.util;

import app.util.AppUpdateHelper.UpdatePromptCallback;

import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.widget.dialog.UpdateDialog;
import com.xuexiang.xupdate.entity.UpdateEntity;

import d.x.a.c.g_2;

public class UpdateDialogListener implements UpdateDialog.UpdateListener {
    public final UpdatePromptCallback promptCallback;
    public final UpdateDialog dialog;
    public final g_2 updateService;
    public final UpdateEntity updateEntity;

    public UpdateDialogListener(UpdatePromptCallback promptCallback, UpdateDialog updateDialog, g_2 mUpdateService, UpdateEntity entity) {
        this.promptCallback = promptCallback;
        this.dialog = updateDialog;
        this.updateService = mUpdateService;
        this.updateEntity = entity;
    }

    @Override
    public void close() {
        String today = DateUtils.formatDate(System.currentTimeMillis(),DateUtils.DATE_FORMAT);
        ZenbeZaApp.getAppComponent().getDataManager().setDate(today);
        dialog.dismiss();
    }

    @Override
    public void update() {
        dialog.dismiss();
        updateService.a(updateEntity, new DownloadProgressCallback(UpdateDialogListener.this));

    }
}
