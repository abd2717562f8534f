/*
 * Renders a home feed of mixed modules, picking a row layout for each ModuleData item type and
 * filling it in convert. Types 1 and 6 show image banners, types 2/4 and 3/5 show grids of entries
 * from getData(), and types 7 to 12 show titled course lists from getCourseList() through nested
 * adapters. Taps on an entry, on a module's "more" label or on the single banner pass category
 * name, open type, params and H5 URL to PushRouter.route, but only when the context is an
 * Activity. Type 1000 is a back-to-top button that calls backTopListener. The constructor
 * registers the known types, and onCreateDefViewHolder registers an empty layout for any other
 * type just before the base class builds its holder.
 */
package com.dradeza.zenbeza.ui.homepager.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.dradeza.zenbeza.R;
import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.bean.homepager.Course;
import com.dradeza.zenbeza.bean.homepager.ModuleData;
import com.dradeza.zenbeza.ui.homepager.adapter.bigAdapter.BigAdapter;
import com.dradeza.zenbeza.ui.homepager.adapter.care.CareAdapter;
import com.dradeza.zenbeza.ui.homepager.adapter.couple.CoupleAdapter;
import com.dradeza.zenbeza.ui.homepager.adapter.course.CourseAdapter;
import com.dradeza.zenbeza.ui.homepager.adapter.free.FreeAdapter;
import com.dradeza.zenbeza.ui.homepager.adapter.icontext.IconTextAdapter;
import com.dradeza.zenbeza.ui.homepager.adapter.text.TextAdapter;
import com.dradeza.zenbeza.ui.homepager.viewholder.HomeSubViewHolder;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.IndicatorView;
import com.to.aboomy.banner.ScaleInTransformer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.home.banner.ModuleBannerViewFactory;
import app.push.router.PushRouter;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import top.androidman.SuperButton;

/**
 * Every view type must have a layout registered through addItemType before a holder of that type
 * is created; the constructor and onCreateDefViewHolder share that job.
 */
public class HomeSubAdapter extends BaseMultiItemQuickAdapter<ModuleData, HomeSubViewHolder> {

    /**
     * Receives taps on the type 1000 row's button; while it is null a tap does nothing.
     */
    public BackTopListener backTopListener;
    /**
     * String forms of the registered types, checked with contains in onCreateDefViewHolder; each
     * entry must match an addItemType call below, because a registered type left out of this list
     * would be re-registered with the empty layout when its holder is created.
     */
    public List<String> knownItemTypes;

    /**
     * One-method callback fired when the back-to-top row's button is tapped.
     */
    public interface BackTopListener {
        void onBackTopClick();
    }

    /**
     * Hands the module list to the base adapter, then registers one layout per known type.
     */
    public HomeSubAdapter(@Nullable List<ModuleData> data) {
        super(data);
        try {
            knownItemTypes = new ArrayList<>();
            // Only membership matters, since the list is searched with contains, so the order of
            // these adds has no effect.
            knownItemTypes.add("1");
            knownItemTypes.add("2");
            knownItemTypes.add("4");
            knownItemTypes.add("6");
            knownItemTypes.add("7");
            knownItemTypes.add("8");
            knownItemTypes.add("9");
            knownItemTypes.add("10");
            knownItemTypes.add("11");
            knownItemTypes.add("12");
            knownItemTypes.add("5");
            knownItemTypes.add("3");
            knownItemTypes.add("1000");

            // Banner
            addItemType(1, R.layout.item_home_sub_banner);
            // Types 2 and 4 share one layout; convert tells them apart only by grid column count.
            addItemType(2, R.layout.item_home_sub_recycler_view_icon_text);
            addItemType(4, R.layout.item_home_sub_recycler_view_icon_text);
            // 单个Banner
            addItemType(6, R.layout.item_home_sub_single_banner);
            // 课程列表(横向)
            addItemType(7, R.layout.item_home_sub_recycler_view_horizontal_card);
            // Type 12 reuses type 7's layout and is bound by the same branch in convert.
            addItemType(12, R.layout.item_home_sub_recycler_view_horizontal_card);
            // Type 8 uses the grid card layout, filled with a 3-column grid in convert.
            addItemType(8, R.layout.item_home_sub_recycler_view_grid_card);
            // Type 9 uses the vertical layout, filled with BigAdapter in a vertical list.
            addItemType(9, R.layout.item_home_sub_recycler_view_vertical);
            // Type 10 uses the second vertical layout, filled with CareAdapter.
            addItemType(10, R.layout.item_home_sub_recycler_view_vertical_1);
            // Type 11 uses the second horizontal card layout, filled with CoupleAdapter.
            addItemType(11, R.layout.item_home_sub_recycler_view_horizontal_card_2);
            // Types 5 and 3 share the text layout; convert gives type 3 four columns and type 5
            // five.
            addItemType(5, R.layout.item_home_sub_recycler_view_text);
            addItemType(3, R.layout.item_home_sub_recycler_view_text);
            // 返回顶部
            addItemType(1000, R.layout.item_home_sub_back_top);
        } catch (Exception e) {
            // An exception here is only printed, so the adapter is still built, with only the
            // types registered before the failure.
            e.printStackTrace();
        }
    }

