/*
 * Shows the posters the presenter returns in a swipeable pager and shares either the selected
 * poster image or a web link to whichever social apps are installed. initData sends the poster
 * request, builds the pager and the share-icon grid, and wires a click handler that reads
 * isPosterMode and the link fields at tap time. showPosters fills the pager and seeds posterBitmap
 * and the link fields from the first poster through loadPosterData. The listener classes in the
 * poster package change that shared state through the static accessors at the end. The tv_link and
 * tv_poster buttons choose the share mode and reveal the grid, and back or a poster tap hides it
 * again.
 */
package com.dradeza.zenbeza.ui.poster;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.mvp.poster.PosterContract;
import app.api.DocumentUrls;
import app.poster.PosterPresenter;
import poster.PosterActivity_PageChangeListener;
import poster.PosterActivity_ShareListener;
import app.util.AppUtils;
import app.util.DateUtils;
import app.util.ShareHelper;
import app.util.image.BitmapUtil;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.base.activity.BaseActivity;
import com.dradeza.zenbeza.bean.main.login.PosterData;
import com.dradeza.zenbeza.bean.poster.ShareIconData;
import com.dradeza.zenbeza.ui.poster.adapter.IconTextAdapter;
import com.dradeza.zenbeza.ui.poster.adapter.ImagePagerAdapter;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class PosterActivity extends BaseActivity<PosterPresenter> implements PosterContract.View {
    /**
     * POSTER_TYPE_1 is the posterType that initData sends when the caller passes none.
     */
    public static final String POSTER_TYPE_1 = "1";
    public static final String POSTER_TYPE_2 = "2";
    // Intent extra keys
    public static final String POSTER_TYPE_KEY = "key_poster_type";
    public static final String COURSE_ID_KEY = "key_course_id";
    public static final String HOUR_ID_KEY = "key_hour_id";

    @BindView(R.id.view_pager)

    public ViewPager mViewPager;
    @BindView(R.id.share_icon_recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ll_share_type)
    public LinearLayout mLlShareType;
    @BindView(R.id.common_toolbar_title_tv)
    public TextView mTitleTv;
    @BindView(R.id.common_toolbar)
    public Toolbar mToolbar;

    /**
     * Filled from the intent extras in onCreate. Each is null when its extra is absent.
     */
    public String posterType;
    public String courseId;
    public String hourId;

    // 分享链接的缩略图 Url
    public String thumbImageUrl;
    // 二维码内容，也作为分享链接
    public String qrContent;
    // 分享标题
    public String mTitle;
    // 分享描述
    public String mDesc;
    // 切换模式，海报还是海报链接
    public boolean isPosterMode;

    /**
     * Created in initData. Its bitmap list is what save and poster-mode sharing fall back to when
     * posterBitmap is null.
     */
    public ImagePagerAdapter pagerAdapter;
    /**
     * Set by showPosters. loadPosterData indexes into it, so any index passed there must be within
     * this list.
     */
    public List<PosterData> mList;

    /**
     * The image that is shared in poster mode and saved to the gallery. It stays null until
     * showPosters or a fallback takes the first pager bitmap, or until a listener sets it through
     * setPosterBitmap.
     */
    public Bitmap posterBitmap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_poster;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        posterType = getIntent().getStringExtra(POSTER_TYPE_KEY);
        courseId = getIntent().getStringExtra(COURSE_ID_KEY);
        hourId = getIntent().getStringExtra(HOUR_ID_KEY);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initToolbar() {
        setSupportActionBar(mToolbar);
        // The built-in title is hidden because mTitleTv shows the title. The non-null action bar
        // relies on setSupportActionBar having just been called.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbar.setNavigationOnClickListener(v -> handleBack());
        if (getIntent() != null) {
            // The "key_title" literal must match the key that start() writes.
            String title = getIntent().getStringExtra("key_title");
            mTitleTv.setText(title);
        }
    }

    @Override
    public void initData() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        // An empty or missing posterType falls back to "1", and empty ids are left out. For
        // example, start(ctx, null, "12", "", t) sends {posterType="1", courseId="12"}.
        if (!TextUtils.isEmpty(posterType)) {
            map.put("posterType", posterType);
        } else {
            map.put("posterType", POSTER_TYPE_1);
        }
        if (!TextUtils.isEmpty(courseId)) {
            map.put("courseId", courseId);
        }
        if (!TextUtils.isEmpty(hourId)) {
            map.put("hourId", hourId);
        }
        mPresenter.submitPoster(map);

        pagerAdapter = new ImagePagerAdapter(this, new ArrayList<>());
        if (pagerAdapter.getBitmaps() != null) { // 清除数据
            pagerAdapter.getBitmaps().clear();
        }
        // A tap on a poster while the share grid is showing swaps back to the share-type row, the
        // same as the first back press.
        pagerAdapter.setClickListener(() -> {
            if (mRecyclerView.getVisibility() == View.VISIBLE) {
                showShareTypeView();
            }
        });

        // Keeps up to three pages on each side of the current one alive, so nearby poster pages
        // are not rebuilt while swiping.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setPageMargin(AppUtils.dp2px(20.0F));
        // The selected page drives both the image share and the link fields.
        mViewPager.addOnPageChangeListener(new PosterActivity_PageChangeListener(this));

        // Entries are built in a fixed order, and each is added only if UMShareAPI reports its app
        // as installed. Both WeChat entries depend on the WEIXIN check. For example, with only
        // WeChat and QQ installed, the list is WeChat, Moments, QQ, and QZone appears only if the
        // QZONE check also passes.
        List<ShareIconData> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            ShareIconData data = new ShareIconData();
            switch (i) {
                case 0:
                    if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                        data.setText(getString(R.string.weixin));
                        data.setDrawableId(R.drawable.icon_weixin);
                        list.add(data);
                    }
                    break;
                case 1:
                    if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                        data.setText(getString(R.string.weixin_circle));
                        data.setDrawableId(R.drawable.icon_weixin_circle);
                        list.add(data);
                    }
                    break;
                case 2:
                    if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                        data.setText(getString(R.string.qq));
                        data.setDrawableId(R.drawable.icon_qq);
                        list.add(data);
                    }
                    break;
                case 3:
                    if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QZONE)) {
                        data.setText(getString(R.string.qqzone));
                        data.setDrawableId(R.drawable.icon_qq_zone);
                        list.add(data);
                    }
                    break;
                case 4:
                    if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.SINA)) {
                        data.setText(getString(R.string.weibo));
                        data.setDrawableId(R.drawable.icon_weibo);
                        list.add(data);
                    }
                    break;
            }
        }
        // One column per entry keeps every icon on a single row. For example, three installed apps
        // give three columns, and none gives one empty column.
        int spanCount = list.size();
        // GridLayoutManager needs at least one span, even when no share app is installed
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, Math.max(spanCount, 1));
        mRecyclerView.setLayoutManager(gridLayoutManager);
        IconTextAdapter adapter = new IconTextAdapter(R.layout.item_home_sub_icon_text, list);
        mRecyclerView.setAdapter(adapter);

        // One helper serves every tap. Its content is set again on each tap, just before share is
        // called, so the last mode chosen wins.
        ShareHelper shareHelper = new ShareHelper(this);
        shareHelper.setListener(new PosterActivity_ShareListener(this));
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            try {
                String order = Objects.requireNonNull(adapter.getItem(position)).getText();
                // Poster mode shares a bitmap. Link mode shares qrContent as the web URL, with the
                // thumbnail, title and description that loadPosterData stored.
                if (isPosterMode) {
                    // If no page change has supplied a bitmap yet, the first pager bitmap is used.
                    // If that is also missing, the tap returns without sharing.
                    if (posterBitmap == null) {
                        posterBitmap = pagerAdapter.getBitmaps().get(0);
                    }
                    if (posterBitmap == null) {
                        return;
                    }
                    UMImage image = new UMImage(this, posterBitmap);
                    // The image serves as its own thumbnail.
                    image.setThumb(image);
                    shareHelper.shareImage(image);
                } else {
                    shareHelper.setImageUrl(thumbImageUrl);
                    shareHelper.shareWeb(qrContent, mTitle, mDesc);
                }
                // The platform is chosen by comparing the item's display text with these literal
                // labels. The string resources used when building the list must produce exactly
                // these texts, or the tap shares nothing.
                switch (order) {
                    case "微信":
                        if (isPosterMode) {
                            shareHelper.share(SHARE_MEDIA.WEIXIN, ShareHelper.ShareType.SHARE_TYPE_IMAGE);
                        } else {
                            shareHelper.share(SHARE_MEDIA.WEIXIN, ShareHelper.ShareType.SHARE_TYPE_WEB);
                        }
                        break;
                    case "朋友圈":
                        if (isPosterMode) {
                            shareHelper.share(SHARE_MEDIA.WEIXIN_CIRCLE, ShareHelper.ShareType.SHARE_TYPE_IMAGE);
                        } else {
                            shareHelper.share(SHARE_MEDIA.WEIXIN_CIRCLE, ShareHelper.ShareType.SHARE_TYPE_WEB);
                        }
                        break;
                    case "QQ":
                        if (isPosterMode) {
                            shareHelper.share(SHARE_MEDIA.QQ, ShareHelper.ShareType.SHARE_TYPE_IMAGE);
                        } else {
                            shareHelper.share(SHARE_MEDIA.QQ, ShareHelper.ShareType.SHARE_TYPE_WEB);
                        }
                        break;
                    case "QQ空间":
                        if (isPosterMode) {
                            shareHelper.share(SHARE_MEDIA.QZONE, ShareHelper.ShareType.SHARE_TYPE_IMAGE);
                        } else {
                            shareHelper.share(SHARE_MEDIA.QZONE, ShareHelper.ShareType.SHARE_TYPE_WEB);
                        }
                        break;
                    case "微博":
                        if (isPosterMode) {
                            shareHelper.share(SHARE_MEDIA.SINA, ShareHelper.ShareType.SHARE_TYPE_IMAGE);
                        } else {
                            shareHelper.share(SHARE_MEDIA.SINA, ShareHelper.ShareType.SHARE_TYPE_WEB);
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void save() {
        // Falls back to the first pager bitmap when none is selected. With no bitmap at all, it
        // returns silently and shows no toast.
        if (posterBitmap == null && pagerAdapter.getBitmaps() != null && !pagerAdapter.getBitmaps().isEmpty()) {
            posterBitmap = pagerAdapter.getBitmaps().get(0);
        }
        if (posterBitmap == null) return;
        BitmapUtil.saveImage(this, posterBitmap);
        showToast("保存到相册成功");
    }

    @Override
    public void onStoragePermissionDenied() {
        showToast("没有存储权限");
    }

    @Override
    public void complete() {
        dismissLoading();
    }

    /**
     * Any bitmaps the adapter already holds after addAll supply the default posterBitmap. The link
     * fields are then seeded from the first poster.
     */
    @Override
    public void showPosters(List<PosterData> posters) {
        dismissLoading();
        mList = posters;
        pagerAdapter.addAll(mList);
        if (pagerAdapter.getBitmaps() != null && pagerAdapter.getBitmaps().size() > 0) {
            posterBitmap = pagerAdapter.getBitmaps().get(0);
        }
        // With an empty list, the link fields stay as they were, which is null on first load.
        if (!mList.isEmpty()) {
            loadPosterData(0);
        }
    }

    /**
     * Copies the share-link fields from the poster at index and replaces unusable values with
     * defaults. An empty thumbnail becomes DocumentUrls.HOST, as does a qrContent that
     * URLUtil.isValidUrl rejects (for example "abc"). An empty title or description becomes "无".
     */
    private void loadPosterData(int index) {
        thumbImageUrl = mList.get(index).getThumbImageUrl();
        if (TextUtils.isEmpty(thumbImageUrl)) {
            thumbImageUrl = DocumentUrls.HOST;
        }
        qrContent = mList.get(index).getQrContent();
        if (!URLUtil.isValidUrl(qrContent)) {
            qrContent = DocumentUrls.HOST;
        }
        mTitle = mList.get(index).getTitle();
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = "无";
        }
        mDesc = mList.get(index).getSubDes();
        if (TextUtils.isEmpty(mDesc)) {
            mDesc = "无";
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // When loading ends, stores today's date as yyyy-MM-dd through the preference component's
        // setPosterTime.
        if (!loading) {
            String dateFormat = DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
            ZenbeZaApp.getAppComponent().getPrefComponent().setPosterTime(dateFormat);
        }
    }

    /**
     * The link and poster buttons differ only in isPosterMode, which the share click handler reads
     * when an icon is tapped.
     */
    @OnClick({R.id.tv_down, R.id.tv_link, R.id.tv_poster})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_down:
                // Saving is handed to the presenter, which receives the activity itself.
                mPresenter.openPoster(this);
                break;
            case R.id.tv_link:
                isPosterMode = false;
                showRecyclerView();
                break;
            case R.id.tv_poster:
                isPosterMode = true;
                showRecyclerView();
                break;
        }
    }

    /**
     * INVISIBLE rather than GONE keeps each view's layout space while the grid and the share-type
     * row trade places.
     */
    private void showRecyclerView() {
        mRecyclerView.setVisibility(View.VISIBLE);
        mLlShareType.setVisibility(View.INVISIBLE);
    }

    private void showShareTypeView() {
        mRecyclerView.setVisibility(View.INVISIBLE);
        mLlShareType.setVisibility(View.VISIBLE);
    }

    @Override
    public void handleBack() {
        // The first back press closes the share grid, and the next one finishes the activity.
        if (mRecyclerView.getVisibility() == View.VISIBLE) {
            showShareTypeView();
        } else {
            finish();
        }
    }

    /**
     * Writes the same extra keys that onCreate and initToolbar read back, including the literal
     * "key_title".
     */
    public static void start(Context context, String posterType, String courseId, String hourId, String title) {
        Intent intent = new Intent(context, PosterActivity.class);
        intent.putExtra(POSTER_TYPE_KEY, posterType);
        intent.putExtra(COURSE_ID_KEY, courseId);
        intent.putExtra(HOUR_ID_KEY, hourId);
        intent.putExtra("key_title", title);
        context.startActivity(intent);
    }

    // Accessors for the listener classes in the poster package, which hold this activity.
    public static ImagePagerAdapter getPagerAdapter(PosterActivity activity) { return activity.pagerAdapter; }
    public static PosterPresenter getPresenter(PosterActivity activity) { return activity.mPresenter; }
    public static boolean isPosterMode(PosterActivity activity) { return activity.isPosterMode; }
    /**
     * Refreshes the link fields for a page index, which must be valid in mList.
     */
    public static void loadPoster(PosterActivity activity, int index) { activity.loadPosterData(index); }
    /**
     * Replaces the bitmap that poster-mode sharing and save use.
     */
    public static void setPosterBitmap(PosterActivity activity, Bitmap bitmap) { activity.posterBitmap = bitmap; }
}
