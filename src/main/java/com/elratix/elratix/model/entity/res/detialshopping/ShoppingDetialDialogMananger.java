/*
 * Drives the SKU selection dialog on the product detail page. Construction first drops repeated
 * spec2 values inside each spec1 group. It then flags each detail and each group as in stock or
 * not, and stores the first in-stock detail as the default selection in Chose1 and Chose2. The
 * dialog calls setChose as the user picks; getId, getStocknum and getSkuinfoBeanMap read either
 * the current indices or the indices passed in. Display values go into one shared map that every
 * call returns, so a map a caller holds changes on the next call.
 */
package com.elratix.elratix.model.entity.res.detialshopping;

import com.elratix.elratix.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 详情页面加入购物车的对话框
 */

public class ShoppingDetialDialogMananger implements IDialogManager{

    /**
     * 存储用户选择的商品的id、库存等显示数据
     */
    private Map<String, String> selectMap;
    private List<DetailsShoppingInfoRes.SkuinfoBean> mSkuinfoBeanList;
    /**
     * Both stay -1 when no detail has stock; getDefaultSkuinfoBeanMap then falls back to group 0
     * with no detail chosen.
     */
    private int Chose1 = -1;
    private int Chose2 = -1;
    /**
     * isStocknum[i][j] mirrors the stock flag that first() writes for detail j of group i.
     */
    private boolean[][] isStocknum;
    char symbol = '¥';
    private String type;

    public ShoppingDetialDialogMananger(List<DetailsShoppingInfoRes.SkuinfoBean> mSkuinfoBeanList, String type) {
        selectMap = new HashMap<>();
        this.type = type;
        this.mSkuinfoBeanList = mSkuinfoBeanList;
        removeDuplication();
        first();
    }

    /**
     * 去重
     */
    private void removeDuplication() {
        for (int i = 0; i < mSkuinfoBeanList.size(); i++) {
            DetailsShoppingInfoRes.SkuinfoBean skuinfoBean = mSkuinfoBeanList.get(i);
            for (int j = 0; j < skuinfoBean.getDetails().size(); j++) {
                DetailsShoppingInfoRes.SkuinfoBean.DetailsBean detailsBean = skuinfoBean.getDetails().get(j);
                for (int k = j + 1; k < skuinfoBean.getDetails().size(); k++) {
                    if (skuinfoBean.getDetails().get(k).getSpecificationvalue2().equals(detailsBean.getSpecificationvalue2())) {
                        // Removing at k and then decrementing k re-checks the element that slid
                        // into slot k, so a run such as [M, M, M] collapses to one M and the first
                        // occurrence is kept.
                        skuinfoBean.getDetails().remove(k);
                        k--;
                    }
                }
            }
        }
    }

    @Override
    public int getChose2() {
        return Chose2;
    }

    @Override
    public String getChose2Str() {
        // The description always comes from the first detail of the first group, so both lists
        // must be non-empty.
        return mSkuinfoBeanList.get(0).getDetails().get(0).getS2_name_ch();
    }

    /**
     * 按库存标记各属性，并默认选中第一个有库存的属性
     */
    private void first() {
        isStocknum = new boolean[mSkuinfoBeanList.size()][];
        //选中第一个不为空的属性
        for (int i = 0; i < mSkuinfoBeanList.size(); i++) {
            isStocknum[i] = new boolean[mSkuinfoBeanList.get(i).getDetails().size()];
            boolean isnull = false;
            for (int j = 0; j < mSkuinfoBeanList.get(i).getDetails().size(); j++) {
                // Only a stock string that trims to exactly "0" counts as out of stock; any other
                // text counts as available, and setIsnull(true) is what marks an available detail.
                if (mSkuinfoBeanList.get(i).getDetails().get(j).getStocknum().trim().equals("0")) {
                    mSkuinfoBeanList.get(i).getDetails().get(j).setIsnull(false);
                    isStocknum[i][j] = false;
                } else {
                    mSkuinfoBeanList.get(i).getDetails().get(j).setIsnull(true);
                    isStocknum[i][j] = true;
                    // Checking both indices makes the first in-stock detail in list order the
                    // default. If group 0 is all zero and group 1 has stock at detail 2, the
                    // default is (1, 2).
                    if (Chose1 == -1 && Chose2 == -1) {
                        Chose1 = i;
                        Chose2 = j;
                    }
                    isnull = true;
                }
            }
            // A group is flagged as available when at least one of its details has stock.
            if (isnull) {
                mSkuinfoBeanList.get(i).setIsnull(true);
            } else {
                mSkuinfoBeanList.get(i).setIsnull(false);
            }
        }
    }

