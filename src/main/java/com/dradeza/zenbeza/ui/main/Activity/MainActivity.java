/*
 * Main screen that holds four tab fragments in one container and an audio player bar, and handles
 * login expiry and update and advert loading. The tab to open comes from KEY_TAB_ID in the
 * launching intent: selectBottomTab selects a menu item, the navigation listener maps it to an
 * index, and showFragment hides the current fragment and shows that one. The order of mFragments,
 * currentIndex and both index switches must agree. Events of the two types from getEventTypes
 * arrive in onEvent, which shows a relogin dialog on code 302 or shows and binds the audio player
 * for a VideoRecord. showLastView builds such a record from the presenter's last-viewed data and
 * posts it.
 */
package com.dradeza.zenbeza.ui.main.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.base.activity.BaseActivity;
import com.dradeza.zenbeza.bean.main.login.LoginData;
import com.dradeza.zenbeza.bean.view.LastViewData;
import com.dradeza.zenbeza.ui.homepager.fragment.HomePagerFragment;
import com.dradeza.zenbeza.ui.evnerio.fragment.EvneRioFragment;
import com.dradeza.zenbeza.ui.market.MarketPagerFragment;
import com.dradeza.zenbeza.ui.priderel.PrideRelFragent;
import com.dradeza.zenbeza.video.player.EdAudioPlayer;
import com.dradeza.zenbeza.widget.dialog.CustomAlertDialog;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import app.advert.SplashAdvertLoader;
import app.advert.SplashAdvertPresenter;
import app.cache.calc.ActivityStack;
import app.cache.calc.RxBus;
import d.o.a.f.state.ConnectEvent;
import app.mvp.mine.MineMenuContract;
import com.example.app.mvp.presenter.BasePresenter;
import app.presenter.login.MainPresenter;
import app.push.intent.PushIntentHandler;
import app.ui.main.inject.MainActivityLogoutDialogListener;
import app.ui.main.inject.MainActivityPlayerListener;
import app.util.AppUpdateHelper;
import d.o.a.m.model.VideoRecord;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<MainPresenter> implements MineMenuContract.View {

    public static final String KEY_TAB_ID         = "key_tab_id";
    public static final String KEY_LOGIN_STATE    = "KEY_HAS_LOGIN";

    @BindView(R.id.bottom_navigation_view)
    public BottomNavigationView mBottomNavigationView;
    @BindView(R.id.fragment_group)
    public FrameLayout          mFrameGroup;
    @BindView(R.id.ed_audio_player)
    public EdAudioPlayer mEdAudioPlayer;

    public int      tabId;                  // tabId 要启动的标签页
    public boolean  hasLoginFlag;           // 启动时传入的登录标志
    public int      currentIndex;           // 当前fragment索引
    public Fragment homeFragment;
    public Fragment kindFragment;
    public Fragment marketFragment;
    public Fragment mineFragment;

    /**
     * Filled once in onCreate in the order home, kind, market, mine; a fragment's position here is
     * the index that the tab switches use.
     */
    public List<Fragment> mFragments;
    /**
     * Cleared on the first initData call, so loadBalance runs once for this instance.
     */
    public boolean isFirstLoad = true;

    /**
     * The flag argument is not read; every call logs out and restarts LoginActivity in an emptied
     * task.
     */
    @Override
    public void setLoading(boolean b) {
        LoginData.loginOut();
        LoginActivity.startClearTop(this);
    }

    @Override
    public boolean isAttached() {
        return true;
    }

    // 供外部监听器关闭音频播放器
    public static void releaseAudioPlayer(MainActivity mainActivity) {
        mainActivity.releasePlayer();
    }

    // 供外部监听器访问 presenter
    public static BasePresenter getPresenter(MainActivity mainActivity) {
        return mainActivity.mPresenter;
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses a running MainActivity, which then gets the tab through
     * onNewIntent instead of a new onCreate.
     */
    public static void startWithTab(Context context, int tabId) {
        Intent i = new Intent(context, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.putExtra(KEY_TAB_ID, tabId);
        context.startActivity(i);
    }

    /**
     * 指定选中的tab
     */
    private void selectBottomTab(int index) {
        // Only indices 0 to 3 are mapped; any other index leaves the selection as it is. Setting
        // the selected item goes through the listener set in setupBottomNav, which is what
        // actually shows the fragment.
        switch (index) {
            case 0:
                mBottomNavigationView.setSelectedItemId(R.id.tab_home);
                break;
            case 1:
                mBottomNavigationView.setSelectedItemId(R.id.tab_kind);
                break;
            case 2:
                mBottomNavigationView.setSelectedItemId(R.id.tab_market);
                break;
            case 3:
                mBottomNavigationView.setSelectedItemId(R.id.tab_mine);
                break;
        }
    }

    /**
     * Always opens the home tab, index 0.
     */
    public static void startWithLoginState(Context context, boolean isLogined) {
        startWithLoginFlag(context, isLogined, 0);
    }

    /**
     * Sets no KEY_TAB_ID, so the receiving onCreate or onNewIntent falls back to tab 0.
     */
    public static void startWithAdvert(Context context, int openType, String advertLink, String params, String title) {
        Intent i = new Intent(context, MainActivity.class);
        i.putExtra("key_open_type", openType);
        i.putExtra("key_advert_link", advertLink);
        i.putExtra("key_params", params);
        i.putExtra("key_open_title", title);
        context.startActivity(i);
    }

    public static void startWithLoginFlag(Context context, boolean isLogined, int tabId) {
        Intent i = new Intent(context, MainActivity.class);
        // Only a logged-in start empties the task and so removes the login screen; otherwise
        // MainActivity is stacked on top of the caller.
        if (isLogined) {
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        i.putExtra(KEY_TAB_ID, tabId);
        i.putExtra(KEY_LOGIN_STATE, isLogined);
        context.startActivity(i);
    }

    private void showFragment(int index) {
        // Indices past the last fragment are ignored; a negative index would make get throw.
        if (index >= mFragments.size()) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = mFragments.get(index);
        Fragment currentFragment = mFragments.get(currentIndex);
        // Example: going from home (0) to market (2), home is hidden, market is added to
        // fragment_group if it was not yet added, then shown, and currentIndex becomes 2. The
        // first call with index 0 hides and then shows the same fragment.
        currentIndex = index;
        transaction.hide(currentFragment);
        if (!fragment.isAdded()) {
            // This removal is committed as its own transaction, ahead of the one that adds the
            // fragment; allowing state loss avoids an exception if state was already saved.
            getSupportFragmentManager().beginTransaction().remove(fragment)
                    .commitAllowingStateLoss();
            transaction.add(R.id.fragment_group, fragment);
        }
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 底部导航栏
     */
    private void setupBottomNav() {
        mBottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.tab_home:
                    showFragment(0);
                    break;
                case R.id.tab_kind:
                    showFragment(1);
                    break;
                case R.id.tab_market:
                    showFragment(2);
                    break;
                case R.id.tab_mine:
                    showFragment(3);
                    break;
            }
            // Returning true displays the tapped item as selected.
            return true;
        });
    }

    private void initFragments() {
        homeFragment = HomePagerFragment.getInstance();
        kindFragment = EvneRioFragment.getInstance(true);
        marketFragment = MarketPagerFragment.getInstance(-1, 5);
        mineFragment = PrideRelFragent.getInstance();

        mFragments.add(homeFragment);
        mFragments.add(kindFragment);
        mFragments.add(marketFragment);
        mFragments.add(mineFragment);
    }

    @Override
    public Class[] getEventTypes() {
        // These two classes match the two branches of onEvent.
        return new Class[]{ConnectEvent.class, VideoRecord.class};
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras leave tab 0 and no login flag.
        if (getIntent() != null) {
            tabId = getIntent().getIntExtra(KEY_TAB_ID, 0);
            hasLoginFlag = getIntent().getBooleanExtra(KEY_LOGIN_STATE, false);
        }
        // The list must exist before initFragments fills it. The listener must also be set before
        // selectBottomTab, so that the selection shows a fragment.
        mFragments = new ArrayList<>();
        initFragments();
        setupBottomNav();
        selectBottomTab(tabId);

        PushIntentHandler.handleOpen(this, getIntent());

        mEdAudioPlayer.setAudioPlayerClickListener(new MainActivityPlayerListener(this));
    }

    @Override
    public void onDestroy() {
        // The player is released before super.onDestroy runs.
        releasePlayer();
        super.onDestroy();
    }

    private void releasePlayer() {
        // The bar is hidden even when no player is active.
        mEdAudioPlayer.setVisibility(View.GONE);
        GSYVideoView player = mEdAudioPlayer.getCurrentPlayer();
        if (player != null) {
            player.onVideoPause();
            player.release();
        }
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Only the tab is read again; hasLoginFlag keeps the value it got in onCreate.
        if (getIntent() != null) {
            tabId = getIntent().getIntExtra(KEY_TAB_ID, 0);
        }
        selectBottomTab(tabId);
        PushIntentHandler.handleOpen(this, getIntent());
    }

    @Override
    public void initData() {
        AppUpdateHelper.checkUpdateQuietly(this);
        SplashAdvertPresenter.getInstance().loadAdvert(3);
        new SplashAdvertLoader(this).loadAdvert(2);
        // A start that passed the login flag, as from LoginActivity.showUnread, skips loading the
        // user.
        if (!hasLoginFlag) {
            mPresenter.loadUser();
        }

        if (isFirstLoad) {
            isFirstLoad = false;
            mPresenter.loadBalance();
        }
    }

    @Override
    public void onEvent(Object event) {
        if (event instanceof ConnectEvent) {
            // Code 302 is treated as an expired login. The dialog goes on the top activity from
            // ActivityStack, which may not be this one, and nothing is shown when there is no top
            // activity.
            if (((ConnectEvent) event).getCode() == 302) {
                Activity activity = ActivityStack.getInstance().top();
                if (activity != null) {
                    final CustomAlertDialog dialog = CustomAlertDialog.create(
                            activity, "登录过期，请重新登录", false, false);
                    dialog.setListener(new MainActivityLogoutDialogListener(this, dialog));
                    dialog.show();
                }
            }

        } else if (event instanceof VideoRecord) {
            VideoRecord videoRecord = (VideoRecord) event;
            // Hiding first means a record with needShow false just closes the bar; otherwise the
            // bar is rebound and shown.
            mEdAudioPlayer.setVisibility(View.GONE);
            if (videoRecord.needShow) {
                mEdAudioPlayer.bindAudioInfo(videoRecord);
                mEdAudioPlayer.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showLastView(LastViewData lastViewData) {

        // Nothing is posted without a browse URL.
        if (lastViewData != null && !TextUtils.isEmpty(lastViewData.getBrowseUrl())) {
            VideoRecord videoRecord = new VideoRecord();
            videoRecord.courseId = String.valueOf(lastViewData.getCourseId());
            videoRecord.hourId = String.valueOf(lastViewData.getHourId());
            videoRecord.title = lastViewData.getTitle();
            videoRecord.coverImgUrl = lastViewData.getCoverSmallImg();
            if (!TextUtils.isEmpty(lastViewData.getTryBrowseTime())) {
                try {
                    // The try time is read as seconds, so "90" gives 90000 ms. A non-numeric value
                    // is only logged, and videoPosition is not set here.
                    videoRecord.videoPosition = Long.parseLong(lastViewData.getTryBrowseTime()) * 1000;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            videoRecord.audioUrl = lastViewData.getBrowseUrl();
            videoRecord.needShow = true;
            // The record is posted rather than bound directly; it has the VideoRecord type that
            // onEvent handles, with autoPlay off.
            videoRecord.autoPlay = false;
            RxBus.getDefault().post(videoRecord);
        }
    }
}
