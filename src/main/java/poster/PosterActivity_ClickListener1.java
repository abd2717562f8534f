/*
 * Forwards a debounced click on a bound view to PosterActivity.onClick, passing the View so the
 * activity's one handler can act on the view that was tapped.
 */
package poster;

import android.view.View;

import com.dradeza.zenbeza.ui.poster.PosterActivity;
import com.dradeza.zenbeza.ui.poster.PosterActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class PosterActivity_ClickListener1 extends DebouncingOnClickListener {

    public final PosterActivity_ViewBinding binding;
    public final PosterActivity target;

    public PosterActivity_ClickListener1(PosterActivity_ViewBinding binding, PosterActivity target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * The Butterknife debouncing base class calls this and drops taps that come too soon after the
     * last one.
     */
    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
