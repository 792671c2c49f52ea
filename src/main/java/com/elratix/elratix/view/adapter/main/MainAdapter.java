/*
 * Renders the home page from a list of MainData: each item's type selects both the inflated layout
 * and the binding branch in convert, and its span size sets its width in a grid. View type,
 * creation and binding are all overridden, so the base class's header, footer and empty views are
 * not handled here and its row click listener is never attached; clicks reach the shared child
 * click listener only. Rows come in through addAll and, when the list handed to it later grows,
 * through notifyItemsAppended.
 */
package com.elratix.elratix.view.adapter.main;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.main.MainData;
import com.elratix.elratix.model.entity.res.main.MainTopRes;
import com.elratix.elratix.model.entity.res.product.list.ProductListResManager;
import com.elratix.elratix.view.fragment.detailshopping.banner.BannerPagerAdapter;
import com.elratix.elratix.view.fragment.detailshopping.banner.BannerViewPager;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页各栏目的适配器：每个 MainData 是一个栏目，按其类型选用布局；栏目内的点击交给 OnItemChildClickListener，
 * icon 与品牌专区的点击由其内部列表转交，position 为该内部列表中的位置
 */
public class MainAdapter extends BaseRecyclerAdapter<MainData, BaseViewHolder> {
    /**
     * showImages fills these slots in array order, so the order decides which item lands in which
     * view; items past the array length are not shown.
     */
    private static final int[] NEW_PRODUCT_IMAGES = {R.id.item_main_newproduct_img_1, R.id.item_main_newproduct_img_2,
            R.id.item_main_newproduct_img_3, R.id.item_main_newproduct_img_4, R.id.item_main_newproduct_img_5,
            R.id.item_main_newproduct_img_6, R.id.item_main_newproduct_img_7, R.id.item_main_newproduct_img_8};
    private static final int[] CHOICE_IMAGES = {R.id.item_main_choice_1, R.id.item_main_choice_2, R.id.item_main_choice_3,
            R.id.item_main_choice_4, R.id.item_main_choice_5, R.id.item_main_choice_6, R.id.item_main_choice_7,
            R.id.item_main_choice_8};
    private static final int[] RECOMMEND_IMAGES = {R.id.today_recommend_img_1, R.id.today_recommend_img_2,
            R.id.today_recommend_img_3};

    /**
     * Used for inflating rows and inner lists and cast to Activity for banners, so it must be an
     * Activity whenever a banner type is bound.
     */
    private final Context context;
    /**
     * 最近一次 addAll 传入的列表；其后在末尾追加的栏目由 notifyItemsAppended 补进来
     */
    private List<MainData> source = new ArrayList<>();

    public MainAdapter(Context context) {
        super(0, new ArrayList<MainData>());
        this.context = context;
    }

