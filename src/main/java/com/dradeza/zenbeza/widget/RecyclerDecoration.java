/*
 * getItemOffsets reserves the divider's intrinsic size after every item, and onDraw paints the
 * divider into that gap for each attached child. The two must agree on orientation, or lines are
 * drawn over items or into empty space.
 */
package com.dradeza.zenbeza.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a drawable as the divider between items: a horizontal line under each row of a vertical
 * list (HORIZONTAL_LINE), or a vertical line after each item of a horizontal list (VERTICAL_LINE),
 * inset by the given margin at both ends.
 */
public class RecyclerDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL_LINE = 0;
    public static final int VERTICAL_LINE = 1;

    /**
     * Only 0 selects a horizontal line; any other value, not just 1, is drawn as a vertical line.
     */
    public final int orientation;
    public final Drawable divider;
    public final int margin;

    public RecyclerDecoration(Context context, int orientation, int drawableId, int margin) {
        this.orientation = orientation;
        this.divider = ContextCompat.getDrawable(context, drawableId);
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (orientation == HORIZONTAL_LINE) {
            // The space is reserved under every item, including the last one.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the children currently attached are drawn, so off-screen items cost nothing.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == HORIZONTAL_LINE) {
                // The line starts below the child's bottom margin. Example: bottom 200,
                // bottomMargin 8 and intrinsic height 2 give top 208 and bottom 210. With parent
                // width 1080, no padding and margin 32, it runs from 32 to 1048.
                int top = child.getBottom() + params.bottomMargin;
                divider.setBounds(parent.getPaddingLeft() + margin, top,
                        parent.getWidth() - parent.getPaddingRight() - margin, top + divider.getIntrinsicHeight());
            } else {
                // The same calculation turned sideways: the line starts after the right margin and
                // is inset by margin from the top and bottom padding.
                int left = child.getRight() + params.rightMargin;
                divider.setBounds(left, parent.getPaddingTop() + margin,
                        left + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom() - margin);
            }
            // One drawable is reused for every child; its bounds are set again just before each
            // draw.
            divider.draw(c);
        }
    }
}
