package com.dradeza.zenbeza.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dradeza.zenbeza.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A TabLayout whose tabs carry a custom text view (id tab_item_text), so callers can restyle them.
 */
public class EnhanceTabLayout extends FrameLayout {
    public TabLayout mTabLayout;
    public List<android.view.View> mCustomViewList = new ArrayList<>();

    public EnhanceTabLayout(Context context) {
        this(context, null);
    }

    public EnhanceTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTabLayout = new TabLayout(context);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.colorPrimary));
        addView(mTabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TabLayout getTabLayout() {
        return mTabLayout;
    }

    public List<android.view.View> getCustomViewList() {
        return mCustomViewList;
    }

    public void addTab(String title) {
        TextView textView = new TextView(getContext());
        textView.setId(R.id.tab_item_text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(14);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color22));
        textView.setText(title);
        mCustomViewList.add(textView);
        mTabLayout.addTab(mTabLayout.newTab().setCustomView(textView));
    }

    public void addOnTabSelectedListener(TabLayout.OnTabSelectedListener listener) {
        mTabLayout.addOnTabSelectedListener(listener);
    }

    /**
     * A tap on a tab moves the pager; the pager moving the tabs is the caller's
     * TabLayoutOnPageChangeListener. The custom tabs are kept, and the pager opens on the tab
     * already selected.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        if (mTabLayout.getSelectedTabPosition() > 0) {
            viewPager.setCurrentItem(mTabLayout.getSelectedTabPosition(), false);
        }
    }
}
