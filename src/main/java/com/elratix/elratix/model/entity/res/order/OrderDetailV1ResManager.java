/*
 * Wraps the first order of a server response list and turns it into display values for an order
 * detail screen. The constructor runs initData, which copies the status, logistic state and area
 * flags from that order and counts its products, then addData, which wraps each product in an
 * OrderDetailBean. For statuses "12" and "8" the logistics flag picks the shipped list or the
 * not-yet-shipped list. Later getters read the cached order, format amounts with the yen symbol
 * and map status or pay type codes to text, indexes or image resources. With a null or empty list
 * nothing is set and the product list stays empty.
 */
package com.elratix.elratix.model.entity.res.order;

import com.elratix.elratix.R;
import com.elratix.elratix.model.entity.res.car.pay.CarPayRes;
import com.elratix.elratix.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单管理类,处理数据，对外不暴露数据，只暴露逻辑方法
 * 主要数据：
 * 1.订单ID getOrderId()
 * 2.订单状态 getOrderStatusId()
 * 3.总金额 getTotalMoney()
 * 4.总金额数值 getTotalMoneyNumber()
 * 5.优惠金额 getCouponPrice()
 * 6.不同订单状态的商品列表 getOrderDetailBeanList()
 * 7...
 */
public class OrderDetailV1ResManager {

    /**
     * 获取关联订单ID
     */
    public String getRelatedOrderId() {
        // Reads from the order cached by initData, with surrounding whitespace removed.
        return carPayRes.getRelated_order_id().trim();
    }

    /**
     * 获取分享优惠券订单ID
     */
    public String getShareCouponOrderId() {
        return carPayRes.getShare_coupon_order_id().trim();
    }

    /**
     * First element of the list given to the constructor; every order-level getter reads from it,
     * and checkPayId writes to it.
     */
    private CarPayRes carPayRes;
    private String orderStatusId;
    /**
     * 物流状态
     */
    private String logisticState;
    /**
     * Used only for statuses "12" and "8": true picks getOrderProductInfo, false picks
     * getOrdernotPostProductInfo.
     */
    private boolean logistics;//物流标识
    /**
     * 订单列表数据
     */
    private List<CarPayRes> carPayResList;

    private List<CarPayRes.OrderProductInfoBean> orderProductInfoBeanList;
    private String orderId;

    /**
     * Number of products to wrap; initData sets it from the same list that addData later indexes.
     */
    private int shopSize;

    /**
     * Created at declaration so callers get an empty list, not null, when the response list is
     * null or empty.
     */
    private List<OrderDetailBean> orderDetailBeanList = new ArrayList<>();
    private boolean goodArea;
    private boolean goodFflArea;

    private boolean happyLlfArea;

    /**
     * The list reference is stored, and initData runs at once, so every getter reflects the data
     * as it was at construction.
     */
    public OrderDetailV1ResManager(List<CarPayRes> carPayResList, boolean logistics) {
        this.carPayResList = carPayResList;
        this.logistics = logistics;
        initData();
    }

    private void initData() {
        // Leaves all fields at their defaults, so orderStatusId and logisticState stay null.
        if (carPayResList == null || carPayResList.size() == 0)
            return;

        // Only the first order is used; any later elements are ignored.
        carPayRes = carPayResList.get(0);
        orderStatusId = carPayRes.getOrderStatusId();

        // Null is kept out, so logisticState stays at its default and getTopTitle falls back to
        // the status mapping.
        if (carPayRes.getLogisticState() != null) {
            //物流状态
            logisticState = carPayRes.getLogisticState();
        }

        orderId = carPayRes.getId();

        goodArea = carPayRes.getGoodArea();

        //包邮区标识
        goodFflArea = carPayRes.isGoodFflArea();
        //是否免费区
        happyLlfArea = carPayRes.isGoodHappyArea();

        // 状态12、8：部分发货，按物流标识选择已发货或未发货的商品
        if ("12".equals(orderStatusId) || "8".equals(orderStatusId)) {
            if (logistics) {
                shopSize = carPayRes.getOrderProductInfo().size();
            } else {
                shopSize = carPayRes.getOrdernotPostProductInfo().size();
            }
        } else {
            shopSize = carPayRes.getOrderProductInfo().size();
        }

        // Must come after orderStatusId, logistics and shopSize are set, because addData repeats
        // the same branch and loops up to shopSize.
        addData();
    }

