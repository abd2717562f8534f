/*
 * Fills one course row from a Course: course counts, a cover image center-cropped with 5 dp
 * rounded corners and loaded through Glide, title and subtitle, a tag styled by the pay code, and
 * a play count. Rows are held in CourseViewHolder, and the list passed to the constructor becomes
 * the adapter's data.
 */
package com.dradeza.zenbeza.ui.courselist.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.bean.homepager.Course;
import com.dradeza.zenbeza.ui.courselist.viewholder.CourseViewHolder;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import app.util.AppUtils;
import app.util.image.RoundedCornersTransformation;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CourseListAdapter extends BaseQuickAdapter<Course, CourseViewHolder> {

    public CourseListAdapter(int layoutResId, @Nullable List<Course> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull CourseViewHolder holder, @Nullable Course course) {
        // A null item leaves the row's views as they were.
        if (course == null) {
            return;
        }
        ImageView imageIv = holder.getView(R.id.iv_image);
        TextView titleTv = holder.getView(R.id.tv_title);
        TextView subTitleTv = holder.getView(R.id.tv_sub_title);
        TextView tagTv = holder.getView(R.id.tv_tag);
        TextView countTv = holder.getView(R.id.tv_play_count);

        // With no total, tv_total_num is made invisible but keeps its space, whereas tv_course_num
        // below is set gone; both still receive their text.
        holder.setVisible(R.id.tv_total_num, !TextUtils.isEmpty(course.getTotalCourseNum()));
        holder.setText(R.id.tv_total_num, course.getTotalCourseNum() + "集");

        String coverImg = course.getCoverImg();
        if (TextUtils.isEmpty(coverImg)) {
            coverImg = course.getCoverImg();
        }

        // CenterCrop runs before the rounding, so the corners are cut on the cropped image; the
        // radius is 5 dp converted to pixels.
        RequestOptions options = new RequestOptions()
                .transform(new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(AppUtils.dp2px(5))});
        //圆角
        Glide.with(ZenbeZaApp.getInstance())
                .load(coverImg)
                .apply(options)
                .into(imageIv);

        titleTv.setText(course.getTitle());
        subTitleTv.setText(course.getSubTitle());
        holder.setGone(R.id.tv_course_num, TextUtils.isEmpty(course.getTotalCourseNum()));
        holder.setText(R.id.tv_course_num, course.getTotalCourseNum() + "节课");

        // The free and VIP tags get 10 dp side and 1 dp vertical padding; the price tag gets none
        // and larger 13 sp text.
        int pad10 = AppUtils.dp2px(10);
        int pad1 = AppUtils.dp2px(1);
        // Codes "0", "11" and "12" each set text, color, background, padding and size; any other
        // code matches no case and leaves the tag unchanged.
        switch (course.getNeedPay()) {
            case "0" : // 免费
                tagTv.setText(getContext().getString(R.string.free));
                tagTv.setTextSize(10);
                tagTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color7BD850));
                tagTv.setBackgroundResource(R.drawable.bg_tag_1);
                tagTv.setPadding(pad10, pad1, pad10, pad1);
                break;
            case "11" : // VIP会员
                tagTv.setText(getContext().getString(R.string.vip));
                tagTv.setTextColor(ContextCompat.getColor(getContext(), R.color.colorF7BB06));
                tagTv.setBackgroundResource(R.drawable.bg_tag_2);
                tagTv.setPadding(pad10, pad1, pad10, pad1);
                tagTv.setTextSize(10);
                break;

            case "12" : // 收费 显示价格
                tagTv.setText("￥" + course.getPrice());
                tagTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color9A8060));
                tagTv.setBackgroundResource(R.drawable.bg_tag_3);
                tagTv.setPadding(0, 0, 0, 0);
                tagTv.setTextSize(13);
                break;
        }

        // Shown only when a count exists; the string must parse as a double before
        // AppUtils.formatCount formats it.
        if (!TextUtils.isEmpty(course.getFalseNum())) {
            countTv.setText(AppUtils.formatCount(Double.parseDouble(course.getFalseNum())));
        }
    }
}
