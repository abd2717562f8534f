/*
 * Makes items of one view type fill a whole row, in both grid and staggered grid RecyclerView
 * layouts.
 */
package app.ui.decoration;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SpanHelper {

  public static void installFullSpanLookup(RecyclerView recyclerView, RecyclerView.Adapter adapter, int fullSpanViewType) {
    // Does nothing unless a layout manager is already set and it is a GridLayoutManager. The
    // existing lookup becomes the wrapper's delegate, so repeated calls nest wrappers.
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    if (layoutManager instanceof GridLayoutManager) {
      GridLayoutManager gridLayoutManager = (GridLayoutManager)layoutManager;
      GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
      gridLayoutManager.setSpanSizeLookup(
          new SpanSizeLookupWrapper(adapter, fullSpanViewType, gridLayoutManager, spanSizeLookup));
    }
  }

  public static void setViewHolderFullSpan(RecyclerView.ViewHolder holder, RecyclerView.Adapter adapter, int fullSpanViewType) {
    // Only staggered grid params are changed. Setting false for other view types also clears a
    // full-span flag left over from a recycled holder.
    ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
    if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
      StaggeredGridLayoutManager.LayoutParams staggeredLayoutParams =
          (StaggeredGridLayoutManager.LayoutParams)layoutParams;
      // 满屏
      staggeredLayoutParams.setFullSpan(adapter.getItemViewType(holder.getLayoutPosition()) == fullSpanViewType);
    }
  }
}