    /**
     * 添加数据
     */
    private void addData() {
        // Clearing first keeps the beans from doubling if the list is rebuilt.
        orderDetailBeanList.clear();
        // Example: status "8", logistics false and three unshipped products gives shopSize 3, so
        // three beans are built from getOrdernotPostProductInfo indexes 0 to 2.
        for (int i = 0; i < shopSize; i++) {
            CarPayRes.OrderProductInfoBean orderProductInfoBean = null;

            if ("12".equals(orderStatusId) || "8".equals(orderStatusId)) {
                if (logistics) {
                    orderProductInfoBean = carPayRes.getOrderProductInfo().get(i);
                } else {
                    orderProductInfoBean = carPayRes.getOrdernotPostProductInfo().get(i);
                }
            } else {
                orderProductInfoBean = carPayRes.getOrderProductInfo().get(i);
            }

            OrderDetailBean orderDetailBean = new OrderDetailBean(orderProductInfoBean);
            orderDetailBeanList.add(orderDetailBean);
        }
    }

    /**
     * The yen sign (U+00A5), put in front of every formatted amount.
     */
    char symbol = '\u00a5';

    /**
     * 获取订单总金额
     */
    public String getTotalMoney() {
        // The total is parsed with Double.valueOf, so a value that is not numeric throws
        // NumberFormatException; e.g. "12.5" becomes the symbol followed by
        // StringUtils.formatDouble(12.5).
        double totalMoney = Double.valueOf(carPayRes.getTotalMoney());
        return symbol + StringUtils.formatDouble(totalMoney);
    }


    /**
     * 检测payid 是否变化
     */
    public boolean checkPayId(String newId) {
        // Returns true when the id is unchanged. Otherwise it stores newId on the cached order, so
        // getPayTypeId, getPayTypeIdInt and getpayType report it from then on, and returns false.
        if (carPayRes.getPayTypeId().equals(newId))
            return true;
        carPayRes.setPayTypeId(newId);
        return false;
    }

    /**
     * 根据订单状态 动态获取订单状态图片
     */
    public int getImgRes() {
        // Statuses "1" to "4" each have their own image; any other status, null included, gets the
        // payment image.
        if ("1".equals(orderStatusId)) {
            return R.mipmap.order_detail_payment;
        } else if ("2".equals(orderStatusId)) {
            return R.mipmap.order_detail_delivered;
        } else if ("3".equals(orderStatusId)) {
            return R.mipmap.order_detail_received;
        } else if ("4".equals(orderStatusId)) {
            return R.mipmap.order_detail_evaluated;
        }
        return R.mipmap.order_detail_payment;
    }

    /***
     * 获取订单ID
     */
    public String getOrderId() {
        return orderId;
    }

    /***
     * 退货状态
     */
    public String getReturnstate() {
        return carPayRes.getReturnstate();
    }

    /**
     * 订单状态
     */
    public String getOrderStatusId() {
        return orderStatusId;
    }

    /**
     * 优惠金额
     */
    public String getCouponPrice() {
        // A null coupon price skips parsing and returns a fixed zero amount.
        if (carPayRes.getCoupon_price() != null) {
            double couponPrice = Double.valueOf(carPayRes.getCoupon_price());
            return symbol + StringUtils.formatDouble(couponPrice);
        }
        return "￥0";
    }

    //商品预览Bean
    public static class OrderDetailBean {

        /**
         * Each bean reads through to one product record; it holds no copy of the values.
         */
        private CarPayRes.OrderProductInfoBean bean;

        public OrderDetailBean(CarPayRes.OrderProductInfoBean bean) {
            this.bean = bean;
        }

        /**
         * 价格
         */
        public String getPrice() {
            return bean.getCostPirce();
        }

        /**
         * 商品ID
         */
        public String getProductId() {
            return bean.getProductId();
        }


        /**
         * 规格1
         */
        public String getSpecificationvalue1() {
            // An empty or missing value becomes "", so callers never get null here.
            String string = "";
            if (StringUtils.isNotEmpty(bean.getSpecificationvalue1())) {
                string = bean.getSpecificationvalue1();
            }
            return string;
        }

        /**
         * 规格2
         */
        public String getSpecificationvalue2() {
            String string = "";
            if (StringUtils.isNotEmpty(bean.getSpecificationvalue2())) {
                string = bean.getSpecificationvalue2();
            }
            return string;
        }

