/*
 * Fills a CareViewHolder row from one Course: a rounded cover loaded through Glide, the title and
 * subtitle, a lesson count, a tag styled by the course's pay type, and a formatted play count.
 * BaseQuickAdapter calls convert for each visible position. Each step reads only the item and the
 * holder, so rows can be bound in any order.
 */
package com.dradeza.zenbeza.ui.homepager.adapter.care;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.bean.homepager.Course;
import com.dradeza.zenbeza.ui.homepager.viewholder.care.CareViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import app.util.image.RoundedCornersTransformation;
import app.util.AppUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CareAdapter extends BaseQuickAdapter<Course, CareViewHolder> {
    public CareAdapter(int layoutResId, @Nullable List<Course> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NotNull CareViewHolder helper, @Nullable Course item) {
        if (item == null) return;
        //封面
        ImageView imageView = helper.getView(R.id.iv_care_image);
        // CenterCrop runs before the 3dp corner rounding, so the rounding applies to the cropped
        // image.
        RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCornersTransformation(AppUtils.dp2px(3f)));
        String coverImg = item.getCoverImg();
        if (TextUtils.isEmpty(coverImg)) {
            coverImg = item.getCoverSmallImg();
        }
        // Glide is bound to the application instance, so the load follows the app's lifetime
        // rather than a screen's.
        Glide.with(ZenbeZaApp.getInstance())
                .load(coverImg)
                .apply(options).into(imageView);

        //课程标题
        TextView view = helper.getView(R.id.tv_care_title1);
        view.setText(item.getTitle());

        //课程简介
        TextView sub_title = helper.getView(R.id.tv_care_sub_title1);
        sub_title.setText(item.getSubTitle());


        TextView tag = helper.getView(R.id.tv_tag);

        sub_title.setText(item.getSubTitle());
        // The count view is hidden when getTotalCourseNum is null or empty, but its text is still
        // set; for example, "12" becomes "12节课".
        helper.setGone(R.id.tv_course_num, TextUtils.isEmpty(item.getTotalCourseNum()));
        helper.setText(R.id.tv_course_num, item.getTotalCourseNum() + "节课");


        // These are the tag paddings in pixels: 10dp horizontally and 1dp vertically, used by the
        // free and VIP tags.
        int dp10 = AppUtils.dp2px(10f);
        int dp1 = AppUtils.dp2px(1f);
        String needPay = item.getNeedPay();
        // needPay selects the tag: "0" shows free and "11" shows VIP, both with small text and
        // padding. "12" shows the price, such as "￥9.9", with no padding and larger text. needPay
        // must be non-null, since a switch on a null String throws. Any other value leaves the tag
        // as the layout or an earlier bind set it.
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

        TextView tv_care_play_count = helper.getView(R.id.tv_care_play_count);
        // The play count is set only for non-empty text, which must parse as a number;
        // AppUtils.formatCount turns that number into display text.
        if (!TextUtils.isEmpty(item.getFalseNum()))
            tv_care_play_count.setText(AppUtils.formatCount(Double.parseDouble(item.getFalseNum())));

    }
}
