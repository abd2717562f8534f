/*
 * Keeps the page's tab strip and stored current tab in step with swipes in the pager; scroll
 * progress and scroll state are ignored.
 */
package app.video.wiring;

import androidx.viewpager.widget.ViewPager;

import com.dradeza.zenbeza.video.VideoPage;

public class VideoPageChangeListener implements ViewPager.OnPageChangeListener {

    public final VideoPage videoPage;

    public VideoPageChangeListener(VideoPage videoPage) {
        this.videoPage = videoPage;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // updateTabState runs while the stored current tab still holds the previous position.
        VideoPage.updateTabState(videoPage, position);
        VideoPage.setCurrentTab(videoPage, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
