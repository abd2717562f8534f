/*
 * This activity plays either a single lesson or a course's lessons in an embedded GSY video
 * player, with intro and catalog tabs, a purchase entry, screen casting and sharing. onCreate
 * reads the intent extras, configures the player and calls loadData, which asks BuyPresenter for
 * either the course summary or the full lesson detail. The results come back through the view
 * callbacks showSimpleDetail and showFullDetail, and both of them pass through renderHour, which
 * resets and restarts the player. hourInfo holds whichever detail arrived last and is read when
 * saving progress, buying, casting and sharing. Listener classes in app.video.wiring reach the
 * page's state through the static accessors at the end.
 */
package com.dradeza.zenbeza.video;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.player.LelinkPlayerImpl;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.base.activity.BaseActivity;
import com.dradeza.zenbeza.ui.course.CoursePayActivity;
import com.dradeza.zenbeza.ui.homepager.adapter.MyPagerStatePagerAdapter;
import com.dradeza.zenbeza.ui.poster.PosterActivity2;
import com.dradeza.zenbeza.ui.webview.WebActivity;
import com.dradeza.zenbeza.video.player.EdVideoPlayer;
import com.dradeza.zenbeza.video.view.ShareLandscapeDialog;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import app.share.dialog.ShareDialog;
import app.share.dialog.ShareItem;
import app.cache.calc.RxBus;
import app.util.AppUtils;
import app.util.ShareHelper;
import d.o.a.m.model.CourseDetail;
import d.o.a.m.model.CourseFullDetail;
import d.o.a.m.model.CourseSimpleDetail;
import d.o.a.m.model.VideoRecord;
import d.o.a.m.contract.BuyContract;
import d.o.a.m.dialog.LinkDialog;
import d.o.a.m.presenter.BuyPresenter;
import app.video.wiring.VideoPageCallback;
import app.video.wiring.ShareDialogListener;
import app.video.wiring.VideoPlayerListener;
import app.video.wiring.LelinkBrowseListener;
import app.video.wiring.DeviceListUpdater;
import app.video.wiring.LelinkConnectListener;
import app.video.wiring.LelinkPlayerErrorListener;
import app.video.wiring.VideoPageChangeListener;
import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 类描述：播放页
 */
public class VideoPage extends BaseActivity<BuyPresenter> implements BuyContract.View {

    /**
     * Intent extra keys that start writes and onCreate reads back, so both sides depend on these
     * same constants.
     */
    public static final String EXTRA_COURSE_ID = "course_id";
    public static final String EXTRA_HOUR_ID = "hour_id";
    public static final String EXTRA_SEEK_TO = "seek_to";
    public static final String EXTRA_IS_VIDEO_MODEL = "is_video_model";

    /**
     * onCreate uses these bound views right after super.onCreate, so they must already be bound by
     * the time that call returns.
     */
    @BindView(R.id.video_player)
    public EdVideoPlayer mVideoPlayer;

    @BindView(R.id.tv_video_title)
    public TextView mVideoTitle;
    @BindView(R.id.tv_play_num)
    public TextView mPlayerNum;
    @BindView(R.id.tv_video_desc)
    public TextView mVideoDesc;

    @BindView(R.id.tv_video_buy_course)
    public TextView mVideoBuyCourseTv;

    @BindView(R.id.ll_course_detail)
    public View mCourseDetailLayout;
    @BindView(R.id.view_hour_detail_divider)
    public View mHourDividerView;
    @BindView(R.id.web_hour_detail)
    public WebView mHourDetailView;

    @BindView(R.id.ll_video_tab)
    public ConstraintLayout mVideoTabLayout;
    @BindView(R.id.tv_video_lesson)
    public TextView mVideoLesson;
    @BindView(R.id.tv_video_introduce)
    public TextView mVideoIntroduceTab;
    @BindView(R.id.view_video_introduce_line)
    public View mVideoIntroduceLine;
    @BindView(R.id.iv_video_category)
    public ImageView mVideoCategoryLogo;
    @BindView(R.id.view_video_category_line)
    public View mVideoCategoryLine;
    @BindView(R.id.tv_video_category)
    public TextView mVideoCategoryTab;
    @BindView(R.id.pager_video_detail)
    public ViewPager mViewPager;

