/*
 * Handles the agreement dialog on SplashActivity. Agreeing closes the dialog, records acceptance
 * as true through the app's preference component, and then starts the splash flow through the
 * activity's SplashPresenter. Cancelling finishes the activity without recording anything.
 */
package app.ui.main.inject;

import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.ui.main.Activity.SplashActivity;
import com.dradeza.zenbeza.widget.dialog.AgreeDialog;

import app.presenter.login.SplashPresenter;

public class SplashActivityAgreeDialogListener implements AgreeDialog.AgreeListener{
    public final SplashActivity activity;
    public final AgreeDialog dialog;

    public SplashActivityAgreeDialogListener(SplashActivity activity,AgreeDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onAgree() {
        dialog.dismiss();
        ZenbeZaApp.getAppComponent().getPrefComponent().setAgreeDocument(true);
        // The presenter is fetched only after the flag is stored, so startSplash runs with
        // acceptance already saved.
        SplashPresenter presenter = (SplashPresenter) SplashActivity.mPresenter(activity);
        presenter.startSplash();
    }

    @Override
    public void cancel() {
        activity.finish();
    }
}
