// Stand-in for the aboomy Banner (not served here): shrinks the pages beside the current one.
package com.to.aboomy.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleInTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * distance;
        // scale toward the edge that faces the current page
        page.setPivotX(position < 0 ? page.getWidth() : 0);
        page.setPivotY(page.getHeight() / 2f);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