    /**
     * Created in onCreate with rotation disabled; the lock callback toggles it,
     * onBackPressedSupport uses it to return to portrait, and onDestroy releases its listener.
     */
    public OrientationUtils orientationUtils;
    // 入参
    public String courseId = "";
    /**
     * Replaced by switchHour whenever another lesson is loaded, so it always names the lesson
     * currently shown.
     */
    public String hourId = "";
    /**
     * True when a course id was passed. It decides whether loadData fetches the course summary or
     * a single lesson, and which detail views onCreate shows.
     */
    public boolean isCourse = false;
    /**
     * Set from outside through setVideoStarted. It gates configuration forwarding and the player
     * release in onDestroy.
     */
    public boolean isVideoStarted;
    public boolean isPaused;
    // 底部tab管理
    public int currentTab = 0;
    /**
     * Filled once by renderTabs, with the intro fragment at index 0 and the catalog fragment at
     * index 1; an empty list means the tabs are not built yet.
     */
    public List<Fragment> mFragments = new ArrayList<>();
    // 小时详情
    public CourseDetail hourInfo;
    /**
     * Lets only the first renderHour apply the requested video or audio mode, so later lessons
     * keep the mode the user chose.
     */
    public boolean isFirstLoad = true;
    /**
     * Start position in milliseconds. renderHour uses it once and resets it to 0, so lessons
     * switched to later start from the beginning.
     */
    public long seekTo;
    public boolean isVideoMode;
    /**
     * Course-level purchase values copied from the summary; buyCourse reads them only in course
     * mode.
     */
    public boolean needPay = false;
    public String h5Url = "";
    // 投屏
    public LinkDialog castDialog;
    public LelinkPlayerImpl castPlayer;
    /**
     * Posts the device list update to the UI thread, so the device list is only touched there.
     */
    public IBrowseListener browseListener = (resultCode, serviceList) -> runOnUiThread(new DeviceListUpdater(this, serviceList));
    public IConnectListener connectListener = new LelinkConnectListener(this);
    public ILelinkPlayerListener playerListener = new LelinkPlayerErrorListener(this);
    //分享
    public ShareHelper shareHelper;
    public ShareDialog sharePopup;
    public ShareLandscapeDialog shareLandscapeDialog;
    /**
     * Set in onCreate so uploadWatchRecord can measure how long the page stayed open.
     */
    public long startTime;

