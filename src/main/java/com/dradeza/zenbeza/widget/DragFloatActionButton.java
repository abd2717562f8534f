/*
 * Turns each touch sequence into either a drag that moves the view within its parent's bounds, or
 * a click when the finger never moved past the system touch slop. The down, move and up events
 * share state through lastX, lastY and dragging, so each sequence must start with ACTION_DOWN to
 * reset them.
 */
package com.dradeza.zenbeza.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A floating image button that can be dragged inside its parent; a touch that does not move is a
 * click.
 */
public class DragFloatActionButton extends AppCompatImageView {
    /**
     * Screen (raw) coordinates of the last handled event. Raw values are used because
     * view-relative ones would shift as the view itself moves.
     */
    public float lastX;
    public float lastY;
    /**
     * Set by the first move past the slop and kept until the next ACTION_DOWN; it decides whether
     * the up event clicks.
     */
    public boolean dragging;

    public DragFloatActionButton(Context context) {
        this(context, null);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Until a click listener is set (the advert has loaded) touches pass through.
        if (!isClickable()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                dragging = false;
                setPressed(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Until dragging starts, both axes must stay under the slop. lastX and lastY are
                // not updated here, so the distance is measured from the down point: with a slop
                // of 8, moves of 5 and then 10 pixels start a drag on the second move.
                if (!dragging && Math.abs(dx) < slop && Math.abs(dy) < slop) {
                    return true;
                }
                dragging = true;
                View parent = (View) getParent();
                if (parent != null) {
                    // Clamps the view inside the parent. Example: parent width 1080, view width
                    // 120, x 1000, dx 50 gives min(1050, 960) = 960. If the parent is narrower
                    // than the view, max() pins it at 0.
                    setX(Math.max(0, Math.min(getX() + dx, parent.getWidth() - getWidth())));
                    setY(Math.max(0, Math.min(getY() + dy, parent.getHeight() - getHeight())));
                }
                // Updated only after a move, so each delta counts the motion since the last step
                // applied.
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                // Only a touch that never became a drag is a click.
                if (!dragging) {
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture clears the pressed state but never clicks.
                setPressed(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
