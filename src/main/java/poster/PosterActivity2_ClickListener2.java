package poster;

import android.view.View;

import com.dradeza.zenbeza.ui.poster.PosterActivity2;
import com.dradeza.zenbeza.ui.poster.PosterActivity2_ViewBinding;

import c.a.c_2;

/**
 * Same as the first listener, so only the view passed in tells the clicks apart.
 */
public class PosterActivity2_ClickListener2 extends c_2 {

    public final PosterActivity2_ViewBinding binding;
    public final PosterActivity2 target;

    public PosterActivity2_ClickListener2(PosterActivity2_ViewBinding binding, PosterActivity2 target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void xa(View view) {
        target.onClick(view);
    }
}
