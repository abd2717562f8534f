package app.ui.main.inject;

import android.view.View;

import com.dradeza.zenbeza.ui.main.Activity.PhoneLoginActivity;
import com.dradeza.zenbeza.ui.main.Activity.PhoneLoginActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes a second bound view's clicks to PhoneLoginActivity.onClick. Because the debouncing base
 * ignores taps that come before its posted re-enable runs, the activity handles one click per
 * burst.
 */
public class PhoneLoginActivityClickListener2 extends DebouncingOnClickListener {
    public final PhoneLoginActivity_ViewBinding binding;
    public final PhoneLoginActivity target;

    public PhoneLoginActivityClickListener2(PhoneLoginActivity_ViewBinding binding, PhoneLoginActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
