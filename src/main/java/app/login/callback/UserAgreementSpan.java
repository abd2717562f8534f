package app.login.callback;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.dradeza.zenbeza.ui.webview.WebActivity;
import com.dradeza.zenbeza.widget.dialog.AgreeDialog;

/**
 * The user agreement link of the agreement dialog: a tap opens its page.
 */
public class UserAgreementSpan extends ClickableSpan {
    public final AgreeDialog dialog;
    public final String url;

    public UserAgreementSpan(AgreeDialog dialog, String url) {
        this.dialog = dialog;
        this.url = url;
    }

    @Override
    public void onClick(@NonNull View widget) {
        WebActivity.start(dialog.getContext(), url);
    }
}
