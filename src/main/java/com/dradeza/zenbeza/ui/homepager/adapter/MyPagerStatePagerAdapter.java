/*
 * Serves a caller-supplied list of fragments to a ViewPager, one page per entry, with the behavior
 * flag passed to the base adapter.
 */
package com.dradeza.zenbeza.ui.homepager.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * ViewPager显示的内容自定义
 */
public class MyPagerStatePagerAdapter extends FragmentStatePagerAdapter {

    public List<Fragment> fragments;

    /**
     * style is the FragmentStatePagerAdapter behavior flag and goes straight to super.
     */
    public MyPagerStatePagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, int style) {
        super(fm, style);
        // The list is kept by reference, not copied.
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the same stored instance on each call for a position.
        return fragments.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Does not call super, so pages are never removed
    }
}
