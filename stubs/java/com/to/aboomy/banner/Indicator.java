// Stand-in for the aboomy Banner (not served here): a page indicator the banner places over its pages.
package com.to.aboomy.banner;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

public interface Indicator extends ViewPager.OnPageChangeListener {

    void initIndicatorCount(int pagerCount);

    View getView();

    RelativeLayout.LayoutParams getParams();
}
