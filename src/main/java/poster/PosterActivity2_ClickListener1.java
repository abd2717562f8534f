package poster;

import android.view.View;

import com.dradeza.zenbeza.ui.poster.PosterActivity2;
import com.dradeza.zenbeza.ui.poster.PosterActivity2_ViewBinding;

import c.a.c_2;

/**
 * Passes each click straight to PosterActivity2.onClick with the clicked view.
 */
public class PosterActivity2_ClickListener1 extends c_2 {

    public final PosterActivity2_ViewBinding binding;
    public final PosterActivity2 target;

    public PosterActivity2_ClickListener1(PosterActivity2_ViewBinding binding, PosterActivity2 target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void xa(View view) {
        target.onClick(view);
    }
}
