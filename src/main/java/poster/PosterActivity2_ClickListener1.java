/*
 * Forwards a debounced click from a bound view to PosterActivity2.onClick, passing the View so the
 * activity's single handler can act on whichever view was tapped.
 */
package poster;

import android.view.View;

import com.dradeza.zenbeza.ui.poster.PosterActivity2;
import com.dradeza.zenbeza.ui.poster.PosterActivity2_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class PosterActivity2_ClickListener1 extends DebouncingOnClickListener {

    public final PosterActivity2_ViewBinding binding;
    public final PosterActivity2 target;

    public PosterActivity2_ClickListener1(PosterActivity2_ViewBinding binding, PosterActivity2 target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * The Butterknife debouncing base class calls this and ignores taps that follow too quickly.
     */
    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
