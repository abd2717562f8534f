// Stand-in for the aboomy Banner (not served here): a row of dots (style 0) or dashes (other styles), the current page in the selector color.
package com.to.aboomy.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;

public class IndicatorView extends View implements Indicator {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mSpacing;
    private int mCount;
    private int mSelected;
    private int mColor = 0x88FFFFFF;
    private int mSelectorColor = Color.WHITE;
    private int mStyle;

    public IndicatorView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mSpacing = 6 * density;
    }

    public IndicatorView setIndicatorColor(int color) {
        mColor = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int color) {
        mSelectorColor = color;
        invalidate();
        return this;
    }

    /** 0 draws dots, any other style dashes. */
    public IndicatorView setIndicatorStyle(int style) {
        mStyle = style;
        requestLayout();
        invalidate();
        return this;
    }

    private float itemWidth() {
        return mStyle == 0 ? 2 * mRadius : 6 * mRadius;
    }

    @Override
    public void initIndicatorCount(int pagerCount) {
        mCount = pagerCount;
        mSelected = 0;
        setVisibility(pagerCount > 1 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public RelativeLayout.LayoutParams getParams() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.bottomMargin = (int) (mSpacing * 1.5f);
        return params;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = mCount == 0 ? 0 : (int) Math.ceil(mCount * itemWidth() + (mCount - 1) * mSpacing);
        setMeasuredDimension(width, (int) Math.ceil(2 * mRadius));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = 0;
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mSelected ? mSelectorColor : mColor);
            if (mStyle == 0) {
                canvas.drawCircle(left + mRadius, mRadius, mRadius, mPaint);
            } else {
                canvas.drawRoundRect(left, mRadius / 2, left + itemWidth(), mRadius * 1.5f, mRadius / 2, mRadius / 2, mPaint);
            }
            left += itemWidth() + mSpacing;
        }
    }

    @Override
    public void onPageSelected(int position) {
        mSelected = position;
        invalidate();
    }

    /**
     * Scroll offsets are ignored here, so the highlight jumps only once a page is selected.
     * Aboomy's IndicatorView moves it along with the scroll.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
