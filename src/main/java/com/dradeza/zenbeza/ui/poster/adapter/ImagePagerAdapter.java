/*
 * Supplies ViewPager pages for a list of posters, with one center-cropped ImageView per PosterData
 * entry. Each page is created on demand in instantiateItem, which starts a Glide bitmap load of
 * the poster image into a QrPosterTarget. That target is given this adapter, the page position and
 * the view. Pages are removed from the container when the pager destroys them. One optional
 * listener is shared by every page and fires on a tap anywhere on any page.
 */
package com.dradeza.zenbeza.ui.poster.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.bean.main.login.PosterData;

import app.poster.image.QrPosterTarget;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    public Context context;
    /**
     * addAll clears and refills this same list object, so the list the caller passed to the
     * constructor changes too.
     */
    public List<PosterData> list;
    public PageClickListener listener;
    /**
     * Starts empty; this class only creates it and returns it through getBitmaps.
     */
    public List<Bitmap> bitmaps;

    public ImagePagerAdapter(Context context, List<PosterData> list) {
        this.context = context;
        this.list = list;
        this.bitmaps = new ArrayList<>();
    }

    public interface PageClickListener {
        void onClick();
    }

    public void setClickListener(PageClickListener listener) {
        this.listener = listener;
    }

    public void addAll(List<PosterData> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are matched by identity, because instantiateItem returns the ImageView itself as
        // the page object.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The field is read at tap time, so a listener set after pages already exist still takes
        // effect.
        imageView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick();
            }
        });
        // Glide is given the application instance, so the load follows the application's lifetime
        // rather than an activity's.
        Glide.with(ZenbeZaApp.getInstance())
                .asBitmap()
                .load(list.get(position).getPosterImg())
                .into(new QrPosterTarget(this, position, imageView));
        container.addView(imageView);
        return imageView;
    }


    public List<Bitmap> getBitmaps() {
        return bitmaps;
    }
}
