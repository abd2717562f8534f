package app.login.callback;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.dradeza.zenbeza.ui.webview.WebActivity;
import com.dradeza.zenbeza.widget.dialog.AgreeDialog;

/**
 * The privacy policy link of the agreement dialog: a tap opens its page.
 */
public class PrivacyPolicySpan extends ClickableSpan {
    public final AgreeDialog dialog;
    public final String url;

    public PrivacyPolicySpan(AgreeDialog dialog, String url) {
        this.dialog = dialog;
        this.url = url;
    }

    @Override
    public void onClick(@NonNull View widget) {
        WebActivity.start(dialog.getContext(), url);
    }
}
