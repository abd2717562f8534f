// Stand-in for the aboomy Banner (not served here): a ViewPager of item pages made by a HolderCreator, with an indicator, turning by itself while shown.
package com.to.aboomy.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Banner extends RelativeLayout {

    private static final long AUTO_TURNING_TIME = 3000;

    private final ViewPager mViewPager;
    private final List<Object> mItems = new ArrayList<>();
    private Indicator mIndicator;
    private HolderCreator mHolderCreator;

    private final Runnable mTurning = new Runnable() {
        @Override
        public void run() {
            if (mItems.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mItems.size(), true);
                postDelayed(this, AUTO_TURNING_TIME);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setIndicator(Indicator indicator) {
        if (mIndicator != null) {
            removeView(mIndicator.getView());
            mViewPager.removeOnPageChangeListener(mIndicator);
        }
        mIndicator = indicator;
        addView(indicator.getView(), indicator.getParams());
        mViewPager.addOnPageChangeListener(indicator);
        indicator.initIndicatorCount(mItems.size());
        return this;
    }

    public Banner setHolderCreator(HolderCreator holderCreator) {
        mHolderCreator = holderCreator;
        return this;
    }

    public Banner setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        mViewPager.setPageTransformer(reverseDrawingOrder, transformer);
        return this;
    }

    /** Time in ms that turning to the next page takes (ViewPager has no setter, so its scroller is replaced). */
    public Banner setPagerScrollDuration(long duration) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(mViewPager, new Scroller(getContext(), new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, (int) duration);
                }
            });
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public Banner setPages(List<?> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mItems.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = mHolderCreator.createView(getContext(), position, mItems.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        if (mIndicator != null) {
            mIndicator.initIndicatorCount(mItems.size());
        }
        startTurning();
        return this;
    }

    private void startTurning() {
        removeCallbacks(mTurning);
        if (isAttachedToWindow()) {
            postDelayed(mTurning, AUTO_TURNING_TIME);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurning);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // no turning while a finger holds the pages
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mTurning);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startTurning();
        }
        return super.dispatchTouchEvent(ev);
    }
}
