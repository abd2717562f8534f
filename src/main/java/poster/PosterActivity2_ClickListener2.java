/*
 * Connects a bound view to PosterActivity2.onClick through Butterknife's debouncing listener, so
 * rapid repeated taps reach the activity only once.
 */
package poster;

import android.view.View;

import com.dradeza.zenbeza.ui.poster.PosterActivity2;
import com.dradeza.zenbeza.ui.poster.PosterActivity2_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class PosterActivity2_ClickListener2 extends DebouncingOnClickListener {

    public final PosterActivity2_ViewBinding binding;
    public final PosterActivity2 target;

    public PosterActivity2_ClickListener2(PosterActivity2_ViewBinding binding, PosterActivity2 target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * Runs from the base class onClick once the debounce check lets the click through.
     */
    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
