/*
 * Static helpers that place a divider drawable just outside one edge of an item view, past that
 * side's margin, and draw it on the given canvas. Each method builds the band from the view's
 * current bounds, its margin layout params and the divider's intrinsic size, then calls setBounds
 * and draw. The WithEnds variants lengthen the band by the divider's thickness at both ends, so it
 * reaches across the corners where dividers on neighbouring edges meet.
 */
package app.ui.decoration;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * 用于drawables绘制
 */

public class MarginDecorationDrawer {
    /**
     * 绘制（view）指定方向上的分割线
     *
     * @param c             canvas
     * @param divider       分割线
     * @param itemView      draw的参考view
     * @param marginLayoutParams marginLayoutParams
     */

    public static void drawRightEdge(Canvas c, Drawable divider, View itemView, ViewGroup.MarginLayoutParams marginLayoutParams) {
        // The band spans the view's height plus its top and bottom margins, and starts just past
        // the right margin. For example, top 100, bottom 200, right 300, all margins 8 and divider
        // width 2 give left 308, right 310, top 92, bottom 208.
        int top = itemView.getTop() - marginLayoutParams.topMargin;
        int bottom = itemView.getBottom() + marginLayoutParams.bottomMargin;
        int left = itemView.getRight() + marginLayoutParams.rightMargin;
        // Thickness comes from getIntrinsicWidth, so the divider must report a positive intrinsic
        // width. A drawable without one reports -1 and yields an empty band.
        int right = left + divider.getIntrinsicWidth();
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
    }

    public static void drawRightEdgeWithEnds(Canvas c, Drawable divider, View itemView, ViewGroup.MarginLayoutParams marginLayoutParams) {
        // Same band as drawRightEdge, but grown by the divider's intrinsic height at each end.
        // With the numbers above and a height of 2, it runs from 90 to 210, covering the corners
        // next to the top and bottom dividers.
        int top = itemView.getTop() - marginLayoutParams.topMargin - divider.getIntrinsicHeight();
        int bottom = itemView.getBottom() + marginLayoutParams.bottomMargin + divider.getIntrinsicHeight();

        int left = itemView.getRight() + marginLayoutParams.rightMargin;
        int right = left + divider.getIntrinsicWidth();
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
    }

    /**
     * 绘制（view）指定方向上的分割线
     *
     * @param c             canvas
     * @param divider       分割线
     * @param itemView      draw的参考view
     * @param marginLayoutParams marginLayoutParams
     */
    public static void drawBottomEdge(Canvas c, Drawable divider, View itemView, ViewGroup.MarginLayoutParams marginLayoutParams) {
        // Horizontal band below the view, as wide as the view plus both side margins and as tall
        // as the divider's intrinsic height.
        int left = itemView.getLeft() - marginLayoutParams.leftMargin;
        int right = itemView.getRight() + marginLayoutParams.rightMargin;
        int top = itemView.getBottom() + marginLayoutParams.bottomMargin;
        int bottom = top + divider.getIntrinsicHeight();
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
    }

    public static void drawBottomEdgeWithEnds(Canvas c, Drawable divider, View itemView, ViewGroup.MarginLayoutParams marginLayoutParams) {
        // Widened by the divider's intrinsic width on each side, mirroring the vertical WithEnds
        // variants.
        int left = itemView.getLeft() - marginLayoutParams.leftMargin - divider.getIntrinsicWidth();
        int right = itemView.getRight() + marginLayoutParams.rightMargin + divider.getIntrinsicWidth();
        int top = itemView.getBottom() + marginLayoutParams.bottomMargin;
        int bottom = top + divider.getIntrinsicHeight();
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
    }

    /**
     * 绘制（view）指定方向上的分割线
     *
     * @param c             canvas
     * @param divider       分割线
     * @param itemView      draw的参考view
     * @param marginLayoutParams marginLayoutParams
     */
    public static void drawTopEdge(Canvas c, Drawable divider, View itemView, ViewGroup.MarginLayoutParams marginLayoutParams) {
        int left = itemView.getLeft() - marginLayoutParams.leftMargin;
        int right = itemView.getRight() + marginLayoutParams.rightMargin;
        // Mirror of the bottom case: the band's bottom sits at the top margin's outer edge and the
        // band grows upward.
        int bottom = itemView.getTop() - marginLayoutParams.topMargin;
        int top = bottom - divider.getIntrinsicHeight();
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
    }

    public static void drawTopEdgeWithEnds(Canvas c, Drawable divider, View itemView, ViewGroup.MarginLayoutParams marginLayoutParams) {
        int left = itemView.getLeft() - marginLayoutParams.leftMargin - divider.getIntrinsicWidth();
        int right = itemView.getRight() + marginLayoutParams.rightMargin + divider.getIntrinsicWidth();
        int bottom = itemView.getTop() - marginLayoutParams.topMargin;
        int top = bottom - divider.getIntrinsicHeight();
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
    }

    /**
     * 绘制（view）指定方向上的分割线
     *
     * @param c             canvas
     * @param divider       分割线
     * @param itemView      draw的参考view
     * @param marginLayoutParams marginLayoutParams
     */
    public static void drawLeftEdge(Canvas c, Drawable divider, View itemView, ViewGroup.MarginLayoutParams marginLayoutParams) {
        int top = itemView.getTop() - marginLayoutParams.topMargin;
        int bottom = itemView.getBottom() + marginLayoutParams.bottomMargin;
        // Mirror of the right case: the band ends at the left margin's outer edge and grows
        // leftward by the intrinsic width.
        int right = itemView.getLeft() - marginLayoutParams.leftMargin;
        int left = right - divider.getIntrinsicWidth();
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
    }

    public static void drawLeftEdgeWithEnds(Canvas c, Drawable divider, View itemView, ViewGroup.MarginLayoutParams marginLayoutParams) {
        int top = itemView.getTop() - marginLayoutParams.topMargin - divider.getIntrinsicHeight();
        int bottom = itemView.getBottom() + marginLayoutParams.bottomMargin + divider.getIntrinsicHeight();
        int right = itemView.getLeft() - marginLayoutParams.leftMargin;
        int left = right - divider.getIntrinsicWidth();
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
    }
}