        /**
         * 图片地址
         */
        public String getImgPath() {
            return bean.getImgPath();
        }

        /**
         * 商品名称
         */
        public String getName() {
            return bean.getGoodName();
        }

        /**
         * 商品属性
         */
        public String getAttr() {
            return bean.getAttrs();
        }

        /**
         * 商品积分
         */
        public double getPoint() {
            return bean.getAllPiont();
        }

        /**
         * 评论文字
         */
        public String getContent() {
            return bean.getContent();
        }

        /**
         * 商品成交价格
         */
        public double getGoodsPriceDouble() {
            return bean.getGoodsPriceDouble();
        }
    }

    /**
     * 获取 不同订单订单状态的商品列表
     */
    public List<OrderDetailBean> getOrderDetailBeanList() {
        return orderDetailBeanList;
    }


    /**
     * 收货人姓名
     */
    public String getConsignee() {
        // Each address getter puts a fixed label before the raw value.
        return "收货人：" + carPayRes.getConsignee();
    }

    /**
     * 手机号
     */
    public String getPhone() {
        return "手机号：" + carPayRes.getTel();
    }

    /**
     * 地址
     */
    public String getAddress() {
        return "收货地址：" + carPayRes.getAddress();
    }

    /**
     * 获取订单编号
     */
    public String getOrderNum() {
        return carPayRes.getOrderNum();
    }


    /**
     * 获取商家ID
     */
    public String getVendorid() {
        return carPayRes.getVendorid();
    }


    /**
     * 运费（固定为0）
     */
    public String getShippingCosts() {
        // Adding a double to a String gives "0.0", so this always returns " +¥0.0".
        double shipping_costs = 0.0;
        return " +" + symbol + shipping_costs;
    }

    /**
     * 获取支付类型ID :1.支付宝 2.微信 4.余额 5.翻翻乐余额
     */
    public String getPayTypeId() {
        return carPayRes.getPayTypeId();
    }

    /**
     * 获取支付类型对应的选项下标
     */
    public int getPayTypeIdInt() {
        // Maps pay type to an option index: "5"→0, "4"→1, "1"→2, "2"→3; any other id also gives 0,
        // the same as "5".
        String type = getPayTypeId();
        if ("1".equals(type)) {
            return 2;
        } else if ("5".equals(type)) {
            return 0;
        } else if ("4".equals(type)) {
            return 1;
        } else if ("2".equals(type)) {
            return 3;
        }
        return 0;
    }


    public boolean getGoodArea() {
        return goodArea;
    }

    /**
     * 获取包邮范围限制
     */
    public boolean isGoodFflArea() {
        return goodFflArea;
    }


    public boolean isGoodHappyLlfArea() {
        return happyLlfArea;
    }

    /**
     * 获取支付方式
     */
    public String getpayType() {
        // Any id other than "1", "2", "4" or "5" keeps the default text.
        String payType = "未知错误";
        String type = getPayTypeId();
        if ("1".equals(type)) {
            payType = "支付宝支付";
        } else if ("4".equals(type)) {
            payType = "余额支付";
        } else if ("5".equals(type)) {
            payType = "翻翻乐余额支付";
        } else if ("2".equals(getPayTypeId())) {
            payType = "微信支付";
        }
        return payType;
    }

    /**
     * 获取支付状态
     */
    public String getPayStatue() {
        String payStatue = "未知错误";

        // Statuses "2" and "8" share the same text; an unlisted or null status keeps the default.
        if ("1".equals(orderStatusId)) {
            payStatue = "等待买家付款";
        } else if ("2".equals(orderStatusId)) {
            payStatue = "等待卖家发货";
        } else if ("3".equals(orderStatusId)) {
            payStatue = "待收货";
        } else if ("4".equals(orderStatusId)) {
            payStatue = "建议";
        } else if ("5".equals(orderStatusId)) {
            payStatue = "订单完成";
        } else if ("12".equals(orderStatusId)) {
            payStatue = "部分发货";
        } else if ("8".equals(orderStatusId)) {
            payStatue = "等待卖家发货";
        }
        return payStatue;
    }

    /**
     * 获取下单时间
     */
    public String getCreateTime() {
        return carPayRes.getCreateTime();
    }

    /**
     * 获取发票信息
     */
    public String getInvoice() {
        return carPayRes.getInvoice();
    }

