package app.ui.main.inject;

import android.view.View;

import com.dradeza.zenbeza.ui.main.Activity.SplashActivity;
import com.dradeza.zenbeza.ui.main.Activity.SplashActivity_ViewBinding;

import c.a.c_2;

/**
 * Passes the clicked view to SplashActivity.onClick. That handler can tell the two listeners apart
 * only by the view.
 */
public class SplashActivityClickListener2 extends c_2 {
    public final SplashActivity_ViewBinding binding;
    public final SplashActivity target;

    public SplashActivityClickListener2(SplashActivity_ViewBinding binding, SplashActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void xa(View view) {
        this.target.onClick(view);
    }
}
