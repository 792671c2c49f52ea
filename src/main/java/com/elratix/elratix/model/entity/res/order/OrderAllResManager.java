/*
 * Builds list-screen models from a page of order records (OrderAllRes). The constructor and
 * addOrderAllResManager replace the current batch in mOrderAllResList. When `what` is 0 they first
 * clear the two accumulated lists, and then AddData appends to them. The position getters read
 * those accumulated lists, so positions count across every batch loaded since the last reset.
 * getSelectPrice and getCommodityMap work on the current batch only, summing totals of orders that
 * share a related-order id or a shared-coupon id. The nested OrderAllBean turns a status code into
 * button and status texts, and GoodsListBean formats one line item.
 */
package com.elratix.elratix.model.entity.res.order;

import com.elratix.elratix.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderAllResManager {


    /**
     * The current batch only: each load clears it and refills it from the caller's list, and
     * setmOrderAllResList replaces it outright.
     */
    private List<OrderAllRes> mOrderAllResList = new ArrayList<>();
    /**
     * Display beans accumulated across loads; one is appended per order that has at least one
     * detail item.
     */
    private List<OrderAllBean> orderAllBeanList = new ArrayList<>();
    /**
     * Raw records accumulated across loads, including orders without details, so its positions
     * line up with orderAllBeanList only while every loaded order has detail items.
     */
    private List<OrderAllRes> OrderAllResList = new ArrayList<>();

    private int mOrderAllsize;

    /**
     * `what` == 0 starts a fresh list and any other value appends. For example, 10 orders loaded
     * with 0 and then 10 more with 1 leave 20 records in OrderAllResList and the latest 10 in
     * mOrderAllResList.
     */
    public OrderAllResManager(List<OrderAllRes> orderAllResList, int what) {

        mOrderAllResList.clear();
        mOrderAllResList.addAll(orderAllResList);
        if (orderAllBeanList != null && what == 0) {
            orderAllBeanList.clear();
        }
        if (OrderAllResList != null && what == 0) {
            OrderAllResList.clear();
        }
        AddData();
    }

    /**
     * Builds beans from the current batch into a new list without touching orderAllBeanList. It
     * returns null rather than an empty list when the batch is empty, and it skips orders whose
     * detail list is null or empty.
     */
    public List<OrderAllBean> getNewOrderAllBeanList() {
        List<OrderAllBean> orderAllBeans = new ArrayList<>();
        if (checkOrderAll()) {
            return null;
        }
        List<GoodsListBean> goodsListBeanList ;
        for (OrderAllRes IdAllRes : mOrderAllResList) {
            if (IdAllRes.getDetail() == null) {
                continue;
            }
            if (IdAllRes.getDetail().size() == 0) {
                continue;
            }
            goodsListBeanList = new ArrayList<>();
            for(OrderAllRes.DetailBean detailBean: IdAllRes.getDetail()) {
                // Each item carries its parent order's status id, so items can be rendered by
                // order status.
                goodsListBeanList.add(new GoodsListBean(detailBean.getOrderId(), detailBean.getImgPath(), detailBean.getName(), detailBean.getPrice(), detailBean.getAmount(), IdAllRes.getOrderStatusId(), detailBean.getSpecificationvalue1()));
            }
            orderAllBeans.add(new OrderAllBean(IdAllRes.getOrderStatusId(), goodsListBeanList, IdAllRes.getTypeStr(), IdAllRes.getId(), IdAllRes.getOrderNum(), IdAllRes.getCreateTime(), IdAllRes.getNumberTotalMoney()));

        }
        return orderAllBeans;
    }

    public List<OrderAllRes> getmOrderAllResList() {
        return mOrderAllResList;
    }

    public void setmOrderAllResList(List<OrderAllRes> mOrderAllResList) {
        this.mOrderAllResList = mOrderAllResList;
    }

    /**
     * `str` picks the link field to match: "commodity_related" compares related_order_id and
     * "commodity_coupon" compares share_coupon_order_id, while any other value returns "0.0". For
     * example, two matching orders with totals "10.5" and "4.5" give "15.0". A total that is not
     * numeric throws NumberFormatException.
     */
    public String getSelectPrice(String str, String orderId) {
        double allPrice = 0;
        if (str.equals("commodity_related")) {
            for (int i = 0; i < mOrderAllResList.size(); i++) {
                if (orderId.equals(mOrderAllResList.get(i).getRelated_order_id())) {
                    allPrice += Double.valueOf(mOrderAllResList.get(i).getNumberTotalMoney());
                }
            }
        }

        if (str.equals("commodity_coupon")) {
            for (int i = 0; i < mOrderAllResList.size(); i++) {
                if (orderId.equals(mOrderAllResList.get(i).getShare_coupon_order_id())) {
                    allPrice += Double.valueOf(mOrderAllResList.get(i).getNumberTotalMoney());
                }
            }
        }
        return "" + allPrice;
    }


    /**
     * `position` indexes the current batch, and the result map always holds the keys list, price
     * (a Double), goodIds, state and ordertype. A related id on that order takes precedence over a
     * coupon id. Orders A and B sharing related id R with totals 20 and 30 give price 50.0,
     * goodIds "A,B", state "related", and the detail items of both orders.
     */
    public Map<String, Object> getCommodityMap(int position) {
        Map<String, Object> map = new HashMap<>();
        List<OrderAllRes.DetailBean> list = new ArrayList<>();
        String selectGoodIds = "";
        String state = "";
        String oderType = "";
        double allPrice = 0.0;
        // Only the grouping id comes from the chosen order; the loop below also matches that order
        // itself, so it is counted once along with its siblings.
        String orderId = mOrderAllResList.get(position).getRelated_order_id();
        if (StringUtils.isNotEmpty(orderId)) {
            for (int i = 0; i < mOrderAllResList.size(); i++) {
                if (orderId.equals(mOrderAllResList.get(i).getRelated_order_id())) {

                    allPrice += Double.valueOf(mOrderAllResList.get(i).getNumberTotalMoney());
                    for (int j = 0; j < mOrderAllResList.get(i).getDetail().size(); j++) {
                        list.add(mOrderAllResList.get(i).getDetail().get(j));
                    }
                    // The first match is written without a leading comma so the ids join as "A,B".
                    if (selectGoodIds.equals("")) {
                        selectGoodIds += mOrderAllResList.get(i).getId();
                    } else {
                        selectGoodIds += "," + mOrderAllResList.get(i).getId();
                    }
                }
            }
            state = "related";
        } else if (!StringUtils.isNotEmpty(mOrderAllResList.get(position).getShare_coupon_order_id())) {
            // Reached when neither link id is set: the order stands alone. The item list stays
            // empty, state stays "", and only this branch fills ordertype.
            allPrice = Double.valueOf(mOrderAllResList.get(position).getNumberTotalMoney());
            selectGoodIds = mOrderAllResList.get(position).getId();
            oderType = mOrderAllResList.get(position).getOrdertype();
        } else {
            // Groups by the shared-coupon id in the same way as the related branch, summing
            // totals, collecting items and joining ids with commas.
            orderId = mOrderAllResList.get(position).getShare_coupon_order_id();
            for (int i = 0; i < mOrderAllResList.size(); i++) {
                if (orderId.equals(mOrderAllResList.get(i).getShare_coupon_order_id())) {
                    allPrice += Double.valueOf(mOrderAllResList.get(i).getNumberTotalMoney());
                    for (int j = 0; j < mOrderAllResList.get(i).getDetail().size(); j++) {
                        list.add(mOrderAllResList.get(i).getDetail().get(j));
                    }
                    if (selectGoodIds.equals("")) {
                        selectGoodIds += mOrderAllResList.get(i).getId();
                    } else {
                        selectGoodIds += "," + mOrderAllResList.get(i).getId();
                    }
                }
            }
            state = "coupon";
        }
        map.put("list", list);
        map.put("price", allPrice);
        map.put("goodIds", selectGoodIds);
        map.put("state", state);
        map.put("ordertype", oderType);
        return map;
    }


    /**
     * True means the current batch is empty, which makes both bean builders do nothing.
     */
    private boolean checkOrderAll() {
        if (mOrderAllResList.size() <= 0) {
            return true;
        }
        return false;
    }

    /**
     * Appends beans for the current batch to the accumulated list, so callers choose between reset
     * and append by clearing beforehand.
     */
    private void AddData() {
        if (checkOrderAll()) {
            return;
        }
        List<GoodsListBean> goodsListBeanList;
        for (OrderAllRes IdAllRes : mOrderAllResList) {
            if (IdAllRes.getDetail() == null) {
                continue;
            }
            if (IdAllRes.getDetail().size() == 0) {
                continue;
            }
            goodsListBeanList = new ArrayList<>();
            for(OrderAllRes.DetailBean detailBean: IdAllRes.getDetail()) {
                goodsListBeanList.add(new GoodsListBean(detailBean.getOrderId(), detailBean.getImgPath(), detailBean.getName(), detailBean.getPrice(), detailBean.getAmount(), IdAllRes.getOrderStatusId(), detailBean.getSpecificationvalue1()));
            }
            orderAllBeanList.add(new OrderAllBean(IdAllRes.getOrderStatusId(), goodsListBeanList, IdAllRes.getTypeStr(), IdAllRes.getId(), IdAllRes.getOrderNum(), IdAllRes.getCreateTime(), IdAllRes.getNumberTotalMoney()));
        }
        // Appends the whole batch, including orders skipped above, which is why getAllPrice,
        // getVendorid and getPayType can point at a different order than getStatue for the same
        // position.
        OrderAllResList.addAll(mOrderAllResList);
    }

    /**
     * Loads a further batch with the same reset-or-append rule as the constructor, letting one
     * manager serve successive pages.
     */
    public void addOrderAllResManager(List<OrderAllRes> orderAllResList, int what) {

        mOrderAllResList.clear();
        mOrderAllResList.addAll(orderAllResList);
        if (orderAllBeanList != null && what == 0) {
            orderAllBeanList.clear();
        }
        if (OrderAllResList != null && what == 0) {
            OrderAllResList.clear();
        }
        AddData();
    }

    /**
     * Reads the accumulated bean list, so a position past the loaded beans throws
     * IndexOutOfBoundsException.
     */
    public String getStatue(int position) {
        return orderAllBeanList.get(position).getStatue();
    }

    public String getOrderId(int position) {
        return orderAllBeanList.get(position).getOrserId();
    }

    public String getType(int position) {
        return orderAllBeanList.get(position).getType();
    }

    /**
     * Reads the accumulated raw list, not the bean list.
     */
    public String getAllPrice(int position) {
        return OrderAllResList.get(position).getTotalMoney();
    }

    public String getOrderNum(int position) {
        return orderAllBeanList.get(position).getOrderNum();
    }

    public String getVendorid(int position) {
        return OrderAllResList.get(position).getVendorid();
    }

    public String getPayType(int position) {
        return OrderAllResList.get(position).getPayTypeId();
    }

    public String getSelectGoodIds(int position) {
        return "";
    }

    /**
     * Display model of one order, whose derived texts and item count are computed once in the
     * constructor. A later setStatue or setGoodsListBeanList therefore leaves statueStr, cancel,
     * ok and allSum unchanged.
     */
    public static class OrderAllBean implements Serializable {

        private String type;

        /**
         * 订单状态码，由 set() 映射为按钮文字和状态文字
         */
        private String statue;
        /**
         * Currency sign placed before the total in getGoodsDetail.
         */
        char symbol = '¥';

        /**
         * Total quantity over all items, summed from their amounts.
         */
        private int allSum;
        private String payType;//购买方式

        /*
         * 订单状态文字
         * */
        private String statueStr;

        /**
         * 取消或者申请退款
         */
        private String cancel;
        /**
         * 去支付、申请售后或查看详情
         */
        private String ok;

        private List<GoodsListBean> goodsListBeanList;
        private String orderId;
        private String orderNum;
        private String createTime;
        private String totalMoney;

        /**
         * set() runs before getShoppingSize. goodsListBeanList must be non-null, and every item's
         * amount must parse as an int or construction throws.
         */
        public OrderAllBean(String statue, List<GoodsListBean> goodsListBeanList, String type, String orderId,String orderNum, String createTime, String totalMoney) {
            this.statue = statue;
            this.goodsListBeanList = goodsListBeanList;
            this.type = type;
            this.orderId = orderId;
            this.orderNum = orderNum;
            this.createTime = createTime;
            this.totalMoney = totalMoney;
            set();
            getShoppingSize();
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPayType() {
            return payType;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        /**
         * A status code that is not listed leaves cancel, ok and statueStr null. Codes that set
         * only some texts ("3", "4", "5", "8" and "12") leave the rest null; for example "5" sets
         * ok and statueStr but not cancel.
         */
        private void set() {
            if ("1".equals(statue)) {
                cancel = "取消订单";
                ok = "立即支付";
                statueStr = "待付款";
            } else if ("2".equals(statue)) {
                cancel = "申请退款";
                ok = "";
                statueStr = "待发货";

            } else if ("3".equals(statue)) {
                statueStr = "待收货";
            } else if ("4".equals(statue)) {
                statueStr = "建议";
            } else if ("5".equals(statue)) {
                ok = "申请售后";
                statueStr = "订单完成";
            } else if ("10".equals(statue)) {
                cancel = "";
                ok = "";
                statueStr = "订单已取消或已退款";
            } else if("7".equals(statue)){
                cancel = "";
                ok = "查看详情";
                statueStr = "申请退货";
            }
            else if("8".equals(statue)){
                statueStr = "部分退货";
            }
            else if("9".equals(statue)){
                cancel = "";
                ok = "查看详情";
                statueStr = "全部退货";
            }else if("12".equals(statue)){
                statueStr = "部分发货";
            }
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getStatue() {
            return statue;
        }

        public void setStatue(String statue) {
            this.statue = statue;
        }

        public String getOrserId() {
            return orderId;
        }

        public void setOrserId(String orderId) {
            this.orderId = orderId;
        }

        public List<GoodsListBean> getGoodsListBeanList() {
            return goodsListBeanList;
        }

        public void setGoodsListBeanList(List<GoodsListBean> goodsListBeanList) {
            this.goodsListBeanList = goodsListBeanList;
        }

        public String getCancel() {
            return cancel;
        }

        public String getOk() {
            return ok;
        }

        public String getStatueStr() {
            return statueStr;
        }

        /**
         * With allSum 3 and totalMoney "59.00" this returns "共计3 件商品 合计：¥59.00".
         */
        public String getGoodsDetail() {
            return "共计" + allSum + " 件商品 合计：" + symbol + totalMoney;
        }

        /**
         * Amounts "2" and "1" give allSum 3.
         */
        private void getShoppingSize() {
            allSum = 0;
            for (GoodsListBean goodsBean : goodsListBeanList) {
                allSum += goodsBean.getSum();
            }
        }

        @Override
        public String toString() {
            return "OrderAllBean{" +
                    "type='" + type + '\'' +
                    ", statue='" + statue + '\'' +
                    ", orserId='" + orderId + '\'' +
                    ", goodsListBeanList=" + goodsListBeanList +
                    '}';
        }
    }


    /**
     * One line item. Price and amount are kept as raw strings: the display getters add a prefix,
     * while getSum and getGoodsPrice parse the raw values.
     */
    public static class GoodsListBean implements Serializable {
        private String orderId;
        private String imgPath;
        private String goodName;
        private String goodContent;
        private String price;
        private String amount;
        private String statue;
        private String specification;

        public String getStatue() {
            return statue;
        }

        public void setStatue(String statue) {
            this.statue = statue;
        }

        public GoodsListBean(String orderId, String imgPath, String goodName, String price, String amount, String statue, String specification) {
            this.orderId = orderId;
            this.imgPath = imgPath;
            this.goodName = goodName;
            this.price = price;
            this.amount = amount;
            this.statue = statue;
            this.specification = specification;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        char symbol = '¥';

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public String getGoodName() {
            return goodName;
        }

        public void setGoodName(String goodName) {
            this.goodName = goodName;
        }

        public String getGoodContent() {
            return goodContent;
        }

        /**
         * Price "12.5" is shown as "¥12.5".
         */
        public String getPrice() {
            return String.valueOf(symbol) + price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Amount "2" is shown as "x2".
         */
        public String getAmount() {
            return "x" + amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        /**
         * Parses the raw amount, so null or non-integer text throws NumberFormatException.
         */
        public int getSum() {
            return Integer.parseInt(amount);
        }

        public double getGoodsPrice() {
            return Double.parseDouble(price);
        }

        public void setGoodContent(String goodContent) {
            this.goodContent = goodContent;
        }


        @Override
        public String toString() {
            return "GoodsListBean{" +
                    "orderId='" + orderId + '\'' +
                    ", imgPath='" + imgPath + '\'' +
                    ", goodName='" + goodName + '\'' +
                    ", goodContent='" + goodContent + '\'' +
                    '}';
        }
    }
}