    /**
     * 获取订单备注
     */
    public String getRemark() {
        return carPayRes.getRemark();
    }


    /**
     * 获取运费价格
     */
    public String getFreightprice() {
        // The freight value is turned into a string first, then formatted by
        // StringUtils.formatNumber.
        String freightprice = carPayRes.getFreightprice().toString();
        return symbol + StringUtils.formatNumber(freightprice);

    }

    /**
     * 获取服务费
     */
    public String getSevericeprice() {
        String severprice = carPayRes.getServerprice().toString();
        return symbol + StringUtils.formatNumber(severprice);
    }

    /**
     * 运费+服务费
     */
    public String getAllprice() {
        // Both fees go through StringUtils.parseDouble and are added before formatting; e.g.
        // freight 3 and service 2 give the symbol followed by formatDouble(5.0).
        double allprice = StringUtils.parseDouble(carPayRes.getFreightprice().toString()) + StringUtils.parseDouble(carPayRes.getServerprice().toString());
        return symbol + StringUtils.formatDouble(allprice);

    }

    /**
     * 获取付款时间
     */
    public String getPayTime() {
        return carPayRes.getPayTime();
    }

    /**
     * 获取签收时间
     */
    public String getSignTime() {
        return carPayRes.getSignTime();
    }

    /**
     * 获取 订单完成时间
     */
    public String getOrderComplateTime() {
        // Calls toString on the stored completion time rather than returning it as is.
        return carPayRes.getOrderComplateTime().toString();
    }

    /**
     * 获取 不同订单订单状态的商品价格
     */
    public String getGoodsPrice() {
        // Adds up only the beans built in addData, so for statuses "12" and "8" the sum covers
        // just the shipped or just the unshipped products.
        double totalPrice = 0;
        for (OrderDetailBean orderDetailBean : orderDetailBeanList) {
            totalPrice += orderDetailBean.getGoodsPriceDouble();
        }
        return symbol + StringUtils.formatDouble(totalPrice);
    }


    /**
     * 获取总金额数值
     */
    public String getTotalMoneyNumber() {
        // Adding "" turns the stored total into a String without formatting.
        return carPayRes.getTotalMoney() + "";
    }

    /**
     * 获取商品总价格（商品成交价格+运费+服务费）
     */
    public String getPayGoodsPrice() {
        // Example: goods prices 10 and 5, freight 3 and service 2 give 20, returned as the symbol
        // followed by formatDouble(20.0).
        double totalPrice = 0;
        for (OrderDetailBean orderDetailBean : orderDetailBeanList) {
            totalPrice += orderDetailBean.getGoodsPriceDouble();
        }

        double allprice = StringUtils.parseDouble(carPayRes.getFreightprice().toString()) + StringUtils.parseDouble(carPayRes.getServerprice().toString());
        totalPrice += allprice;
        return symbol + StringUtils.formatDouble(totalPrice);
    }

    /**
     * 获取 不同订单订单状态的商品积分
     */
    public String getGoodsPoint() {
        // Adds up the points of the wrapped products and formats the total the same way as the
        // money getters.
        double totalPoint = 0;
        for (OrderDetailBean orderDetailBean : orderDetailBeanList) {
            totalPoint += orderDetailBean.getPoint();
        }
        return symbol + StringUtils.formatDouble(totalPoint);
    }

    /**
     * A non-empty logistic state takes priority: "2" gives "建议" and any other value gives "待收货".
     * Only when it is empty or null is the status mapped, with the same text as getPayStatue.
     */
    public String getTopTitle() {
        if (StringUtils.isNotEmpty(logisticState)) {
            if (logisticState.equals("2")) {
                return "建议";
            } else {
                return "待收货";
            }
        } else {
            if ("1".equals(orderStatusId)) {
                return "等待买家付款";
            } else if ("2".equals(orderStatusId)) {
                return "等待卖家发货";
            } else if ("3".equals(orderStatusId)) {
                return "待收货";
            } else if ("4".equals(orderStatusId)) {
                return "建议";
            } else if ("5".equals(orderStatusId)) {
                return "订单完成";
            } else if ("12".equals(orderStatusId)) {
                return "部分发货";
            } else if ("8".equals(orderStatusId)) {
                return "等待卖家发货";
            }
            return "未知错误";
        }
    }
}
