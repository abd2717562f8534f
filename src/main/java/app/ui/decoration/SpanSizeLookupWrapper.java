/*
 * Span size lookup that gives items of one view type the full span count and passes every other
 * position to the wrapped lookup.
 */
package app.ui.decoration;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SpanSizeLookupWrapper extends GridLayoutManager.SpanSizeLookup {
  public final RecyclerView.Adapter adapter;

  public final GridLayoutManager layoutManager;

  public final GridLayoutManager.SpanSizeLookup delegate;

  public final int fullSpanViewType;

  public SpanSizeLookupWrapper(RecyclerView.Adapter adapter, int fullSpanViewType, GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup delegate) {
    this.adapter = adapter;
    this.fullSpanViewType = fullSpanViewType;
    this.layoutManager = layoutManager;
    this.delegate = delegate;
  }

  @Override
  public int getSpanSize(int position) {
    if (adapter.getItemViewType(position) == fullSpanViewType) {
      return layoutManager.getSpanCount();
    }

    // Without a delegate, each other item takes one span. For example, with 3 spans a full-span
    // item takes 3 and the others take 1.
    return delegate != null ? delegate.getSpanSize(position) : 1;
  }
}
