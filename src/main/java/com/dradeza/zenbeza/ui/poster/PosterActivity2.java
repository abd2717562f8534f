/*
 * Shows one poster image and lets the user share it as an image or save it to the gallery.
 * initData sends the poster request and builds a fixed three-column share grid. showPosters loads
 * the first poster's image as a Bitmap through Glide into a target object that holds this activity
 * and that poster. mBitmap, which every share tap and save requires, is reachable from the
 * listener and target classes through the static accessors at the end. Until mBitmap is set, taps
 * and save do nothing.
 */
package com.dradeza.zenbeza.ui.poster;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.mvp.poster.PosterContract;
import app.poster.PosterPresenter;
import poster.PosterActivity2_ItemDecoration;
import poster.PosterActivity2_PosterTarget;
import poster.PosterActivity2_ShareListener;
import app.util.DateUtils;
import app.util.ShareHelper;
import app.util.image.BitmapUtil;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.base.activity.BaseActivity;
import com.dradeza.zenbeza.bean.main.login.PosterData;
import com.dradeza.zenbeza.bean.poster.ShareIconData;
import com.dradeza.zenbeza.ui.poster.adapter.IconTextAdapter;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class PosterActivity2 extends BaseActivity<PosterPresenter> implements PosterContract.View {
    // Intent extra keys
    public static final String POSTER_TYPE_KEY = "key_poster_type";
    public static final String COURSE_ID_KEY = "key_course_id";
    public static final String HOUR_ID_KEY = "key_hour_id";

    @BindView(R.id.iv_image)
    public ImageView mImageView;
    @BindView(R.id.share_icon_recycler_view)
    public RecyclerView mRecyclerView;

    /**
     * Filled from the intent extras in onCreate, and null when an extra is absent.
     */
    public String posterType;
    public String courseId;
    public String hourId;

    /**
     * The poster image that is shared and saved. It is only written through setBitmap.
     */
    public Bitmap mBitmap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_poster2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Reads the extras before calling super.onCreate, so they are in place before any
        // base-class setup runs.
        posterType = getIntent().getStringExtra(POSTER_TYPE_KEY);
        courseId = getIntent().getStringExtra(COURSE_ID_KEY);
        hourId = getIntent().getStringExtra(HOUR_ID_KEY);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void initData() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        // An empty posterType falls back to the integer 2. Empty course and hour ids are left out
        // of the request.
        if (!TextUtils.isEmpty(posterType)) {
            map.put("posterType", posterType);
        } else {
            map.put("posterType", 2);
        }
        if (!TextUtils.isEmpty(courseId)) {
            map.put("courseId", courseId);
        }
        if (!TextUtils.isEmpty(hourId)) {
            map.put("hourId", hourId);
        }
        mPresenter.submitPoster(map);

        // The icon order here starts with Weibo. The QZone entry is added without an install
        // check, so at least one icon always appears. For example, with only WeChat installed, the
        // list is WeChat, Moments, QZone.
        List<ShareIconData> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            ShareIconData data = new ShareIconData();
            switch (i) {
                case 0:
                    if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.SINA)) {
                        data.setText(getString(R.string.weibo));
                        data.setDrawableId(R.drawable.icon_weibo);
                        list.add(data);
                    }
                    break;
                case 1:
                    if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                        data.setText(getString(R.string.weixin));
                        data.setDrawableId(R.drawable.icon_weixin);
                        list.add(data);
                    }
                    break;
                case 2:
                    if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                        data.setText(getString(R.string.weixin_circle));
                        data.setDrawableId(R.drawable.icon_weixin_circle);
                        list.add(data);
                    }
                    break;
                case 3:
                    if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                        data.setText(getString(R.string.qq));
                        data.setDrawableId(R.drawable.icon_qq);
                        list.add(data);
                    }
                    break;
                case 4:
                    data.setText(getString(R.string.qqzone));
                    data.setDrawableId(R.drawable.icon_qq_zone);
                    list.add(data);
                    break;
            }
        }
        // Uses a fixed three columns, so five icons wrap into a row of three and a row of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addItemDecoration(new PosterActivity2_ItemDecoration(this));
        IconTextAdapter adapter = new IconTextAdapter(R.layout.item_home_sub_icon_text, list);
        mRecyclerView.setAdapter(adapter);

        // One helper serves every tap, and its image is set again on each tap before share is
        // called.
        ShareHelper shareHelper = new ShareHelper(this);
        shareHelper.setListener(new PosterActivity2_ShareListener(this));
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            try {
                String order = Objects.requireNonNull(adapter.getItem(position)).getText();
                // Before Glide has delivered the bitmap, a tap is ignored.
                if (mBitmap == null) return;
                UMImage image = new UMImage(this, mBitmap);
                image.setThumb(image);
                shareHelper.shareImage(image);
                // The platform is matched on display text, so the string resources must equal
                // these literal labels or nothing is shared.
                switch (order) {
                    case "微信":
                        shareHelper.share(SHARE_MEDIA.WEIXIN, ShareHelper.ShareType.SHARE_TYPE_IMAGE);
                        break;
                    case "朋友圈":
                        shareHelper.share(SHARE_MEDIA.WEIXIN_CIRCLE, ShareHelper.ShareType.SHARE_TYPE_IMAGE);
                        break;
                    case "QQ":
                        shareHelper.share(SHARE_MEDIA.QQ, ShareHelper.ShareType.SHARE_TYPE_IMAGE);
                        break;
                    case "QQ空间":
                        shareHelper.share(SHARE_MEDIA.QZONE, ShareHelper.ShareType.SHARE_TYPE_IMAGE);
                        break;
                    case "微博":
                        shareHelper.share(SHARE_MEDIA.SINA, ShareHelper.ShareType.SHARE_TYPE_IMAGE);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void save() {
        // Without a loaded bitmap, it returns silently and shows no toast.
        if (mBitmap == null) return;
        BitmapUtil.saveImage(this, mBitmap);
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

    @Override
    public void showPosters(List<PosterData> posters) {
        // An empty result returns without dismissing loading. Only complete dismisses it in this
        // class.
        if (posters.isEmpty()) return;
        PosterData data = posters.get(0);
        // Loading with the application instance ties the Glide request to the application rather
        // than to this activity. Only the first poster is used.
        Glide.with(ZenbeZaApp.getInstance())
                .asBitmap()
                .load(data.getPosterImg())
                .into(new PosterActivity2_PosterTarget(this, data));
    }

    @Override
    public void setLoading(boolean loading) {
        if (!loading) {
            // When loading ends, records today's date as yyyy-MM-dd through the preference
            // setPosterTime.
            String dateFormat = DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
            ZenbeZaApp.getAppComponent().getPrefComponent().setPosterTime(dateFormat);
        }
    }

    @OnClick({R.id.back, R.id.tv_save})
    public void onClick(View view) {
        // Back simply finishes. Save hands the activity to the presenter's openPoster.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_save:
                mPresenter.openPoster(this);
                break;
        }
    }

    /**
     * Unlike PosterActivity.start, this passes no title extra.
     */
    public static void start(Context context, String posterType, String courseId, String hourId) {
        Intent intent = new Intent(context, PosterActivity2.class);
        intent.putExtra(POSTER_TYPE_KEY, posterType);
        intent.putExtra(COURSE_ID_KEY, courseId);
        intent.putExtra(HOUR_ID_KEY, hourId);
        context.startActivity(intent);
    }

    // Accessors for the listener classes in the poster package, which hold this activity.
    public static Bitmap getBitmap(PosterActivity2 activity) { return activity.mBitmap; }
    public static void setBitmap(PosterActivity2 activity, Bitmap bitmap) { activity.mBitmap = bitmap; }
    public static PosterPresenter getPresenter(PosterActivity2 activity) { return activity.mPresenter; }
}