    @Override
    public Map<String, String> getSkuinfoBeanMap(int skuinfoBeanChose, int detailsBeanChose) {
        //没有选中附加属性时的显示方案
        if (detailsBeanChose == -1) {
            // With no detail chosen, price and stock show only their labels, the image comes from
            // the group's first detail and goodsId is cleared; goodsArea keeps whatever an earlier
            // call stored.
            selectMap.put("goodsPrice", symbol + " ");
            selectMap.put("goodsStocknum", "库存：");
            selectMap.put("goodsImgPath", mSkuinfoBeanList.get(skuinfoBeanChose).getDetails().get(0).getImagepath());
            selectMap.put("goodsType", goodsType(skuinfoBeanChose, -1));
            selectMap.put("goodsId", "");
            return selectMap;
        }

        //选中的是附加属性的显示方案
        String price = mSkuinfoBeanList.get(skuinfoBeanChose).getDetails().get(detailsBeanChose).getPrice();
        String stocknum = mSkuinfoBeanList.get(skuinfoBeanChose).getDetails().get(detailsBeanChose).getStocknum();
        String imgPath = mSkuinfoBeanList.get(skuinfoBeanChose).getDetails().get(detailsBeanChose).getImagepath();
        String id = mSkuinfoBeanList.get(skuinfoBeanChose).getDetails().get(detailsBeanChose).getId();
        String detailsId = mSkuinfoBeanList.get(skuinfoBeanChose).getDetails().get(detailsBeanChose).getId();
        String goodsType = goodsType(skuinfoBeanChose, detailsBeanChose);
        selectMap.put("goodsPrice", StringUtils.formatPrice(price));
        selectMap.put("goodsStocknum", stocknum);
        selectMap.put("goodsImgPath", imgPath);
        selectMap.put("goodsType", goodsType);
        selectMap.put("goodsId", id);
        selectMap.put("goodsArea", detailsId);
        return selectMap;
    }

    @Override
    public String getId() {
        // A Chose2 of -1 means no detail is chosen, so the group's first detail supplies the id;
        // Chose1 must already be a valid group index.
        if (Chose2 == -1) {
            return mSkuinfoBeanList.get(Chose1).getDetails().get(0).getId();
        }
        return mSkuinfoBeanList.get(Chose1).getDetails().get(Chose2).getId();
    }

    @Override
    public int getStocknum() {
        if (Chose2 == -1) {
            // Integer.parseInt throws NumberFormatException for text that is not a plain integer,
            // including one with surrounding spaces that first() accepted after trimming.
            return Integer.parseInt(mSkuinfoBeanList.get(Chose1).getDetails().get(0).getStocknum());
        }
        return Integer.parseInt(mSkuinfoBeanList.get(Chose1).getDetails().get(Chose2).getStocknum());
    }

    @Override
    public void setChose(int Chose1, int Chose2) {
        this.Chose1 = Chose1;
        this.Chose2 = Chose2;
    }

    private String goodsType(int skuinfoBeanChose, int detailsBeanChose) {
        String speci1 = mSkuinfoBeanList.get(skuinfoBeanChose).getSpecificationvalue1();
        // Null values and -1 become the default marker, so the branches below only compare
        // strings. For example, spec1 "Red" with spec2 at the default yields the selected prefix
        // followed by Red.
        String speci2 = detailsBeanChose == -1 ? "默认" : mSkuinfoBeanList.get(skuinfoBeanChose).getDetails().get(detailsBeanChose).getSpecificationvalue2();
        if (speci1 == null) {
            speci1 = "默认";
        }
        if (speci2 == null) {
            speci2 = "默认";
        }
        if (speci1.equals("默认")) {
            if (speci2.equals("默认")) {
                return "已选：默认";
            } else {
                return "已选：" + speci2;
            }
        } else {
            if (speci2.equals("默认")) {
                return "已选：" + speci1;
            } else {
                return "已选：" + speci1 + " " + speci2;
            }
        }
    }

    @Override
    public String getTypeStr() {
        // Any other type, including null, gives the add-to-cart label.
        if ("tobuy".equals(type)) {
            return "立即购买";
        }
        return "加入购物车";
    }

    @Override
    public Map<String, String> getDefaultSkuinfoBeanMap() {
        // Only Chose1 is given a default of 0. Chose2 stays -1 when nothing had stock, which leads
        // to the label-only branch of getSkuinfoBeanMap.
        if (Chose1 == -1) {
            Chose1 = 0;
        }
        return getSkuinfoBeanMap(Chose1, Chose2);
    }

}
