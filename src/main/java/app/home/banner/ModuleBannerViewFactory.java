/*
 * Builds one page view of a banner from a ModuleData.DataBean. The view is an ImageView that loads
 * the bean's category image with a gray placeholder, center crop and rounded corners. Tapping it
 * sends the bean's open type, params, H5 URL and category name to PushRouter. The style fixed at
 * construction picks the corner radius, and data of any other type yields a blank View.
 */
package app.home.banner;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.bean.homepager.ModuleData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import app.util.image.RoundedCornersTransformation;
import app.push.router.PushRouter;
import app.util.AppUtils;
import com.to.aboomy.banner.HolderCreator;

public class ModuleBannerViewFactory implements HolderCreator {
    /**
     * A value of 22 selects the 100dp radius; the no-argument constructor leaves this at 0, which
     * falls into the 5dp case.
     */
    public int style;

    public ModuleBannerViewFactory(int style){
        this.style = style;
    }

    public ModuleBannerViewFactory() {

    }
    @Override
    public View createView(Context context, int position, Object data) {
        if (data instanceof ModuleData.DataBean) {
            ModuleData.DataBean bean = (ModuleData.DataBean) data;
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            String coverImgUr = bean.getCateImg();
            // A fresh options object is built on each call, so the transform added below belongs
            // to this page's request alone.
            BaseRequestOptions defaultOptions = (RequestOptions) new RequestOptions()
                    .placeholder(R.drawable.bg_gray);
            RequestOptions options = null;
            // style 22 uses a 100dp corner radius, every other style 5dp
            if(style == 22){
                options = (RequestOptions) defaultOptions
                        .transform(new CenterCrop(), new RoundedCornersTransformation(AppUtils.dp2px(100)));
                       }else{
                options = (RequestOptions) defaultOptions
                        .transform(new CenterCrop(), new RoundedCornersTransformation(AppUtils.dp2px(5)));
            }
            Glide.with(imageView)
                    .load(coverImgUr)
                    .apply(options)
                    .into(imageView);
            // The bean's fields are read when the view is tapped, not when it is built, and
            // openType is turned into text, so an openType of 3 is routed as "3".
            imageView.setOnClickListener(v -> {
                int openType = bean.getOpenType();
                String params = bean.getParams();
                String h5Url = bean.getH5Url();
                String title = bean.getCateName();
                // Routing needs an Activity; if the view was built with any other Context, taps do
                // nothing.
                if (context instanceof Activity){
                    PushRouter.route((Activity)context,title,String.valueOf(openType),params,h5Url);
                }
            });
            return imageView;
        } else {
            // Unrecognised data still yields a view, an empty one with no image and no click
            // handling.
            return new View(context);
        }
    }
}