    public void addAll(List<MainData> list) {
        // Kept by reference so that later additions to the caller's list can be picked up by
        // notifyItemsAppended.
        source = list;
        // Taken before adding so the notification covers exactly the new rows, e.g. 4 existing
        // rows plus 3 new ones notifies (4, 3).
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * 把 addAll 传入的列表在其后追加的栏目显示出来
     */
    public void notifyItemsAppended() {
        // data.size() doubles as the index into source, which lines up only while data and source
        // start with the same element, as after addAll into an empty adapter. Example: source grew
        // from 3 to 5 items, so start is 3, source[3..5) is added and (3, 2) is notified; if
        // nothing grew, nothing happens.
        int start = data.size();
        if (source.size() > start) {
            data.addAll(source.subList(start, source.size()));
            notifyItemRangeInserted(start, source.size() - start);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The MainData type is used directly as the RecyclerView view type; any type without its
        // own case below gets the may-like product layout.
        return data.get(position).getItemType();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        switch (viewType) {
            case 5007:
                layout = R.layout.item_main_top_banner;
                break;
            case 5008:
                layout = R.layout.item_main_icon;
                break;
            case 5009:
                layout = R.layout.item_main_scroll_switcher;
                break;
            case 5010:
                layout = R.layout.item_main_today_recommend;
                break;
            case 5011:
                layout = R.layout.item_main_newproduct;
                break;
            case 5012:
                layout = R.layout.item_main_ad_switch;
                break;
            case 5013:
                layout = R.layout.item_main_brand_zone;
                break;
            case 5014:
                layout = R.layout.item_main_choice;
                break;
            case 5017:
                layout = R.layout.item_main_alien_union;
                break;
            default:
                layout = R.layout.item_may_like;
                break;
        }
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new BaseViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // No header offset is applied, so the adapter position is used directly as the data index.
        convert(holder, data.get(position), position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Does not call super, so the base lookup that widens headers is replaced and each row's
        // span comes only from MainData.getSpanSize, e.g. span 2 in a 2-column grid fills the row.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return data.get(position).getSpanSize();
                }
            });
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, MainData item, int position) {
        // A null inner list is treated as empty so the branches below can iterate and size-check
        // it.
        List list = item.getList() == null ? new ArrayList() : item.getList();
        switch (item.getItemType()) {
            case 5007:
            case 5012:
                // The two banner types share one binding and differ only in the pager id; a new
                // BannerPagerAdapter is built on every bind.
                BannerViewPager pager = holder.getView(item.getItemType() == 5007 ? R.id.item_main_top_banner : R.id.item_main_ad_banner);
                pager.setAdapter(new BannerPagerAdapter(new ArrayList<MainTopRes.ZhongbannerBean>(list), (Activity) context));
                break;
            case 5008:
                // A five-column inner grid; its cells register child clicks, and showInnerList
                // routes them to this adapter's listener with the inner position.
                showInnerList(holder, R.id.item_main_icon_list, new GridLayoutManager(context, 5),
                        new BaseRecyclerAdapter<MainTopRes.IconBean, BaseViewHolder>(R.layout.item_main_icon_item, list) {
                            @Override
                            protected void convert(BaseViewHolder holder, MainTopRes.IconBean icon, int position) {
                                holder.setText(R.id.item_main_icon_text, icon.getTitle());
                                ((SimpleDraweeView) holder.getView(R.id.item_main_icon_img)).setImageURI(icon.getImgPath());
                                holder.addOnClickListener(R.id.item_main_icon_1);
                            }
                        });
                break;
            case 5009:
                StringBuilder news = new StringBuilder();
                for (Object bean : list) {
                    // Titles are joined into one line, each followed by four spaces.
                    news.append(((MainTopRes.ZhongbannerBean) bean).getTitle()).append("    ");
                }
                TextView newsText = holder.getView(R.id.item_main_scroll_text);
                newsText.setText(news);
                // A marquee-ellipsized TextView scrolls only while selected, so this starts the
                // scrolling news line when the layout uses marquee.
                newsText.setSelected(true);
                break;
            case 5010:
                showImages(holder, RECOMMEND_IMAGES, list);
                bindChildClick(holder, R.id.today_recommend_more_rl);
                break;
            case 5011:
                showImages(holder, NEW_PRODUCT_IMAGES, list);
                break;
            case 5013:
                // Brand image clicks reach the outer listener with the brand's inner position,
                // while the more button below reports this section's outer position.
                showInnerList(holder, R.id.item_main_brand_zone_list, new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false),
                        new BaseRecyclerAdapter<MainTopRes.PinpaiBean, BaseViewHolder>(R.layout.item_main_brand_zone_item, list) {
                            @Override
                            protected void convert(BaseViewHolder holder, MainTopRes.PinpaiBean brand, int position) {
                                ((SimpleDraweeView) holder.getView(R.id.item_main_brand_zone_img_item)).setImageURI(brand.getImgPath());
                                holder.addOnClickListener(R.id.item_main_brand_zone_img_item);
                            }
                        });
                bindChildClick(holder, R.id.item_main_brand_zone_more);
                break;
            case 5014:
                showImages(holder, CHOICE_IMAGES, list);
                break;
            case 5017:
                // Only the first entry's image is shown; an empty list leaves the image untouched
                // but still clickable.
                if (!list.isEmpty()) {
                    ((SimpleDraweeView) holder.getView(R.id.item_main_alien_union_img)).setImageURI(((MainTopRes.YyiconBean) list.get(0)).getImgPath());
                }
                bindChildClick(holder, R.id.item_main_alien_union_img);
                break;
            default:
                ProductListResManager.ProductListBean product = (ProductListResManager.ProductListBean) list.get(0);
                ((SimpleDraweeView) holder.getView(R.id.item_may_like_img)).setImageURI(product.getImgPath(200));
                holder.setText(R.id.item_may_like_name, product.getGoodName());
                holder.setText(R.id.item_may_like_price, product.getPrice());
                bindChildClick(holder, R.id.item_may_like_img);
                break;
        }
    }

    /**
     * 依次显示前几个条目的图片，没有条目的位置隐藏
     */
    private void showImages(BaseViewHolder holder, int[] ids, List list) {
        // Example: three slots and two items show slots 1 and 2 and make slot 3 INVISIBLE, which
        // keeps its space so the grid shape stays fixed.
        for (int i = 0; i < ids.length; i++) {
            SimpleDraweeView image = holder.getView(ids[i]);
            image.setVisibility(i < list.size() ? View.VISIBLE : View.INVISIBLE);
            if (i < list.size()) {
                image.setImageURI(((MainTopRes.ZhongbannerBean) list.get(i)).getImgPath());
            }
        }
        // Every slot gets a listener, shown or not; it reports the section's outer position, so
        // the clicked view's id is what tells slots apart.
        bindChildClick(holder, ids);
    }

    /**
     * Runs on every bind, so the inner list gets a fresh layout manager and adapter each time.
     */
    private void showInnerList(BaseViewHolder holder, int listId, RecyclerView.LayoutManager manager, BaseRecyclerAdapter adapter) {
        RecyclerView recyclerView = holder.getView(listId);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Copies the listener present at bind time; a child listener set later reaches inner lists
        // only after they are rebound.
        adapter.setOnItemChildClickListener(getOnItemChildClickListener());
    }

    private void bindChildClick(final BaseViewHolder holder, int... ids) {
        for (int id : ids) {
            holder.getView(id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getOnItemChildClickListener() != null) {
                        // The position is read at click time, so it stays correct after
                        // insertions; it is RecyclerView.NO_POSITION (-1) while the holder is
                        // being removed. Passing MainAdapter.this lets the listener tell these
                        // clicks from inner-list clicks, which carry the inner adapter.
                        getOnItemChildClickListener().onItemChildClick(MainAdapter.this, v, holder.getAdapterPosition());
                    }
                }
            });
        }
    }
}
