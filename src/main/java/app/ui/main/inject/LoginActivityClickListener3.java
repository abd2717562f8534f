/*
 * Hands a third bound view's clicks to LoginActivity.onClick. The DebouncingOnClickListener base
 * filters out rapid repeat taps, so the activity handles each burst of taps once.
 */
package app.ui.main.inject;

import android.view.View;

import com.dradeza.zenbeza.ui.main.Activity.LoginActivity;
import com.dradeza.zenbeza.ui.main.Activity.LoginActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LoginActivityClickListener3 extends DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity target;

    public LoginActivityClickListener3(LoginActivity_ViewBinding binding, LoginActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