    // 记录进度
    private void saveProgress() {
        // Records progress only for a lesson with a playable URL. The position is converted from
        // milliseconds to whole seconds, for example 95,400 ms becomes "95".
        if (hourInfo != null && !TextUtils.isEmpty( hourInfo .videoUrl)) {
            long position = mVideoPlayer.getGSYVideoManager().getCurrentPosition() / 1000;
            mPresenter.recordBrowse(hourInfo, courseId, hourId, String.valueOf(position));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_page;
    }

    @Override
    public void initToolbar() {
    }

    /**
     * Convenience entry that starts from position 0 in video mode.
     */
    public static void start(Activity context, String courseId, String hourId) {
        start(context, courseId, hourId, 0, true);
    }

    /**
     * 进入播放页面
     *
     * @param context   上下文
     * @param courseId  课程id, 没有为""
     * @param hourId    课时id
     * @param seekTo    从哪个时间点开始播放(毫秒)
     * @param isVideo   课时是以视频模式开始播放
     */
    public static void start(Activity context, String courseId, String hourId, long seekTo, boolean isVideo) {
        // Packs the four arguments under the EXTRA_ keys; onCreate supplies the defaults true and
        // 0 when an extra is missing.
        Intent starter = new Intent(context, VideoPage.class);
        starter.putExtra(EXTRA_COURSE_ID, courseId);
        starter.putExtra(EXTRA_HOUR_ID, hourId);
        starter.putExtra(EXTRA_SEEK_TO, seekTo);
        starter.putExtra(EXTRA_IS_VIDEO_MODEL, isVideo);
        context.startActivity(starter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards rotation to the player only while playback has started and the page is not
        // paused.
        if (isVideoStarted && !isPaused) {
            mVideoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 入参
        startTime=System.currentTimeMillis();
        courseId = getIntent().getStringExtra(EXTRA_COURSE_ID);
        hourId = getIntent().getStringExtra(EXTRA_HOUR_ID);
        isVideoMode = getIntent().getBooleanExtra(EXTRA_IS_VIDEO_MODEL, true);
        seekTo = getIntent().getLongExtra(EXTRA_SEEK_TO, 0);
        // A null or empty course id selects single-lesson mode.
        isCourse = !TextUtils.isEmpty(courseId);
        // Course mode shows the course detail block; lesson mode shows the lesson HTML view and
        // its divider instead.
        mCourseDetailLayout.setVisibility(isCourse ? View.VISIBLE : View.GONE);
        mHourDetailView.setVisibility(isCourse ? View.GONE : View.VISIBLE);
        mHourDividerView.setVisibility(isCourse ? View.GONE : View.VISIBLE);
        hideHourScrollBar();
        // 绑定
        bindListeners();
        // 初始化视频控件
        mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        mVideoPlayer.getBackButton().setVisibility(View.VISIBLE);
        // Inline layout uses the top offset; the fullscreen button turns it off.
        mVideoPlayer.setTopOffset(true);
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, mVideoPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        // Turns off touch gestures, auto rotation, fullscreen locking and caching, and routes
        // playback events to VideoPageCallback.
        GSYVideoOptionBuilder builder = new GSYVideoOptionBuilder();
        builder.setIsTouchWiget(false)
                .setIsTouchWigetFull(false)
                .setBottomProgressBarDrawable(ContextCompat.getDrawable(ZenbeZaApp.getInstance(), R.drawable.shape_video_progress))
                .setBottomShowProgressBarDrawable(ContextCompat.getDrawable(ZenbeZaApp.getInstance(), R.drawable.shape_video_progress),
                        ContextCompat.getDrawable(ZenbeZaApp.getInstance(), R.drawable.shape_video_bar_thumb))
                .setEnlargeImageRes(R.drawable.ic_video_full)
                .setShrinkImageRes(R.drawable.ic_video_full)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new VideoPageCallback(this))
                .setLockClickListener((view, lock) -> {
                    // Rotation follows the lock state: a locked screen disables it and an unlocked
                    // screen enables it again.
                    if (orientationUtils != null) {
                        orientationUtils.setEnable(!lock);
                    }
                });
        // Applies the options to the player; this has to happen before loadData eventually calls
        // startPlayLogic.
        builder.build(mVideoPlayer);

        //设置全屏按键功能
        mVideoPlayer.getFullscreenButton().setOnClickListener(v -> {
            // Lets OrientationUtils handle the orientation change before the player enters window
            // fullscreen.
            orientationUtils.resolveByClick();
            //直接横屏
            mVideoPlayer.startWindowFullscreen(VideoPage.this, true, true);
            mVideoPlayer.setTopOffset(false);
        });
        // 加载数据
        loadData();
    }

    private void bindListeners() {
        // 购买点击
        mVideoBuyCourseTv.setOnClickListener(v -> buyCourse());
        // 底部切换
        mVideoIntroduceTab.setOnClickListener(v -> switchTab(0));
        mVideoCategoryTab.setOnClickListener(v -> switchTab(1));
        // 退出
        mVideoPlayer.getBackButton().setOnClickListener(v -> onBackPressed());
        // 排序切换
        mVideoCategoryLogo.setOnClickListener(v -> {
            // Reverses the order only when the catalog tab is showing. The logo's selected state
            // is toggled on every reversal, so it mirrors the current order.
            if (currentTab == 1 && mFragments.get(currentTab) instanceof CategoryFragment) {
                boolean isReplace = mVideoCategoryLogo.isSelected();
                mVideoCategoryLogo.setSelected(!isReplace);
                ((CategoryFragment) mFragments.get(currentTab)).reverseOrder();
            }
        });
        // 头部按钮点击
        bindHeadClick();
        // 投屏搜索监听
        ZenbeZaApp.getInstance().getLelinkManager().setOnBrowseListener(browseListener);
    }

    private void bindHeadClick() {
        mVideoPlayer.setHeadClick(new VideoPlayerListener(this));
    }

    private void loadData() {
        // Also rerun by onNewIntent, using the ids already stored in the fields.
        if (isCourse) {
            loadCourseDetail();
        } else {
            loadHour(false);
        }
    }

    private void hideHourScrollBar() {
        // 去掉滚动条
        mHourDetailView.setVerticalScrollBarEnabled(false);
    }

    // 小时信息-加载
    private void loadHour(boolean needPlay) {
        // The loading indicator is dismissed in complete.
        showLoading();
        mPresenter.loadFullDetail(hourId, needPlay);
    }

    // 加载简要信息
    private void loadCourseDetail() {
        showLoading();
        mPresenter.loadSimpleDetail(courseId);
    }

    // 目录列表
    private void loadCategory() {
        // Asks the presenter for the favorite state of the current course and lesson; setFavorite
        // then applies the result to the player.
        mPresenter.checkFavorite(courseId, hourId);
    }

    @Override
    public void complete() {
        dismissLoading();
    }

    private void updateTabState(int index) {
        // INVISIBLE rather than GONE keeps the underline's space, so the tab row does not shift.
        mVideoIntroduceLine.setVisibility(index == 0 ? View.VISIBLE : View.INVISIBLE);
        mVideoCategoryLine.setVisibility(index != 0 ? View.VISIBLE : View.INVISIBLE);
        mVideoIntroduceTab.setSelected(index == 0);
        mVideoCategoryTab.setSelected(index == 1);
    }

    private void switchTab(final int index) {
        // Does nothing for the tab already shown, which avoids a redundant page change.
        if (currentTab == index) return;
        updateTabState(index);
        mViewPager.setCurrentItem(index);
        currentTab = index;
    }

    private void renderTabs(CourseSimpleDetail detail) {
        // The first call builds the fragments and the adapter; later calls only refresh the
        // existing fragments with the new summary.
        if (mFragments.size() == 0) {
            mFragments.add(getTabFragment("VideoIntroduceTag", 0, detail.shortDetail, ""));
            mFragments.add(getTabFragment("VideoCategoryTag", 1, courseId, hourId));
            // With this behavior only the visible tab fragment is resumed.
            MyPagerStatePagerAdapter pagerAdapter = new MyPagerStatePagerAdapter(getSupportFragmentManager(), mFragments, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            mViewPager.setAdapter(pagerAdapter);
            mViewPager.addOnPageChangeListener(new VideoPageChangeListener(this));
        } else {
            // The instanceof checks guard the casts, because the list entries come from
            // getTabFragment and are typed only as Fragment.
            if (mFragments.get(0) instanceof IntroduceFragment) {
                ((IntroduceFragment) mFragments.get(0)).loadContent(detail.shortDetail);
            }
            if (mFragments.get(1) instanceof CategoryFragment) {
                ((CategoryFragment) mFragments.get(1)).loadChapters();
            }
        }
    }

    private Fragment getTabFragment(String tag, int index, String courseId, String hourId) {
        // Reuses a fragment the fragment manager already holds under this tag, for example after
        // the activity is recreated, so no duplicate is added.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            fragment = index == 0 ? IntroduceFragment.getInstance(courseId) : CategoryFragment.getInstance(courseId, hourId);
        }
        return fragment;
    }

    @Override
    public void showBuyError(boolean notExistCourse) {
        // A true flag is ignored; any other load error shows a toast and closes the page.
        if (!notExistCourse) {
            showToast(getString(R.string.load_error_tips));
            finish();
        }
    }

    @Override
    public void setFavorite(boolean isFavorite) {
        // Guarded because the player view may not exist at this point.
        if (mVideoPlayer != null) {
            mVideoPlayer.setCollected(isFavorite);
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // loadData reads the courseId and hourId fields set in onCreate; the new intent's extras
        // are not read here.
        loadData();
    }

    @Override
    public void onPause() {
        // 暂停
        if (mVideoPlayer.isAudioMode()) {
            mVideoPlayer.getCurrentPlayer().onVideoPause();
        }
        super.onPause();
        // Set after super.onPause so onConfigurationChanged stops forwarding rotations while the
        // page is in the background.
        isPaused = true;
    }

    @Override
    public void onResume() {
        // 恢复
        if (mVideoPlayer.isAudioMode()) {
            mVideoPlayer.getCurrentPlayer().onVideoResume(false);
        }
        super.onResume();
        isPaused = false;
    }

    @Override
    public void onDestroy() {
        // 保存播放进度
        saveProgress();
        uploadWatchRecord();
        // 释放投屏
        ZenbeZaApp.getInstance().getLelinkManager().setOnBrowseListener(null);
        if (castPlayer != null) {
            castPlayer.setPlayerListener(null);
            castPlayer.setConnectListener(null);
            castPlayer = null;
        }
        if (mVideoPlayer != null) {
            mVideoPlayer.stopRotateAnimation();
        }
        // 这个事一定要做!!!
        if (isVideoStarted) {
            if (mVideoPlayer.getCurrentPlayer() != null) {
                mVideoPlayer.getCurrentPlayer().release();
            }
        }
        if (orientationUtils != null){
            orientationUtils.releaseListener();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressedSupport() {
        // 关闭分享浮层
        if (shareLandscapeDialog != null && shareLandscapeDialog.isShowing()) {
            shareLandscapeDialog.dismiss();
            return;
        }
        // 横竖切换
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // 翻转模式
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        // The play state is posted after the normal back handling, so it describes the lesson
        // being left.
        super.onBackPressedSupport();
        // 发送播放列表播放状态
        postAudioPlayState();
    }

    private void buyCourse() {
        // Course mode uses the summary fields; lesson mode reads hourInfo, which must be non-null
        // here.
        String h5Url = isCourse ? this.h5Url : hourInfo.h5Url;
        boolean needPay = isCourse ? this.needPay : hourInfo.needPay==11;
        if (needPay) {
            WebActivity.start(this, h5Url);
        } else {
            //跳转支付
            CoursePayActivity.launch(this, getString(R.string.pay_course), courseId, hourId, "2");
        }

    }

    private void postAudioPlayState() {
        // needShow defaults to false, so a page without a playable lesson still posts a record
        // that shows nothing.
        VideoRecord videoRecord = new VideoRecord();
        videoRecord.needShow = false;
        if (mVideoPlayer != null && hourInfo != null && !TextUtils.isEmpty( hourInfo .videoUrl)) {
            videoRecord.courseId = courseId;
            videoRecord.hourId = hourId;
            videoRecord.audioUrl = hourInfo.videoUrl;
            videoRecord.title = hourInfo.title;
            videoRecord.coverImgUrl = hourInfo.coverSmallImg;
            // Kept in milliseconds here, unlike the seconds sent by saveProgress.
            videoRecord.videoPosition = mVideoPlayer.getGSYVideoManager().getCurrentPosition();
            videoRecord.needShow = !mVideoPlayer.isAudioMode();
        }
        // Broadcasts the record on the RxBus so other screens can pick up the playback state.
        RxBus.getDefault().post(videoRecord);
    }

    public void onHourSelected(int hourId) {
        if (this.hourInfo != null && !TextUtils.isEmpty( hourInfo .videoUrl)) return;
        // Loads the chosen lesson with playback requested.
        switchHour(hourId, false);
    }

    public void switchHour(int hourId, boolean autoTrigger) {
        // For automatic switches, the replay button is hidden before the next lesson loads.
        if (autoTrigger) mVideoPlayer.setReplayVisible(false); // 隐藏播放器的重播按钮的ui
        // Must run before hourId changes, so the progress is recorded under the lesson being left.
        saveProgress();
        this.hourId = String.valueOf(hourId);
        this.showLoading();
        mPresenter.loadFullDetail(this.hourId, true);
    }

    // 显示小时详情
    @Override
    public void showFullDetail(CourseFullDetail info, boolean needPlay) {
        // The lesson always renders with needPlay false. On an initial load the favorite state and
        // the HTML intro are also fetched; on a lesson switch (needPlay true) only the player and
        // header change.
        hourInfo = info;
        renderHour(info, false);
        if (!needPlay) {
            loadCategory();
        }
        if (!TextUtils.isEmpty(info.shortDetail) && !needPlay) {
            // Makes every image fit the width, for example "<img src=a>" becomes "<img
            // style='max-width:100%;height:auto;' src=a>".
            String html = info.shortDetail.replace("<img", "<img style='max-width:100%;height:auto;'");
            // The HTML is loaded with a null base URL, so relative links have nothing to resolve
            // against.
            mHourDetailView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    // 显示课程简介
    @Override
    public void showSimpleDetail(CourseSimpleDetail info) {
        hourInfo = info;
        // This flag and h5Url are stored on the page because buyCourse reads them only in course
        // mode.
        needPay =info.needPay==11;
        h5Url = info.h5Url;
        // 总集数
        if (info.totalCourseNum > 0 && info.updateCourseNum > 0) {
            mVideoLesson.setText(getString(R.string.course_total_lesson_tips, info.updateCourseNum, info.totalCourseNum));
            mVideoLesson.setVisibility(View.VISIBLE);
        } else {
            mVideoLesson.setVisibility(View.GONE);
        }
        // 底部价格
        renderPrice(info);
        // needPlay true here decides which pay and empty-URL hints renderHour shows.
        renderHour(info, true);
        // 课时目录
        loadCategory();
        updateTabState(0);
        // 底部tab
        renderTabs(info);
    }

    // 渲染底部价格
    private void renderPrice(CourseDetail hourInfo) {
        // An empty price counts as 0; a non-numeric string makes Float.parseFloat throw.
        float price = !TextUtils.isEmpty(hourInfo.price) ? Float.parseFloat(hourInfo.price) : 0;
        // The buy bar shows only for a paid item with a non-zero price, so "0" or "0.00" hides it.
        mVideoBuyCourseTv.setVisibility((hourInfo.payFlag && price != 0) ? View.VISIBLE : View.GONE);
        mVideoBuyCourseTv.setText(hourInfo.buyTip);
    }

    // 渲染小时
    private void renderHour(CourseDetail hourInfo, boolean needPlay) {
        // 释放播放指针
        if (mVideoPlayer.getCurrentPlayer() != null) {
            // Releases the previous playback before setUp loads the new URL.
            mVideoPlayer.getCurrentPlayer().release();
        }
        // 渲染头部
        mVideoTitle.setText(hourInfo.title);
        mVideoDesc.setText(hourInfo.subTitle);
        // 播放数
        mPlayerNum.setText(AppUtils.formatCount(hourInfo.falseNum));
        // 底部购买栏
        if (!isCourse) renderPrice(hourInfo);
        // 缩略图
        ImageView coverView = new ImageView(this);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(hourInfo.coverSmallImg).into(coverView);
        if (isFirstLoad) {
            isFirstLoad = false;
            // 首次加载使用配置模式
            mVideoPlayer.setVideoMode(isVideoMode);
        }
        // 纯音频不显示切换视频
        mVideoPlayer.setModelSwitchHidden(hourInfo.audioFlag);
        // The pay state is skipped only when needPlay is true and there is no URL.
        if (!needPlay || !TextUtils.isEmpty(hourInfo.videoUrl)) {
            // 设置支付状态
            mVideoPlayer.setVipState(hourInfo.payFlag, hourInfo.needPay == 11);
            // The paywall info shows when the lesson has no URL and is flagged as paid.
            mVideoPlayer.setPayInfo(TextUtils.isEmpty( hourInfo .videoUrl) && hourInfo.payFlag, hourInfo.price, hourInfo.title);
        }
        // 设置播放资源
        mVideoPlayer.setVideoUrl(hourInfo.coverSmallImg);
        mVideoPlayer.setThumbImageView(coverView);
        mVideoPlayer.setUp(hourInfo.videoUrl, true, hourInfo.title);
        // Applies the start position from the intent once, then clears it.
        if (seekTo != 0) {
            mVideoPlayer.setSeekOnStart(seekTo);
            seekTo = 0;
        }
        // The empty-URL hint appears only outside needPlay mode and when no URL exists.
        mVideoPlayer.setEmptyUrlVisible(!needPlay && TextUtils.isEmpty(hourInfo.videoUrl));
        mVideoPlayer.startPlayLogic();
    }

    private void showCastDialog() {
        // Built once and reused. Each call shows it, resizes it and restarts the device search
        // display.
        if (castDialog == null) {
            castDialog = new LinkDialog(VideoPage.this);
            castDialog.setListener(new LelinkBrowseListener(VideoPage.this));
        }
        castDialog.show();
        castDialog.adjustWidth();
        castDialog.showSearching();
    }

    private void startCast() {
        // Requires castPlayer, installed through setCastPlayer, and a loaded hourInfo; only the
        // lesson's video URL is sent to the device.
        LelinkPlayerInfo playerInfo = new LelinkPlayerInfo();
        playerInfo.setUrl(hourInfo.videoUrl);
        playerInfo.setType(102);
        castPlayer.setDataSource(playerInfo);
        castPlayer.start();
    }

    private void showSharePopup() {
        // Built once. The first entry has a null platform, which the click handler treats as a
        // poster request.
        if (sharePopup == null) {
            List<ShareItem> data = new ArrayList<>();
            data.add(new ShareItem(R.drawable.icon_local, getString(R.string.platform_name_pic), null));
            data.add(new ShareItem(R.drawable.icon_weibo, getString(R.string.platform_name_si_na), SHARE_MEDIA.SINA));
            data.add(new ShareItem(R.drawable.icon_weixin, getString(R.string.platform_name_friend), SHARE_MEDIA.WEIXIN));
            data.add(new ShareItem(R.drawable.icon_weixin_circle, getString(R.string.platform_name_circle), SHARE_MEDIA.WEIXIN_CIRCLE));
            data.add(new ShareItem(R.drawable.icon_qq, getString(R.string.platform_name_qq), SHARE_MEDIA.QQ));
            data.add(new ShareItem(R.drawable.icon_qq_zone, getString(R.string.platform_name_zone), SHARE_MEDIA.QZONE));
            sharePopup = new ShareDialog(this, data);
            sharePopup.setItemClickListener((position, item) -> {
                if (item.platform == null) { // 生成分享图片
                    PosterActivity2.start(VideoPage.this, "2", courseId, hourId);
                    return;
                }
                // Does nothing until some detail has loaded.
                if (hourInfo != null) {
                    shareToPlatform(item.platform, hourInfo.shareUrl, hourInfo.title, hourInfo.subTitle, hourInfo.coverSmallImg);
                }
            });
        }
        sharePopup.show();
    }

    private void showShareDialog() {
        // Created lazily, and its share actions go through ShareDialogListener.
        if (shareLandscapeDialog == null) {
            shareLandscapeDialog = new ShareLandscapeDialog(this);
            shareLandscapeDialog.setShareListener(new ShareDialogListener(this));
        }
        shareLandscapeDialog.show();
    }

    private void shareToPlatform(SHARE_MEDIA platform, String url, String title, String desc, String thumb) {
        // One helper is created on first share and reused; thumb and content are set again before
        // every share.
        if (shareHelper == null) {
            shareHelper = new ShareHelper(this);
        }
        shareHelper.setThumb(thumb);
        shareHelper.setWebContent(url, title, desc);
        shareHelper.share(platform, ShareHelper.ShareType.SHARE_TYPE_WEB);
    }

    private void uploadWatchRecord() {
        // Submits only after more than 2 × 60 × 1000 = 120,000 ms, that is two minutes, and only
        // once some detail has loaded.
        if (hourInfo != null && System.currentTimeMillis() - startTime > 2 * 60 * 1000) {
            HashMap<String, Object> map = new HashMap<>();
            mPresenter.submitDailyReport(map);
        }
    }

    // Accessors for the listener classes in app.video.wiring, which hold this page.
    public static LinkDialog getCastDialog(VideoPage page) { return page.castDialog; }
    public static LelinkPlayerImpl getCastPlayer(VideoPage page) { return page.castPlayer; }
    /**
     * The cast player installed here has its listeners cleared and the field reset to null in
     * onDestroy.
     */
    public static void setCastPlayer(VideoPage page, LelinkPlayerImpl player) { page.castPlayer = player; }
    public static IConnectListener getConnectListener(VideoPage page) { return page.connectListener; }
    public static ILelinkPlayerListener getPlayerListener(VideoPage page) { return page.playerListener; }
    public static List<Fragment> getFragments(VideoPage page) { return page.mFragments; }
    public static CourseDetail getHourInfo(VideoPage page) { return page.hourInfo; }
    public static OrientationUtils getOrientationUtils(VideoPage page) { return page.orientationUtils; }
    public static BuyPresenter getPresenter(VideoPage page) { return page.mPresenter; }
    public static ShareLandscapeDialog getShareDialog(VideoPage page) { return page.shareLandscapeDialog; }
    public static void setCurrentTab(VideoPage page, int tab) { page.currentTab = tab; }
    public static void setVideoStarted(VideoPage page, boolean started) { page.isVideoStarted = started; }
    public static void buyCourse(VideoPage page) { page.buyCourse(); }
    public static void showCastDialog(VideoPage page) { page.showCastDialog(); }
    public static void showShareDialog(VideoPage page) { page.showShareDialog(); }
    public static void showSharePopup(VideoPage page) { page.showSharePopup(); }
    public static void startCast(VideoPage page) { page.startCast(); }
    public static void updateTabState(VideoPage page, int index) { page.updateTabState(index); }
    public static void shareToPlatform(VideoPage page, SHARE_MEDIA platform, String url, String title, String desc, String thumb) { page.shareToPlatform(platform, url, title, desc, thumb); }

}
