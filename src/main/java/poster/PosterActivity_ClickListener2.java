/*
 * Connects a bound view to PosterActivity.onClick through Butterknife's debouncing listener, so a
 * burst of quick taps reaches the activity only once.
 */
package poster;

import android.view.View;

import com.dradeza.zenbeza.ui.poster.PosterActivity;
import com.dradeza.zenbeza.ui.poster.PosterActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class PosterActivity_ClickListener2 extends DebouncingOnClickListener {

    public final PosterActivity_ViewBinding binding;
    public final PosterActivity target;

    public PosterActivity_ClickListener2(PosterActivity_ViewBinding binding, PosterActivity target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * Reached from the base class onClick only after the debounce check has passed.
     */
    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
