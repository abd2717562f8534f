/*
 * Handles poster pager swipes. For each newly selected page it stores the adapter's bitmap at that
 * position as the activity's current poster, if the adapter holds any bitmaps, and then asks the
 * activity to load the poster for that position.
 */
package poster;

import androidx.viewpager.widget.ViewPager;

import com.dradeza.zenbeza.ui.poster.PosterActivity;

public class PosterActivity_PageChangeListener implements ViewPager.OnPageChangeListener {

    public final PosterActivity activity;

    public PosterActivity_PageChangeListener(PosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // The guard checks only that the list is non-null and non-empty, so get(position) needs at
        // least position + 1 entries; for page 2 that means three bitmaps.
        if (PosterActivity.getPagerAdapter(activity).getBitmaps() != null && PosterActivity.getPagerAdapter(activity).getBitmaps().size() > 0) {
            PosterActivity.setPosterBitmap(activity, PosterActivity.getPagerAdapter(activity).getBitmaps().get(position));
        }

        // Runs whether or not a bitmap was stored above, so a page is loaded even before any
        // bitmaps exist.
        PosterActivity.loadPoster(activity, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
