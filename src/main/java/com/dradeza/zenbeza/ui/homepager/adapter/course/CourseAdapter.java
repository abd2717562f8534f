/*
 * Binds Course items into CourseViewHolder cards with a rounded cover, title, subtitle, lesson
 * count, a pay-type tag and a play count. The constructor keeps the list it receives in the public
 * courses field. convert uses that list's size to decide whether each card is narrowed from its
 * layout width. The rest of convert reads only the current item.
 */
package com.dradeza.zenbeza.ui.homepager.adapter.course;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.bean.homepager.Course;
import com.dradeza.zenbeza.ui.homepager.viewholder.course.CourseViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import app.util.ScreenUtils;
import app.util.image.RoundedCornersTransformation;
import app.util.AppUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 课程等adapter
 */
public class CourseAdapter extends BaseQuickAdapter<Course, CourseViewHolder> {
    /**
     * This is the same list reference handed to BaseQuickAdapter; convert reads only its size.
     */
    public List<Course> courses;

    public CourseAdapter(int layoutResId, @Nullable List<Course> data) {
        super(layoutResId, data);
        this.courses = data;
    }


    @Override
    public void convert(@NotNull CourseViewHolder helper, @Nullable Course item) {
        if (item == null) return;
        // With two or more courses, each card becomes the screen width minus 60dp, e.g. 1080 - 180
        // = 900px if dp2px(60f) returns 180. With zero or one course, or a null list, the layout's
        // own width stays.
        if (courses != null && courses.size() > 1) {
            ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
            if (layoutParams instanceof RecyclerView.LayoutParams) {
                RecyclerView.LayoutParams layoutParams1 = (RecyclerView.LayoutParams) layoutParams;
                layoutParams1.width = ScreenUtils.getScreenWidth(this.getContext()) - AppUtils.dp2px(60f);
                helper.itemView.setLayoutParams(layoutParams1);
            }
        }

        //封面
        ImageView imageView = helper.getView(R.id.imageView);
        TextView title_view = helper.getView(R.id.tv_title);
        TextView sub_title_view = helper.getView(R.id.tv_sub_title);
        TextView tag = helper.getView(R.id.tv_tag);
        TextView play_count_view = helper.getView(R.id.tv_play_count);

        // CenterCrop runs before the 5dp corner rounding, so the rounded edge lands on the final
        // image.
        RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCornersTransformation(AppUtils.dp2px(5f)));
        String coverImg = item.getCoverImg();
        // When the main cover is null or empty, the small cover is used instead.
        if (TextUtils.isEmpty(coverImg)) {
            coverImg = item.getCoverSmallImg();
        }
        Glide.with(ZenbeZaApp.getInstance())
                .load(coverImg)
                .apply(options).into(imageView);
        title_view.setText(item.getTitle());
        sub_title_view.setText(item.getSubTitle());
        // The view is hidden when the total is empty, but the text is set regardless; for example,
        // "8" becomes "8节课".
        helper.setGone(R.id.tv_course_num, TextUtils.isEmpty(item.getTotalCourseNum()));
        helper.setText(R.id.tv_course_num, item.getTotalCourseNum() + "节课");


        int dp10 = AppUtils.dp2px(10f);
        int dp1 = AppUtils.dp2px(1f);
        String needPay = item.getNeedPay();
        // needPay picks the tag. "0" (free) and "11" (VIP) get 10dp by 1dp padding and size 10
        // text. "12" gets the price after "￥", no padding and size 13 text. A null needPay throws
        // here, and any other value keeps the tag's earlier style.
        switch (needPay) {
            case "0":
                tag.setText(this.getContext().getString(R.string.free));
                tag.setTextSize(10);
                tag.setTextColor(ContextCompat.getColor(this.getContext(), R.color.color7BD850));
                tag.setBackgroundResource(R.drawable.bg_tag_1);
                tag.setPadding(dp10, dp1, dp10, dp1);

                break;
            case "11":
                tag.setText(this.getContext().getString(R.string.vip));
                tag.setTextColor(ContextCompat.getColor(this.getContext(), R.color.colorF7BB06));
                tag.setBackgroundResource(R.drawable.bg_tag_2);
                tag.setPadding(dp10, dp1, dp10, dp1);
                tag.setTextSize(10);
                break;
            case "12":
                tag.setText("￥" + item.getPrice());
                tag.setTextColor(ContextCompat.getColor(this.getContext(), R.color.color9A8060));
                tag.setBackgroundResource(R.drawable.bg_tag_3);
                tag.setPadding(0, 0, 0, 0);
                tag.setTextSize(13);
                break;
        }

        // A non-empty falseNum must parse as a double before formatCount turns it into display
        // text.
        if (!TextUtils.isEmpty(item.getFalseNum()))
            play_count_view.setText(AppUtils.formatCount(Double.parseDouble(item.getFalseNum())));

    }
}
