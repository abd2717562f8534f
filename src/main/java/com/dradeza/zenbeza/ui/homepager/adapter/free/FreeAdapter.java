/*
 * Binds each Course into one cell of a three-column grid. It sets the card's side margins by
 * column, sizes the cover image from the screen width at a 3:2 ratio, and loads the cover with
 * Glide. It then styles the tag view from the item's getNeedPay code and fills the title, lesson
 * count and play count.
 */
package com.dradeza.zenbeza.ui.homepager.adapter.free;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.bean.homepager.Course;
import com.dradeza.zenbeza.ui.homepager.viewholder.free.FreeViewHolder;

import app.util.AppUtils;
import app.util.ScreenUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * description：免费课程
 */
public class FreeAdapter extends BaseQuickAdapter<Course, FreeViewHolder> {

    /**
     * The layout id and list go straight to BaseQuickAdapter, which inflates the layout for each
     * row and hands each bound position to convert.
     */
    public FreeAdapter(int layoutResId, @Nullable List<Course> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull FreeViewHolder holder, @Nullable Course item) {
        // A null item leaves the recycled holder's views exactly as they were last bound.
        if (item == null) {
            return;
        }

        // 三列网格：首列左边距、末列右边距、中间列两侧边距
        CardView cardView = (CardView) holder.getView(R.id.freeCardView);
        ViewGroup.LayoutParams freeCardViewlayoutParams = cardView.getLayoutParams();
        if (freeCardViewlayoutParams instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams newLayoutParams = (GridLayoutManager.LayoutParams) freeCardViewlayoutParams;
            // The adapter position mod 3 picks the column. For example, position 4 gives 1, a
            // middle cell with 5dp on each side. A row's margins add up to 10+5+5+10 = 30dp, the
            // same 30dp subtracted from the screen width below.
            if (holder.getAdapterPosition() % 3 == 0) {
                newLayoutParams.leftMargin = AppUtils.dp2px(10);
                newLayoutParams.rightMargin = 0;
            } else if (holder.getAdapterPosition() % 3 == 2) {
                newLayoutParams.leftMargin = 0;
                newLayoutParams.rightMargin = AppUtils.dp2px(10);
            } else {
                newLayoutParams.leftMargin = AppUtils.dp2px(5);
                newLayoutParams.rightMargin = AppUtils.dp2px(5);
            }

            // Setting the params back on the card requests a new layout with the changed margins.
            cardView.setLayoutParams(newLayoutParams);
        }

        ImageView imageView = (ImageView) holder.getView(R.id.iv_free_image);
        ViewGroup.LayoutParams imageViewlayoutParams = imageView.getLayoutParams();
        if (imageViewlayoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams newLayoutParams = (ConstraintLayout.LayoutParams) imageViewlayoutParams;
            // Each image gets a third of the screen width left after the 30dp of margins, with
            // height two thirds of that. For example, on a 1080px screen where dp2px(30) is 90,
            // the width is 990/3 = 330px and the height is 220px.
            double width = ScreenUtils.getScreenWidth(getContext()) - AppUtils.dp2px(30);
            width /= 3;
            // The width and height are written into the same params object newLayoutParams refers
            // to, so setLayoutParams applies them.
            imageView.getLayoutParams().width = (int) width;
            imageView.getLayoutParams().height = (int) (2.0 / 3 * width);
            imageView.setLayoutParams(newLayoutParams);
        }

        TextView titleView = (TextView) holder.getView(R.id.tv_free_title);
        if (!TextUtils.isEmpty(item.getTitle())) {
            titleView.setText(item.getTitle());
        }

        TextView tagView = (TextView) holder.getView(R.id.tv_tag);
        TextView freePlayCountView = (TextView) holder.getView(R.id.tv_free_play_count);

        // CenterCrop fills the fixed 3:2 box and crops any overflow, so covers of other shapes are
        // not stretched.
        RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop());

        String image = item.getCoverImg();//使用大图

        //无图使用小图
        if (TextUtils.isEmpty(image)) {
            image = item.getCoverSmallImg();
        }
        String url = image;
        // Loading through the application instance ties the Glide request to the application
        // lifecycle rather than to a fragment.
        Glide.with(ZenbeZaApp.getInstance()).load(url).apply(requestOptions).into(imageView);

        // The lesson-count view is hidden when the count is empty, and its text is set either way.
        holder.setGone(R.id.tv_course_num, TextUtils.isEmpty(item.getTotalCourseNum()));
        holder.setText(R.id.tv_course_num, item.getTotalCourseNum() + "节课");
        int dp10 = AppUtils.dp2px(10);
        int dp1 = AppUtils.dp2px(1);
        switch (item.getNeedPay()) {
            // Each case sets text, color, background, padding and size together, so a recycled tag
            // view carries over none of the previous row's style.
            case "0"://免费
                tagView.setText(getContext().getString(R.string.free));
                tagView.setTextSize(10);
                tagView.setTextColor(ContextCompat.getColor(getContext(), R.color.color7BD850));
                tagView.setBackgroundResource(R.drawable.bg_tag_1);
                tagView.setPadding(dp10, dp1, dp10, dp1);
                break;

            case "11"://vip
                tagView.setText(getContext().getString(R.string.vip));
                tagView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorF7BB06));
                tagView.setBackgroundResource(R.drawable.bg_tag_2);
                tagView.setPadding(dp10, dp1, dp10, dp1);
                tagView.setTextSize(10);
                break;

            case "12"://付费
                // The paid tag shows the price with no padding and larger 13sp text, unlike the
                // 10sp padded free and VIP tags.
                tagView.setText("￥" + item.getPrice());//单位元
                tagView.setTextColor(ContextCompat.getColor(getContext(), R.color.color9A8060));
                tagView.setBackgroundResource(R.drawable.bg_tag_3);
                tagView.setPadding(0, 0, 0, 0);
                tagView.setTextSize(13);
                break;

            default:
                break;
        }

        if (!TextUtils.isEmpty(item.getFalseNum())) {
            // getFalseNum must hold a number, because Double.parseDouble throws
            // NumberFormatException on any other text.
            freePlayCountView.setText(AppUtils.formatCount(Double.parseDouble(item.getFalseNum())));
        }

    }

}
