// Stand-in for PinnedSectionItemDecoration (not served here): keeps the header row of the section on screen pinned at the top of the list.
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a freshly bound copy of the nearest header row above the list's top over the rows, pushed
 * up by the next header as it arrives, with an optional divider under each header. The copy is
 * only drawn, so touches on it reach the rows beneath, while the library's decoration can also
 * pass clicks on the pinned header to a listener set on its Builder.
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final int mPinnedViewType;
    private final int mDividerId;
    private final boolean mEnableDivider;
    private Drawable mDivider;
    // the pinned copy of the current header, bound again on each draw so it follows data changes
    private RecyclerView.ViewHolder mPinnedHolder;

    private PinnedHeaderItemDecoration(Builder builder) {
        mPinnedViewType = builder.pinnedViewType;
        mDividerId = builder.dividerId;
        mEnableDivider = builder.enableDivider;
    }

    private boolean isPinned(RecyclerView.Adapter<?> adapter, int position) {
        return position >= 0 && position < adapter.getItemCount() && adapter.getItemViewType(position) == mPinnedViewType;
    }

    private Drawable divider(RecyclerView parent) {
        if (mDivider == null && mEnableDivider && mDividerId != 0) {
            mDivider = ContextCompat.getDrawable(parent.getContext(), mDividerId);
        }
        return mEnableDivider ? mDivider : null;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Drawable divider = divider(parent);
        int position = parent.getChildAdapterPosition(view);
        if (divider != null && parent.getAdapter() != null && isPinned(parent.getAdapter(), position)) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // a divider under each header row
        Drawable divider = divider(parent);
        if (divider == null || parent.getAdapter() == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isPinned(parent.getAdapter(), parent.getChildAdapterPosition(child))) {
                divider.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + divider.getIntrinsicHeight());
                divider.draw(c);
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int firstPosition = parent.getChildAdapterPosition(first);
        int headerPosition = firstPosition;
        while (headerPosition >= 0 && !isPinned(adapter, headerPosition)) {
            headerPosition--;
        }
        if (headerPosition < 0 || (headerPosition == firstPosition && first.getTop() >= parent.getPaddingTop())) {
            // no section above the list's top, or its header is fully in view
            return;
        }
        View header = pinnedView(parent, adapter, headerPosition);
        // the next section's header pushes the pinned one up as it arrives
        int offset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > headerPosition && isPinned(adapter, position)) {
                int top = child.getTop() - parent.getPaddingTop();
                if (top < header.getHeight()) {
                    offset = top - header.getHeight();
                }
                break;
            }
        }
        int save = c.save();
        c.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
        header.draw(c);
        Drawable divider = divider(parent);
        if (divider != null) {
            divider.setBounds(0, header.getHeight(), header.getWidth(), header.getHeight() + divider.getIntrinsicHeight());
            divider.draw(c);
        }
        c.restoreToCount(save);
    }

    @SuppressWarnings("unchecked")
    private View pinnedView(RecyclerView parent, RecyclerView.Adapter adapter, int position) {
        if (mPinnedHolder == null) {
            mPinnedHolder = adapter.createViewHolder(parent, mPinnedViewType);
        }
        adapter.bindViewHolder(mPinnedHolder, position);
        View view = mPinnedHolder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        int height = view.getLayoutParams() != null && view.getLayoutParams().height > 0
                ? View.MeasureSpec.makeMeasureSpec(view.getLayoutParams().height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), height);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    public static class Builder {

        private final int pinnedViewType;
        private int dividerId;
        private boolean enableDivider;

        public Builder(int pinnedViewType) {
            this.pinnedViewType = pinnedViewType;
        }

        public Builder setDividerId(int dividerId) {
            this.dividerId = dividerId;
            return this;
        }

        public Builder enableDivider(boolean enableDivider) {
            this.enableDivider = enableDivider;
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }
}
