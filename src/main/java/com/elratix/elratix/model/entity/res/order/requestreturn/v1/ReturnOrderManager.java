/*
 * Turns an order's return-request response into per-vendor shop beans and holds them as the
 * mutable state behind the return screen. The constructor runs putShop, then putNotFinish, then
 * updataWithNotFinish. Shops are built from the order products first, unfinished returns are
 * converted next, and the overlay then copies each unfinished return's status, type, reason and
 * quantities onto the matching shops and goods. After that, the interface methods find a shop by
 * list position or by vendor id and change its selection, quantities, request type, explanation
 * and logistics fields in place.
 */
package com.elratix.elratix.model.entity.res.order.requestreturn.v1;

import com.elratix.elratix.model.entity.res.order.requestreturn.IOrderRequestReturnManager;
import com.elratix.elratix.model.entity.res.order.requestreturn.OrderRequestReturnRes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ReturnOrderManager implements IOrderRequestReturnManager {

    /**
     * Source for every put step; orderNum is copied from it once in the constructor.
     */
    private OrderRequestReturnRes returnRes;

    private List<OrderRequestReturnRes.OrderProductInfoBean> infoResList;

    /**
     * Rebuilt by putShop. Every position argument in this class indexes this list, so an
     * out-of-range position throws IndexOutOfBoundsException.
     */
    private List<ReturnOrderShopBean> shopList = new ArrayList<>();
    private List<ReturnOrderNotFinishShopBean> notFinishShopList = new ArrayList<>();
    private List<ReturnOrderShoppingBean> returningList = new ArrayList<>();
    private List<OrderRequestReturnRes.ReturnordernotfinishBean> notFinishResList;
    private java.util.List<com.elratix.elratix.model.entity.res.order.requestreturn.OrderRequestReturnRes.ReturnorderInfoBean> returNorderResList;
    private int shopSize;
    private String orderNum;
    private int notFinishSize;
    private int shoppingSize;


    public ReturnOrderManager(OrderRequestReturnRes returnRes) {
        this.returnRes = returnRes;
        orderNum = returnRes.getOrderNum();
        // putShop must run before updataWithNotFinish, since the overlay only changes shops and
        // goods that already exist in shopList.
        addData();
    }

    private void addData() {
        putShop();
        putNotFinish();
        updataWithNotFinish();
    }

    /**
     * 用 未完成 中的数据 更新shopList
     */
    private void updataWithNotFinish() {
        // Shops and goods with no matching unfinished record keep the values built from the order
        // products.
        for (ReturnOrderNotFinishShopBean shopBean : notFinishShopList) {
            String vendorid = shopBean.getVendorid();
            String type = shopBean.getType();
            String statue = shopBean.getStatue();
            String reasonStr = shopBean.getReasonStr();
            for (ReturnOrderShopBean shop : shopList) {
                // Every shop with a matching vendor id is updated, not only the first one.
                if (shop.cheackVendorid(vendorid)) {
                    shop.setStatue(statue);
                    shop.setType(type);
                    shop.setReturnExplain(reasonStr);
                }
            }
            List<ReturnOrderNotFinishShopBean.NotfinishGoodBean> goodBeanList = shopBean.getGoodBeanList();
            for (ReturnOrderNotFinishShopBean.NotfinishGoodBean goodBean : goodBeanList) {
                String productId = goodBean.getProductId();
                String skuId = goodBean.getProductSkuId();
                int numberInt = goodBean.getNumberInt();
                // The product-and-sku match is searched across all shops, so the same item under
                // two vendors gets the same count. For example, an ordered amount of 3 with an
                // unfinished number of "2" sets goodsSum to 2 while temporarySum stays 3, so the
                // add button can still raise it back to 3. An empty number sets the count to 0.
                for (ReturnOrderShopBean shop : shopList) {
                    List<ReturnOrderGoodBean> goodsBeanList = shop.getGoodsBeanList();
                    for (ReturnOrderGoodBean goods : goodsBeanList) {
                        if (goods.cheackProductIdWithSkuId(productId,skuId)) {
                            goods.setGoodsSum(numberInt);
                        }
                    }
                }
            }
        }
    }

    /**
     * 用 正在处理 中的数据 更新shopList
     */
    private void updataWithReturning() {
        for (ReturnOrderShoppingBean shopBean : returningList) {
            String vendorid = shopBean.getVendorid();
            String type = shopBean.getType();
            String statue = shopBean.getStatue();
            String reasonStr = shopBean.getReasonStr();
            for (ReturnOrderShopBean shop : shopList) {
                if (shop.cheackVendorid(vendorid)) {
                    shop.setStatue(statue);
                    shop.setType(type);
                    shop.setReturnExplain(reasonStr);
                }
            }
            List<ReturnOrderShoppingBean.ReturnGoodBean> goodBeanList = shopBean.getGoodBeanList();
            for (ReturnOrderShoppingBean.ReturnGoodBean goodBean : goodBeanList) {
                String productId = goodBean.getProductId();
                String skuId = goodBean.getProductSkuId();
                int numberInt = goodBean.getNumberInt();
                for (ReturnOrderShopBean shop : shopList) {
                    List<ReturnOrderGoodBean> goodsBeanList = shop.getGoodsBeanList();
                    for (ReturnOrderGoodBean goods : goodsBeanList) {
                        if (goods.cheackProductIdWithSkuId(productId,skuId)) {
                            goods.setGoodsSum(numberInt);
                        }
                    }
                }
            }
        }
    }


    private void putShop() {
        // getOrderProductInfo is a list of product lists, and each inner list becomes one
        // ReturnOrderShopBean. After the loop, infoResList holds the last inner list.
        shopSize = returnRes.getOrderProductInfo().size();
        // Clearing first keeps a repeated call from adding duplicate shops.
        shopList.clear();
        for (int i = 0; i < shopSize; i++) {
            infoResList = returnRes.getOrderProductInfo().get(i);
            ReturnOrderShopBean shopBean = new ReturnOrderShopBean(infoResList);
            shopList.add(shopBean);
        }
    }

    @Override
    public List<ReturnOrderShopBean> getOrderRequestDbList() {
        return shopList;
    }

    @Override
    public void clickShoppingSelect(int position) {
        shopList.get(position).clickSelectShop();
    }

    @Override
    public void clickGoodBeanSelect(String vendorid, int position) {
        // vendorid must match a shop in shopList. An unknown one yields null from the lookup and a
        // NullPointerException on the next line.
        ReturnOrderShopBean shopBean = getGoodWithVendorid(vendorid);
        ReturnOrderGoodBean goodBean = shopBean.getGoodsBeanList().get(position);
        // The toggle happens before checkShopSelect, so the shop works from the new selection
        // state.
        goodBean.clickSelectGood();
        shopBean.checkShopSelect();
    }

    @Override
    public void clickAdd(String vendorid, int position) {
        ReturnOrderShopBean shopBean = getGoodWithVendorid(vendorid);
        ReturnOrderGoodBean goodBean = shopBean.getGoodsBeanList().get(position);
        // The good bean applies its own bounds and toast; the shop call comes after, so it sees
        // the changed count.
        goodBean.clickAddBtn();
        shopBean.selectedgoodsList();
    }

    @Override
    public void clickSubtract(String vendorid, int position) {
        ReturnOrderShopBean shopBean = getGoodWithVendorid(vendorid);
        ReturnOrderGoodBean goodBean = shopBean.getGoodsBeanList().get(position);
        goodBean.clickSubtractBtn();
        shopBean.selectedgoodsList();
    }

    /**
     * Linear search that returns the first shop whose vendor id matches, or null when none does.
     */
    private ReturnOrderShopBean getGoodWithVendorid(String vendorid) {
        for (ReturnOrderShopBean shopBean : shopList) {
            if (shopBean.cheackVendorid(vendorid)) {
                return shopBean;
            }
        }
        return null;
    }

    @Override
    public void selectRequestType(int position, String requestType) {
        // Request type and explanation are stored per shop, by list position, not per good.
        ReturnOrderShopBean shopBean = shopList.get(position);
        shopBean.setType(requestType);
    }

    @Override
    public void setRequestExplain(int position, String requestExplainContent) {
        ReturnOrderShopBean shopBean = shopList.get(position);
        shopBean.setReturnExplain(requestExplainContent);
    }

    @Override
    public String getOrderNum() {
        return orderNum;
    }

    @Override
    public String getReturnOrderType(int position) {
        // Returns the shop's current type: either the unfinished return's type from the overlay,
        // or whatever selectRequestType set last.
        ReturnOrderShopBean shopBean = getShopByPosition(position);
        return shopBean.getType();
    }

    /**
     * 根据position 获取ReturnOrderShopBean
     *
     * @return 返回ReturnOrderShopBean
     */
    private ReturnOrderShopBean getShopByPosition(int position) {
        return shopList.get(position);
    }

    @Override
    public String getOrderRemark(int position) {
        ReturnOrderShopBean shopBean = getShopByPosition(position);
        return shopBean.getReturnExplain();
    }

    @Override
    public List<ReturnOrderGoodBean> getSelectedGoodsBeanList(int position) {
        ReturnOrderShopBean shopBean = getShopByPosition(position);
        return shopBean.getSelectedgoodsBeanList();
    }

    @Override
    public String getReturnNumber(int position) {
        ReturnOrderShopBean shopBean = getShopByPosition(position);
        return shopBean.getReturnNumber();
    }

    @Override
    public void setLogisticsName(int position, String logisticsName) {
        // Logistics name and number are stored on the shop bean at that position.
        ReturnOrderShopBean shopBean = getShopByPosition(position);
        shopBean.setExpressName(logisticsName);
    }

    @Override
    public void setLogisticsNumber(int position, String logisticsNumber) {
        ReturnOrderShopBean shopBean = getShopByPosition(position);
        shopBean.setLogisticsNumber(logisticsNumber);
    }

    @Override
    public void setRequestExpress(int position, String requestExpressContent) {

    }

    private void putReturning() {
        returNorderResList = returnRes.getReturnorderInfo();
        returningList.clear();
        if (returNorderResList == null) {
            return;
        }
        ReturnOrderShoppingBean shoppingBean= new ReturnOrderShoppingBean(returNorderResList.get(0));
        returningList.add(shoppingBean);
        for (OrderRequestReturnRes.ReturnorderInfoBean infoBean : returNorderResList) {
            String vendorId = infoBean.getVendorId();
            // 只与第一个已添加的店铺比较 vendorId
            Iterator<ReturnOrderShoppingBean> iterator = returningList.iterator();
            if (iterator.hasNext() && !vendorId.equals(iterator.next().getVendorid())) {
                returningList.add(new ReturnOrderShoppingBean(infoBean));
            }
        }
    }

    private void putNotFinish() {
        // A null unfinished-return list leaves notFinishShopList empty, so the overlay does
        // nothing.
        notFinishResList = returnRes.getReturnordernotfinish();
        notFinishShopList.clear();
        if (notFinishResList == null) {
            return;
        }
        notFinishSize = notFinishResList.size();
        // Builds one ReturnOrderNotFinishShopBean per record, in response order. When two records
        // share a vendor, the later record's status, type and reason win in the overlay.
        for (OrderRequestReturnRes.ReturnordernotfinishBean bean : notFinishResList) {
            ReturnOrderNotFinishShopBean notFinishBean = new ReturnOrderNotFinishShopBean(bean);
            notFinishShopList.add(notFinishBean);
        }
    }

}
