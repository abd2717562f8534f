/*
 * Sets the spacing of the poster RecyclerView by giving every item a 10 dp bottom offset and no
 * other offset.
 */
package poster;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradeza.zenbeza.ui.poster.PosterActivity2;

import app.util.AppUtils;

/**
 * DESC 海报列表分隔
 */

public class PosterActivity2_ItemDecoration extends RecyclerView.ItemDecoration {

    public final PosterActivity2 activity;

    public PosterActivity2_ItemDecoration(PosterActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Only the bottom is set, so the left, top and right offsets stay at the zero RecyclerView
        // supplies, and items sit flush sideways; dp2px makes the gap depend on screen density.
        outRect.bottom = AppUtils.dp2px(10);
    }
}
