/*
 * Forwards every touch event on a bound view to PhoneLoginActivity.onTouch and returns its answer
 * unchanged. Under View.OnTouchListener, returning true means the event is consumed and the view's
 * own onTouchEvent does not run.
 */
package app.ui.main.inject;

import android.view.MotionEvent;
import android.view.View;

import com.dradeza.zenbeza.ui.main.Activity.PhoneLoginActivity;
import com.dradeza.zenbeza.ui.main.Activity.PhoneLoginActivity_ViewBinding;

public class PhoneLoginActivityTouchListener implements View.OnTouchListener {
    public final PhoneLoginActivity_ViewBinding binding;
    public final PhoneLoginActivity target;

    public PhoneLoginActivityTouchListener(PhoneLoginActivity_ViewBinding binding, PhoneLoginActivity target) {
        this.binding = binding;
        this.target = target;
    }


    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return this.target.onTouch(view, event);
    }
}
