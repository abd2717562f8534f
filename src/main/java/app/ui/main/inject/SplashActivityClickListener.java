/*
 * Forwards a bound view's clicks to SplashActivity.onClick. The DebouncingOnClickListener base
 * drops taps until the main thread re-enables it, so a fast double tap reaches the activity once.
 */
package app.ui.main.inject;

import android.view.View;

import com.dradeza.zenbeza.ui.main.Activity.SplashActivity;
import com.dradeza.zenbeza.ui.main.Activity.SplashActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SplashActivityClickListener extends DebouncingOnClickListener {
    public final SplashActivity_ViewBinding binding;
    public final SplashActivity target;

    public SplashActivityClickListener(SplashActivity_ViewBinding binding, SplashActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
