/*
 * Turns one home-page response into the ordered list of MainData sections that the list view
 * shows. The constructor stores the response and builds the sections at once, in a fixed order:
 * banner, icons, scroller, recommended, new products, ad, brands, an optional alliance entry, then
 * the monthly picks. setShoppingLikeList is meant to be called after that and appends one
 * single-item mayLike section per product behind the fixed ones. getMainDataList hands out the
 * live list, so those appends show up in it.
 */
package com.elratix.elratix.model.entity.res.main;

import com.elratix.elratix.model.entity.res.product.list.ProductListResManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页数据加工
 */
public class MainTopResManager {
    private MainTopRes topRes;
    private List<MainData> mainDataList;

    /**
     * A null response fails with a NullPointerException inside addData, at the first getter call.
     */
    public MainTopResManager(MainTopRes topRes) {
        mainDataList = new ArrayList<>();
        this.topRes = topRes;
        addData();
    }

    public List<MainData> getMainDataList() {
        return mainDataList;
    }

    private void addData() {
        // Clearing first makes a rebuild start from scratch; the order of the calls below is the
        // display order.
        mainDataList.clear();
        addBannerBean();
        addIconBean();
        addScrollSwitcher();
        addRecommend();
        addNewProduct();
        addAdSwitch();
        addBranDzone();
        // Both checks are needed: the null test guards the isEmpty call.
        if (topRes.getYyicon() != null && !topRes.getYyicon().isEmpty()) addAlienUnion();
        addChoice();

    }


    /**
     * Nothing is cleared here, so calling it twice adds every product twice; a null list throws.
     */
    public void setShoppingLikeList(List<ProductListResManager.ProductListBean> productListBeanList) {
        for (ProductListResManager.ProductListBean productListBean : productListBeanList) {
            MainData<ProductListResManager.ProductListBean> mainData = new MainData<>("mayLike");
            mainData.add(productListBean);
            mainDataList.add(mainData);
        }
    }

    /**
     * 异业联盟入口：只取第一个图标，addData 仅在列表非空时调用
     */
    private void addAlienUnion() {
        MainData<MainTopRes.YyiconBean> mainData = new MainData<>("alienUnion");
        mainData.add(topRes.getYyicon().get(0));
        mainDataList.add(mainData);
    }

    /**
     * Each section holds whatever list the response getter returns, null included; no copy is made
     * here.
     */
    private void addChoice() {
        MainData<MainTopRes.JingxuanBean> mainData = new MainData<>("choice");
        mainData.setList(topRes.getJingxuan());
        mainDataList.add(mainData);
    }

    private void addBranDzone() {
        MainData<MainTopRes.PinpaiBean> mainData = new MainData<>("branDzone");
        mainData.setList(topRes.getPinpai());
        mainDataList.add(mainData);
    }

    private void addAdSwitch() {
        MainData<MainTopRes.ZhongbannerBean> mainData = new MainData<>("adSwitch");
        mainData.setList(topRes.getZhongbanner());
        mainDataList.add(mainData);
    }

    private void addNewProduct() {
        MainData<MainTopRes.SingleBean> mainData = new MainData<>("newProduct");
        mainData.setList(topRes.getSingle());
        mainDataList.add(mainData);
    }

    private void addRecommend() {
        MainData<MainTopRes.RecommendBean> mainData = new MainData<>("todayRecommended");
        mainData.setList(topRes.getRecommend());
        mainDataList.add(mainData);
    }

    private void addScrollSwitcher() {
        MainData<MainTopRes.RoolBean> mainData = new MainData<>("scrollSwitcher");
        mainData.setList(topRes.getRool());
        mainDataList.add(mainData);
    }

    private void addIconBean() {
        MainData<MainTopRes.IconBean> mainData = new MainData<>("iconList");
        mainData.setList(topRes.getIcon());
        mainDataList.add(mainData);
    }

    private void addBannerBean() {
        MainData<MainTopRes.BannerBean> mainData = new MainData<>("topBanner");
        mainData.setList(topRes.getBanner());
        mainDataList.add(mainData);
    }


}
