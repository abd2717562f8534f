package poster;

import android.view.View;

import com.dradeza.zenbeza.ui.poster.PosterActivity;
import com.dradeza.zenbeza.ui.poster.PosterActivity_ViewBinding;

import c.a.c_2;

/**
 * Same as the first listener, so only the view passed in tells the clicks apart.
 */
public class PosterActivity_ClickListener2 extends c_2 {

    public final PosterActivity_ViewBinding binding;
    public final PosterActivity target;

    public PosterActivity_ClickListener2(PosterActivity_ViewBinding binding, PosterActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void xa(View view) {
        target.onClick(view);
    }
}
