/*
 * Adapts the order's return response for the return screen by handing almost every query and user
 * action to a ReturnOrderShopBeanV2 built from the whole response. When the response lists any
 * unfinished return request, the first one is wrapped, and its status, type, reason and per-good
 * quantities are copied onto that shop bean, so the screen shows the pending request's values
 * instead of the purchase values. The order status id is read once, at construction, and only
 * showTypeDialog consults it.
 */
package com.elratix.elratix.model.entity.res.order.requestreturn.v2;

import com.elratix.elratix.model.entity.res.order.requestreturn.OrderRequestReturnRes;

import java.util.List;

/**
 * 订单退货管理器
 */
public class ReturnOrderManagerV2 implements IOrderRequestReturnManagerV2 {
    //接口返回数据
    private OrderRequestReturnRes mReturnRes;
    /**
     * Set only by putNotFinish; while it is false, notFinishShopBean stays null and must not be
     * read.
     */
    private boolean hasNotFinish=false;
    private String orderStatusId;
    private ReturnOrderShopBeanV2 shopBean;
    private ReturnOrderNotFinishShopBeanV2 notFinishShopBean;


    public String getShopName(){
        return shopBean.getShopName();
    }

    public String  getOrderStatue(){
        return shopBean.getStatueStr();
    }

    public List<ReturnOrderGoodBeanV2> getGoodList(){
        return shopBean.getGoodBeanList();
    }

    public String getPriceContent(){
        return shopBean.getSelectedPrice();
    }

    /**
     * 是不是改请求前状态
     */
    public boolean hideCommitRequestView(){
        return shopBean.getAfterRequestHide();
    }

    /**
     * 是不是显示物流信息状态
     */
    public boolean showCommitLogisticsView(){
        return shopBean.getShowLogisticView();
    }

    //订单单号
    public String getOrderNum(){
        return mReturnRes.getOrderNum();
    }

    /**
     * 退货类型的文本
     */
    public String getReturnOrderTypeStr(){
        return shopBean.getTypeStr();
    }

    public String getReturnOrderType(){
        return shopBean.getType();
    }

    /**
     * 获得退款说明
     */
    public String getOrderRemark(){
        return shopBean.getReturnExplain();
    }

    /**
     * These steps must run in this order: putNotFinish fills hasNotFinish and notFinishShopBean,
     * and updataWithNotFinish needs both of them plus the already built shopBean.
     */
    public ReturnOrderManagerV2(OrderRequestReturnRes returnRes) {
        this.mReturnRes = returnRes;
        this.orderStatusId=returnRes.getOrderStatusId();
        //将店铺数据转化
        this.shopBean=new ReturnOrderShopBeanV2(returnRes);
        //将未完成请求流程数据转化
        putNotFinish();
        //用未完成数据更新追加数据
        updataWithNotFinish();
    }

    /**
     * 使用未完成的订单更新购买数据
     */
    private void updataWithNotFinish(){
        if (!hasNotFinish){
            return;
        }
        //同步商家状态
        shopBean.setStatue(notFinishShopBean.getStatue());
        shopBean.setType(notFinishShopBean.getType());
        shopBean.setReturnExplain(notFinishShopBean.getReasonStr());

        for (ReturnOrderNotFinishShopBeanV2.NotfinishGoodBean bean : notFinishShopBean.getGoodBeanList()) {
            String productId =bean.getProductId();
            String productSkuId=bean.getProductSkuId();
            int number=bean.getNumberInt();
            // Every shop good whose product id and SKU id both match gets the unfinished quantity
            // and a hidden selector; goods not in the unfinished request keep their bought amount.
            // An empty number text becomes 0 through getNumberInt.
            for (ReturnOrderGoodBeanV2 goodBeanV2:shopBean.getGoodBeanList()){
                //找到支付时的id和skuid相同的
                if (goodBeanV2.cheackProductIdWithSkuId(productId, productSkuId)){
                    goodBeanV2.setGoodsSum(number);
                    goodBeanV2.setViewHide(Boolean.TRUE);
                }
            }
        }
    }

    /**
     * 将未完成的数据转化
     */
    private void putNotFinish() {
        // Only the first unfinished entry is used, and later ones are ignored. A null list would
        // throw NullPointerException here.
        if (mReturnRes.getReturnordernotfinish().size()==0){
            hasNotFinish=false;
        }else {
            this.hasNotFinish=true;
            notFinishShopBean=new ReturnOrderNotFinishShopBeanV2(mReturnRes.getReturnordernotfinish().get(0));
        }
    }



    /*-----------------------------------------------------编辑订单模块到接口之间的调用------------------------------------------ */
    //获得已选择的商品列表数据
    public List<ReturnOrderGoodBeanV2> getSelectedGoodsBeanList(){
        return shopBean.getSelectedgoodsBeanList();
    }

    /**
     * 设置请求退货说明
     * @param requestExplain
     */
    public void setRequestExplain(String requestExplain) {
        shopBean.setReturnExplain(requestExplain);
    }

    /**
     * 选择的请求类型
     * @param requestType
     */
    public void selectRequestType(String requestType){
        shopBean.setType(requestType);
    }

    /**
     * 设置物流公司
     * @param expressName
     */
    public void setLogisticsName(String expressName){
        shopBean.setExpressName(expressName);
    }

    /**
     * 获得物流公司
     */
    public String getLogisticsName(){
        return  shopBean.getExpressName();
    }

    /**
     * 调用对应店铺内的好的点击事件
     * @param postion
     */
    public void clickGoodBeanSelect(int postion){
        shopBean.selectGood(postion);
    }

    public void clickSubtract(int position) { shopBean.clickSubtract(position);}

    public void clickAdd(int position) { shopBean.clickAdd(position);}


    //判断是否显示请求类型弹出框
    public boolean showTypeDialog(){
        // Order status "2" always shows the dialog; any other status follows the shop's
        // afterRequestHide flag.
        if ("2".equals(orderStatusId)){
            return true;
        }else return shopBean.getAfterRequestHide();
    }



}