    @Override
    public void convert(@NotNull HomeSubViewHolder helper, @Nullable ModuleData moduleData) {
        if(moduleData == null){
            return;
        }
        // Switches on the holder's view type, which is one of the types registered in the
        // constructor or one added lazily in onCreateDefViewHolder.
        switch (helper.getItemViewType()) {
            case 1:
                // Only a null list counts as absent here; an empty list still passes this check.
                boolean flag1 = moduleData.getData() != null;
                helper.setVisibility(flag1);
                if (flag1) {
                    // The row height is fixed at 150dp in code, replacing the height from the
                    // layout; the cast relies on the row being laid out by a RecyclerView.
                    RecyclerView.LayoutParams targetLayoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
                    targetLayoutParams.height = AppUtils.dp2px(150.0F);
                    helper.applyItemLayoutParams(targetLayoutParams);
                    Banner banner = helper.getView(R.id.banner);
                    // Indicator, page factory, scale transition and a 2000 ms page scroll are set
                    // up again on every bind, then the module's entries are handed to the banner
                    // as its pages.
                    banner.setIndicator(new IndicatorView(getContext()).setIndicatorColor(Color.WHITE).setIndicatorStyle(3).setIndicatorSelectorColor(Color.WHITE)).setHolderCreator(new ModuleBannerViewFactory()).setPageTransformer(true, new ScaleInTransformer()).setPagerScrollDuration(2000).setPages(moduleData.getData());
                }
                break;
            case 2:
            case 4:
                // Icon-text grids need only a non-null list; an empty one gives a visible grid
                // with no cells.
                boolean flag2 = moduleData.getData() != null;
                helper.setVisibility(flag2);
                if (flag2) {
                    RecyclerView recyclerView = helper.getView(R.id.icon_text_recycler_view);
                    // 根据模块自定义每排显示数量
                    final int spanCount = helper.getItemViewType() == 2 ? 4 : 5;
                    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
                    // A new layout manager and nested adapter are built on every bind, so a
                    // recycled row always shows this module's entries.
                    IconTextAdapter iconTextAdapter = new IconTextAdapter(R.layout.item_home_sub_icon_text, moduleData.getData());
                    iconTextAdapter.setOnItemClickListener((adapter, view, position) -> {
                        // Reading from the nested adapter's own list keeps the position in line
                        // with the cell that was tapped.
                        ModuleData.DataBean dataBean = iconTextAdapter.getData().get(position);
                        // DataBean's openType is an int, so it is turned into a String for the
                        // route call.
                        int openType = dataBean.getOpenType();
                        String params = dataBean.getParams();
                        String h5Url = dataBean.getH5Url();
                        String cateName = dataBean.getCateName();
                        // Routing needs an Activity; with any other context the tap is ignored.
                        if (getContext() instanceof Activity) {
                            PushRouter
                                    .route((Activity) getContext(), cateName, String.valueOf(openType), params, h5Url);
                        }
                    });
                    recyclerView.setAdapter(iconTextAdapter);
                }
                break;
            case 3:
            case 5:
                boolean flag3 = moduleData.getData() != null;
                helper.setVisibility(flag3);
                if (flag3) {
                    RecyclerView recyclerView = helper.getView(R.id.text_recycler_view);
                    // 根据模块自定义每排显示数量
                    final int spanCount = helper.getItemViewType() == 3 ? 4 : 5;
                    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
                    // Like the icon-text branch, this builds a fresh adapter on each bind and
                    // routes each tap from the tapped entry's own fields.
                    TextAdapter courseAdapter = new TextAdapter(R.layout.item_home_sub_text, moduleData.getData() ,helper.getItemViewType());
                    recyclerView.setAdapter(courseAdapter);
                    courseAdapter.setOnItemClickListener((adapter, view, position) -> {
                        ModuleData.DataBean dataBean = courseAdapter.getData().get(position);
                        int openType = dataBean.getOpenType();
                        String params = dataBean.getParams();
                        String h5Url = dataBean.getH5Url();
                        String cateName = dataBean.getCateName();
                        if (getContext() instanceof Activity) {
                            PushRouter
                                    .route((Activity) getContext(), cateName, String.valueOf(openType), params, h5Url);
                        }
                    });
                }
                break;
            case 6:
                // Unlike type 1, this also needs a non-empty list with a non-null first entry,
                // because only get(0) is used; a list of three entries shows just the first.
                boolean flag4 = moduleData.getData() != null && !moduleData.getData().isEmpty() && moduleData.getData().get(0) != null;
                helper.setVisibility(flag4);
                if (flag4) {
                    RecyclerView.LayoutParams targetLayoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
                    // Fixed 90dp height with 15dp side margins, converted to pixels before being
                    // applied to the row.
                    targetLayoutParams.height = AppUtils.dp2px(90.0F);
                    targetLayoutParams.leftMargin = AppUtils.dp2px(15.0F);
                    targetLayoutParams.rightMargin = AppUtils.dp2px(15.0F);
                    helper.applyItemLayoutParams(targetLayoutParams);
                    String cateImg = moduleData.getData().get(0).getCateImg();
                    ImageView imageView = helper.getView(R.id.single_banner);
                    // bg_gray shows in the image view while the image loads.
                    RequestOptions options = new RequestOptions().placeholder(R.drawable.bg_gray);
                    // Glide is tied to the application instance, so the load follows the app's
                    // lifecycle rather than the screen's.
                    Glide.with(ZenbeZaApp.getInstance()).load(cateImg).apply(options).into(imageView);
                    // The listener sits on the whole row, not just the image, and reads the first
                    // entry again when tapped.
                    helper.itemView.setOnClickListener(view -> {
                        ModuleData.DataBean dataBean = moduleData.getData().get(0);
                        int openType = dataBean.getOpenType();
                        String params = dataBean.getParams();
                        String h5Url = dataBean.getH5Url();
                        String cateName = dataBean.getCateName();
                        if (getContext() instanceof Activity) {
                            PushRouter
                                    .route((Activity) getContext(), cateName, String.valueOf(openType), params, h5Url);
                        }
                    });
                }
                break;
            case 7:
            case 12:
                // Course modules read getCourseList() rather than getData(), and the row shows
                // only when that list has at least one course.
                boolean flag5 = moduleData.getCourseList() != null && moduleData.getCourseList().size() > 0;
                helper.setVisibility(flag5);
                if (flag5) {
                    TextView title = helper.getView(R.id.tv_course_title);
                    title.setText(moduleData.getTitle());
                    TextView more = helper.getView(R.id.tv_course_more);
                    // The "more" label appears only when the subtitle is non-empty, and the
                    // subtitle is also its text.
                    more.setVisibility(!TextUtils.isEmpty(moduleData.getSubTitle()) ? View.VISIBLE : View.GONE);
                    more.setText(moduleData.getSubTitle());
                    // The label routes with the module's own fields; the module's openType is
                    // already a String and is passed through unchanged, null included.
                    more.setOnClickListener(v -> {
                        String openType = moduleData.getOpenType();
                        String params = moduleData.getParams();
                        String h5Url = moduleData.getH5Url();
                        String cateName = moduleData.getCateName();
                        if (getContext() instanceof Activity) {
                            PushRouter
                                    .route((Activity) getContext(), cateName, openType, params, h5Url);
                        }
                    });
                    RecyclerView recyclerView = helper.getView(R.id.course_recycler_view);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                    // Orientation 0 is LinearLayoutManager's horizontal constant, so courses
                    // scroll sideways.
                    linearLayoutManager.setOrientation(0);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    // The nested adapter is rebuilt on every bind from this module's course list.
                    CourseAdapter courseAdapter = new CourseAdapter(R.layout.item_home_sub_course, moduleData.getCourseList());
                    // Each course routes with its own fields; String.valueOf on a null String
                    // openType yields the text "null", while the module-level route above passes
                    // null as is.
                    courseAdapter.setOnItemClickListener((adapter, view, position) -> {
                        Course course = courseAdapter.getData().get(position);
                        String openType = course.getOpenType();
                        String params = course.getParams();
                        String h5Url = course.getH5Url();
                        String cateName = course.getCateName();
                        if (getContext() instanceof Activity) {
                            PushRouter
                                    .route((Activity) getContext(), cateName, String.valueOf(openType), params, h5Url);
                        }
                    });
                    recyclerView.setAdapter(courseAdapter);
                }
                break;
            case 8:
                // Same header and "more" handling as types 7 and 12, but courses go into a
                // 3-column grid; for example 7 courses give rows of 3, 3 and 1.
                boolean flag6 = moduleData.getCourseList() != null && moduleData.getCourseList().size() > 0;
                helper.setVisibility(flag6);
                if (flag6) {
                    TextView title = helper.getView(R.id.tv_free_title);
                    title.setText(moduleData.getTitle());
                    TextView more = helper.getView(R.id.tv_free_more);
                    more.setVisibility(!TextUtils.isEmpty(moduleData.getSubTitle()) ? View.VISIBLE : View.GONE);
                    more.setText(moduleData.getSubTitle());
                    more.setOnClickListener(v -> {
                        String openType = moduleData.getOpenType();
                        String params = moduleData.getParams();
                        String h5Url = moduleData.getH5Url();
                        String cateName = moduleData.getCateName();
                        if (getContext() instanceof Activity) {
                            PushRouter
                                    .route((Activity) getContext(), cateName, openType, params, h5Url);
                        }
                    });
                    RecyclerView recyclerView = helper.getView(R.id.free_recycler_view);
                    // A grid of 3 spans, one course per span.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
                    recyclerView.setLayoutManager(gridLayoutManager);
                    FreeAdapter freeAdapter = new FreeAdapter(R.layout.item_home_sub_free, moduleData.getCourseList());
                    freeAdapter.setOnItemClickListener((adapter, view, position) -> {
                        Course course = freeAdapter.getData().get(position);
                        String openType = course.getOpenType();
                        String params = course.getParams();
                        String h5Url = course.getH5Url();
                        String cateName = course.getCateName();
                        if (getContext() instanceof Activity) {
                            PushRouter
                                    .route((Activity) getContext(), cateName, String.valueOf(openType), params, h5Url);
                        }
                    });
                    recyclerView.setAdapter(freeAdapter);
                }
                break;
            case 9:
                // Same header and "more" handling as the other course modules, but courses are
                // listed vertically with BigAdapter.
                boolean flag7 = moduleData.getCourseList() != null && moduleData.getCourseList().size() > 0;
                helper.setVisibility(flag7);
                if (flag7) {
                    TextView title = helper.getView(R.id.tv_big_title);
                    title.setText(moduleData.getTitle());
                    TextView more = helper.getView(R.id.tv_big_more);
                    more.setVisibility(!TextUtils.isEmpty(moduleData.getSubTitle()) ? View.VISIBLE : View.GONE);
                    more.setText(moduleData.getSubTitle());
                    more.setOnClickListener(v -> {
                        String openType = moduleData.getOpenType();
                        String params = moduleData.getParams();
                        String h5Url = moduleData.getH5Url();
                        String cateName = moduleData.getCateName();
                        if (getContext() instanceof Activity) {
                            PushRouter
                                    .route((Activity) getContext(), cateName, openType, params, h5Url);
                        }
                    });
                    RecyclerView recyclerView = helper.getView(R.id.big_recycler_view);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                    // Orientation 1 is LinearLayoutManager's vertical constant.
                    linearLayoutManager.setOrientation(1);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    BigAdapter bigAdapter = new BigAdapter(R.layout.item_home_sub_big, moduleData.getCourseList());
                    bigAdapter.setOnItemClickListener((adapter, view, position) -> {
                        Course course = bigAdapter.getData().get(position);
                        String openType = course.getOpenType();
                        String params = course.getParams();
                        String h5Url = course.getH5Url();
                        String cateName = course.getCateName();
                        if (getContext() instanceof Activity) {
                            PushRouter
                                    .route((Activity) getContext(), cateName, String.valueOf(openType), params, h5Url);
                        }
                    });
                    recyclerView.setAdapter(bigAdapter);
                }
                break;
            case 10:
                // Same steps as type 9 but with CareAdapter and the care view ids.
                boolean flag8 = moduleData.getCourseList() != null && moduleData.getCourseList().size() > 0;
                helper.setVisibility(flag8);
                if (flag8) {
                    TextView title = helper.getView(R.id.tv_care_title);
                    title.setText(moduleData.getTitle());
                    TextView more = helper.getView(R.id.tv_care_more);
                    more.setVisibility(!TextUtils.isEmpty(moduleData.getSubTitle()) ? View.VISIBLE : View.GONE);
                    more.setText(moduleData.getSubTitle());
                    more.setOnClickListener(v -> {
                        String openType = moduleData.getOpenType();
                        String params = moduleData.getParams();
                        String h5Url = moduleData.getH5Url();
                        String cateName = moduleData.getCateName();
                        if (getContext() instanceof Activity) {
                            PushRouter
                                    .route((Activity) getContext(), cateName, openType, params, h5Url);
                        }
                    });
                    RecyclerView recyclerView = helper.getView(R.id.care_recycler_view);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                    // Vertical list, as for type 9.
                    linearLayoutManager.setOrientation(1);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    CareAdapter careAdapter = new CareAdapter(R.layout.item_home_sub_care, moduleData.getCourseList());
                    careAdapter.setOnItemClickListener((adapter, view, position) -> {
                        Course course = careAdapter.getData().get(position);
                        String openType = course.getOpenType();
                        String params = course.getParams();
                        String h5Url = course.getH5Url();
                        String cateName = course.getCateName();
                        if (getContext() instanceof Activity) {
                            PushRouter
                                    .route((Activity) getContext(), cateName, String.valueOf(openType), params, h5Url);
                        }
                    });
                    recyclerView.setAdapter(careAdapter);
                }
                break;
            case 11:
                // Same steps as types 7 and 12, a horizontal list, but with CoupleAdapter and the
                // couple view ids.
                boolean flag9 = moduleData.getCourseList() != null && moduleData.getCourseList().size() > 0;
                helper.setVisibility(flag9);
                if (flag9) {
                    TextView title = helper.getView(R.id.tv_couple_title);
                    title.setText(moduleData.getTitle());
                    TextView more = helper.getView(R.id.tv_couple_more);
                    more.setVisibility(!TextUtils.isEmpty(moduleData.getSubTitle()) ? View.VISIBLE : View.GONE);
                    more.setText(moduleData.getSubTitle());
                    more.setOnClickListener(v -> {
                        String openType = moduleData.getOpenType();
                        String params = moduleData.getParams();
                        String h5Url = moduleData.getH5Url();
                        String cateName = moduleData.getCateName();
                        if (getContext() instanceof Activity) {
                            PushRouter
                                    .route((Activity) getContext(), cateName, openType, params, h5Url);
                        }
                    });
                    RecyclerView recyclerView = helper.getView(R.id.couple_recycler_view);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                    // Orientation 0 again, so this list scrolls horizontally.
                    linearLayoutManager.setOrientation(0);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    CoupleAdapter coupleAdapter = new CoupleAdapter(R.layout.item_home_sub_couple, moduleData.getCourseList());
                    coupleAdapter.setOnItemClickListener((adapter, view, position) -> {
                        Course course = coupleAdapter.getData().get(position);
                        String openType = course.getOpenType();
                        String params = course.getParams();
                        String h5Url = course.getH5Url();
                        String cateName = course.getCateName();
                        if (getContext() instanceof Activity) {
                            PushRouter
                                    .route((Activity) getContext(), cateName, String.valueOf(openType), params, h5Url);
                        }
                    });
                    recyclerView.setAdapter(coupleAdapter);
                }
                break;
            // Types with no case here, including unknown ones given the empty layout, are left
            // unbound.
            default:
                break;
            // 回到顶部
            case 1000:
                // This row has no visibility check and is always shown.
                SuperButton backUp = helper.getView(R.id.sb_back_up);
                backUp.setOnClickListener(v -> {
                    // The listener field is read at tap time, so one set after binding still takes
                    // effect.
                    if (backTopListener != null) {
                        backTopListener.onBackTopClick();
                    }
                });
                break;
        }
    }

    /**
     * Runs when RecyclerView needs a new holder for a type; an unknown type gets its layout
     * registered first so the base class finds one when it inflates the row.
     */
    @NotNull
    @Override
    public HomeSubViewHolder onCreateDefViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Unknown module types get an empty layout
        if (!knownItemTypes.contains(String.valueOf(viewType))) {
            // For example type 13 becomes "13", which is not in the list, so it is mapped to the
            // empty layout; later holders of type 13 repeat the same registration with the same
            // result.
            addItemType(viewType, R.layout.item_home_sub_empty);
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    /**
     * Replaces any earlier listener; passing null makes the back-to-top button do nothing.
     */
    public void setBackTopListener(BackTopListener backTopListener) {
        this.backTopListener = backTopListener;
    }
}
