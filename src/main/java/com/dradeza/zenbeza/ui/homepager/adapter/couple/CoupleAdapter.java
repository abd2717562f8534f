/*
 * Binds Course items into CoupleViewHolder cards that show a rounded cover, a title and a play
 * count. Before filling the views, convert sizes each card to half the screen width minus 13dp.
 * Only the card at adapter position 0 gets a left margin.
 */
package com.dradeza.zenbeza.ui.homepager.adapter.couple;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.bean.homepager.Course;
import com.dradeza.zenbeza.ui.homepager.viewholder.couple.CoupleViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import app.util.ScreenUtils;
import app.util.image.RoundedCornersTransformation;
import app.util.AppUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CoupleAdapter extends BaseQuickAdapter<Course, CoupleViewHolder> {
    public CoupleAdapter(int layoutResId, @Nullable List<Course> data) {
        super(layoutResId, data);

    }

    @Override
    public void convert(@NotNull CoupleViewHolder helper, @Nullable Course item) {
        if (item == null) return;


        //封面
        ImageView imageView = helper.getView(R.id.iv_couple_image);
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        // The width and margin are changed only when the item view's params are
        // RecyclerView.LayoutParams.
        if (layoutParams instanceof RecyclerView.LayoutParams) {
            RecyclerView.LayoutParams layoutParams1 = (RecyclerView.LayoutParams) layoutParams;
            // The width is half the screen minus 13dp. For example, on a 1080px-wide screen where
            // dp2px(13f) gives 39, the card is 540 - 39 = 501px.
            layoutParams1.width = (int) (ScreenUtils.getScreenWidth(this.getContext()) / 2.0 - AppUtils.dp2px(13f));

            // Other positions get their margin reset to 0 because holders are recycled. Without
            // the reset, a holder last bound at position 0 would keep its 13dp inset.
            if (helper.getAdapterPosition() == 0) {
                layoutParams1.leftMargin = AppUtils.dp2px(13f);
            } else {
                layoutParams1.leftMargin = 0;
            }
            helper.itemView.setLayoutParams(layoutParams1);
        }

        //课程标题
        TextView title_view = helper.getView(R.id.tv_couple_title);
        TextView play_count_view = helper.getView(R.id.tv_couple_play_count);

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


        // An empty play count leaves the view's previous text. A non-empty one must be numeric for
        // parseDouble.
        if (!TextUtils.isEmpty(item.getFalseNum()))
            play_count_view.setText(AppUtils.formatCount(Double.parseDouble(item.getFalseNum())));
    }
}
