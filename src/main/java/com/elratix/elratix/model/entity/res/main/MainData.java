/*
 * Wraps one home-list section: a type string fixed at construction plus a list of items of any
 * type. getItemType maps the string to the integer view type that the adapter interface asks for,
 * and getSpanSize gives the row width in spans. Both read only the type string and never look at
 * the items.
 */
package com.elratix.elratix.model.entity.res.main;

import com.elratix.elratix.view.widget.adapter.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * RecycleView布局Item Bean,base class
 */
public class MainData<T> implements MultiItemEntity {

    private String mItemTypeStr;
    private List<T> mlist;

    public MainData(String mItemTypeStr) {
        this.mItemTypeStr = mItemTypeStr;
        // Starts with an empty list so add works at once; setList later replaces it entirely.
        mlist = new ArrayList<T>();
    }

    public String getItemTypeStr() {
        return mItemTypeStr;
    }

    public void add(T t) {
        mlist.add(t);
    }

    public List<T> getList() {
        return mlist;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up here.
     */
    public void setList(List<T> list) {
        this.mlist = list;
    }

    @Override
    public int getItemType() {
        if ("topBanner".equals(mItemTypeStr)) {//顶部banner
            return 5007;
        } else if ("iconList".equals(mItemTypeStr)) {//4个icon
            return 5008;
        } else if ("scrollSwitcher".equals(mItemTypeStr)) {//滚动新闻
            return 5009;
        } else if ("todayRecommended".equals(mItemTypeStr)) {//今日推荐
            return 5010;
        } else if ("newProduct".equals(mItemTypeStr)) {//新品上市
            return 5011;
        } else if ("adSwitch".equals(mItemTypeStr)) {//广告
            return 5012;
        } else if ("branDzone".equals(mItemTypeStr)) {//品牌专区
            return 5013;
        } else if ("choice".equals(mItemTypeStr)) {//本月精选
            return 5014;
        } else if ("mayLike".equals(mItemTypeStr)) {//猜你喜欢
            return 5015;
        } else if ("alienUnion".equals(mItemTypeStr)) {//外星人联盟
            return 5017;
        }
        // Any string not matched above, null included, gets the same code as mayLike.
        return 5015;
    }

    public int getSpanSize() {
        if ("mayLike".equals(mItemTypeStr)) {//猜你喜欢
            return 2;
        }
        return 4;
    }

}
