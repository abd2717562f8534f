/*
 * Draws the label at the original left padding and widens the left padding by the label's width,
 * so typed text starts after the label. The label is painted in onDraw and never enters the
 * editable text.
 */
package com.dradeza.zenbeza.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input with a fixed label drawn before the text; getText() holds only what the user typed.
 */
public class FixedEditText extends AppCompatEditText {
    public String fixedText = "";
    /**
     * Captured once in the constructor, so every label's width is added to the padding from the
     * layout, not to an earlier label's padding.
     */
    public int basePaddingLeft;

    public FixedEditText(Context context) {
        this(context, null);
    }

    public FixedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public FixedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        basePaddingLeft = getPaddingLeft();
    }

    public void setFixedText(String text) {
        fixedText = text == null ? "" : text;
        // The width is measured with the paint as it is now. Example: base padding 16 and a label
        // 40 pixels wide give a left padding of 56.
        setPadding(basePaddingLeft + (int) getPaint().measureText(fixedText), getPaddingTop(), getPaddingRight(),
                getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The canvas is already shifted by the horizontal scroll, so adding getScrollX() keeps the
        // label still while long text scrolls.
        canvas.drawText(fixedText, basePaddingLeft + getScrollX(), getBaseline(), getPaint());
    }
}
