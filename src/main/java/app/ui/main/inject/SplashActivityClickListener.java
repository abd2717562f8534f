package app.ui.main.inject;

import android.view.View;

import com.dradeza.zenbeza.ui.main.Activity.SplashActivity;
import com.dradeza.zenbeza.ui.main.Activity.SplashActivity_ViewBinding;

import c.a.c_2;

/**
 * Passes the clicked view to SplashActivity.onClick. That handler can tell listeners apart only by
 * the view.
 */
public class SplashActivityClickListener extends c_2 {
    public final SplashActivity_ViewBinding binding;
    public final SplashActivity target;

    public SplashActivityClickListener(SplashActivity_ViewBinding binding, SplashActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void xa(View view) {
        this.target.onClick(view);
    }
}
