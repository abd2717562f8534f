/*
 * Binds VideoPage's view fields to views in its layout and clears them again, in the ButterKnife
 * Unbinder pattern. One constructor searches the page's window decor view, and the other searches
 * any root view it is given. Both fill every field in one pass, so each listed ID must be present.
 * unbind() drops the target first and then nulls each field it set, so a second call throws.
 */
package com.dradeza.zenbeza.video;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.video.player.EdVideoPlayer;

public class VideoPage_ViewBinding implements Unbinder {
  public VideoPage target;

  @UiThread
  public VideoPage_ViewBinding(VideoPage target) {
    // Delegates with the window's decor view as the search root, so the page's content must
    // already be in place or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPage_ViewBinding(VideoPage target, View source) {
    this.target = target;

    // Each lookup finds the ID under source and casts it to the given class. The quoted field name
    // is used only in the error raised when the view is missing or has the wrong type.
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", EdVideoPlayer.class);
    target.mVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'mVideoTitle'", TextView.class);
    target.mVideoDesc = Utils.findRequiredViewAsType(source, R.id.tv_video_desc, "field 'mVideoDesc'", TextView.class);
    target.mPlayerNum = Utils.findRequiredViewAsType(source, R.id.tv_play_num, "field 'mPlayerNum'", TextView.class);
    target.mVideoLesson = Utils.findRequiredViewAsType(source, R.id.tv_video_lesson, "field 'mVideoLesson'", TextView.class);
    target.mVideoTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_video_tab, "field 'mVideoTabLayout'", ConstraintLayout.class);
    target.mVideoIntroduceTab = Utils.findRequiredViewAsType(source, R.id.tv_video_introduce, "field 'mVideoIntroduceTab'", TextView.class);
    // This lookup has no class argument, so there is no type check: the field takes whatever View
    // sits at this ID.
    target.mVideoIntroduceLine = Utils.findRequiredView(source, R.id.view_video_introduce_line, "field 'mVideoIntroduceLine'");
    target.mVideoCategoryTab = Utils.findRequiredViewAsType(source, R.id.tv_video_category, "field 'mVideoCategoryTab'", TextView.class);
    target.mVideoCategoryLogo = Utils.findRequiredViewAsType(source, R.id.iv_video_category, "field 'mVideoCategoryLogo'", ImageView.class);
    target.mVideoCategoryLine = Utils.findRequiredView(source, R.id.view_video_category_line, "field 'mVideoCategoryLine'");
    target.mHourDividerView = Utils.findRequiredView(source, R.id.view_hour_detail_divider, "field 'mHourDividerView'");
    target.mCourseDetailLayout = Utils.findRequiredView(source, R.id.ll_course_detail, "field 'mCourseDetailLayout'");
    target.mHourDetailView = Utils.findRequiredViewAsType(source, R.id.web_hour_detail, "field 'mHourDetailView'", WebView.class);
    target.mVideoBuyCourseTv = Utils.findRequiredViewAsType(source, R.id.tv_video_buy_course, "field 'mVideoBuyCourseTv'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager_video_detail, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPage target = this.target;
    // Makes unbind one-shot. After the first call target is null, and any later call throws
    // instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the page from holding its views after teardown; any later read of
    // these fields gets null.
    target.mVideoPlayer = null;
    target.mVideoTitle = null;
    target.mVideoDesc = null;
    target.mPlayerNum = null;
    target.mVideoLesson = null;
    target.mVideoTabLayout = null;
    target.mVideoIntroduceTab = null;
    target.mVideoIntroduceLine = null;
    target.mVideoCategoryTab = null;
    target.mVideoCategoryLogo = null;
    target.mVideoCategoryLine = null;
    target.mHourDividerView = null;
    target.mCourseDetailLayout = null;
    target.mHourDetailView = null;
    target.mVideoBuyCourseTv = null;
    target.mViewPager = null;
  }
}
