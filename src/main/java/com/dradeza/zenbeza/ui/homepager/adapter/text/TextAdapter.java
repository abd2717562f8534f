/*
 * Binds each category entry to a SuperButton label. The label's width and text size depend on the
 * style passed to the constructor: style 3 gives four equal columns with two-character labels, and
 * any other style gives five columns with three characters. A click on a label is forwarded to its
 * row.
 */
package com.dradeza.zenbeza.ui.homepager.adapter.text;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.bean.homepager.ModuleData;
import com.dradeza.zenbeza.ui.homepager.viewholder.text.TextViewHolder;

import app.util.AppUtils;
import app.util.ScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import top.androidman.SuperButton;

/**
 * description：文字标签类型的适配器
 */
public class TextAdapter extends BaseQuickAdapter<ModuleData.DataBean, TextViewHolder> {

    /**
     * Read on every bind, so changing it affects only rows bound afterwards.
     */
    public int style;

    public TextAdapter(
            int layoutResId, @Nullable List<ModuleData.DataBean> data, int style) {
        super(layoutResId, data);
        this.style = style;
    }

    @Override
    public void convert(@NotNull TextViewHolder holder, @Nullable ModuleData.DataBean item) {
        if (item == null) {
            return;
        }

        SuperButton tagTextView = (SuperButton) holder.getView(R.id.sb_text_tag);
        ViewGroup.LayoutParams layoutParams = tagTextView.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams newLayoutParams =
                    (RelativeLayout.LayoutParams) layoutParams;
            // The local style is the column count, shadowing the field of the same name. Any field
            // value other than 3 keeps the default of 5.
            int style = 5;
            switch (this.style) {
                case 1:
                case 2:
                    style = 5;
                    break;

                case 3:
                    style = 4;
                    break;

                default:
                    break;
            }
            // The width is the screen minus 50dp, split across the columns. For example, 1080px
            // minus 150px (if dp2px(50) is 150) over 5 columns gives 186px per label.
            int width = ScreenUtils.getScreenWidth(ZenbeZaApp.getInstance()) - AppUtils.dp2px(50);
            width /= style;
            newLayoutParams.width = width;
            tagTextView.setLayoutParams(newLayoutParams);
        }

        String cateName = item.getCateName();

        if (this.style == 3) {
            tagTextView.setTextSize(13);
            // For example, a four-character name is cut to its first two characters in style 3, or
            // its first three otherwise. A null name passes through unchanged.
            if (null != cateName && cateName.length() > 2) {
                cateName = cateName.substring(0, 2);
            }
        } else {
            tagTextView.setTextSize(11);
            if (cateName != null && cateName.length() > 3) {
                cateName = cateName.substring(0, 3);
            }
        }

        tagTextView.setText(cateName);
        // The button consumes the touch, so it calls performClick on the row to run whatever
        // listener is set on the item view.
        tagTextView.setOnClickListener(v -> holder.itemView.performClick());

    }

}
