/*
 * A single shared instance turns the current SettlementEvent into money strings prefixed with a
 * symbol character and into the key/value map for an order request. setSettlementEvent has to run
 * first: every other getter reads mSettlementEvent, and it caches area and rebuilds the map
 * through putSettlement. After that, the put methods adjust single keys. getFlapMap hands out the
 * map only once addressid is non-empty. The same HashMap lives on from event to event, so keys
 * that putSettlement does not touch survive into the next event.
 */
package com.elratix.elratix.model.entity.res.car;

import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.eventbus.car.SettlementEvent;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettlementResManager {

    private SettlementEvent mSettlementEvent;
    private String area;
    /**
     * getFlapMap returns this instance itself, not a copy, so later put calls also change a map
     * that a caller already holds.
     */
    private Map<String, String> flapMap = new HashMap<>();
    /**
     * Every money string built here starts with this char followed by one space.
     */
    char symbol = 165; // 元 符号

    private SettlementResManager() {
    }

    /**
     * Holder idiom: the instance is created when getInstance first touches SingletonHolder, and
     * the JVM's class initialization makes that happen only once, even across threads.
     */
    private static class SingletonHolder {
        private static final SettlementResManager instance = new SettlementResManager();
    }

    public static SettlementResManager getInstance() {
        return SingletonHolder.instance;
    }

    public String getFrom() {
        return mSettlementEvent.getType();
    }

    public String getCosts() {
        if ("3".equals(area)) {
            double serviceFe = StringUtils.toDouble(mSettlementEvent.getServiceFee()); // 服务费
            double raelservice = StringUtils.toDouble(mSettlementEvent.getRaelservice()); // 实际服务费
            return String.valueOf(symbol) + " " + StringUtils.formatMoney(serviceFe - raelservice);
        }
        return String.valueOf(symbol) + " " + "0.00";
    }

    /**
     * Uses the same area rule as getCosts but formats raelservice alone.
     */
    public String getserver() {
        if ("3".equals(area)) {
            return String.valueOf(symbol) + " " + StringUtils.formatMoney(
                    mSettlementEvent.getRaelservice());
        }
        return String.valueOf(symbol) + " " + "0.00";
    }

    public String getAllGoodsId() {
        return mSettlementEvent.getAllGoodsId();
    }

    public void setSettlementEvent(SettlementEvent settlementEvent) {
        // area is cached before putSettlement because defaultPayment branches on it; reversing
        // these two lines would choose the pay type from the previous event's area.
        this.mSettlementEvent = settlementEvent;
        area = settlementEvent.getArea();
        putSettlement();
    }

    /**
     * This overwrites only the keys listed here. user_coupon_id and coupon_price are removed until
     * set again for this event. addressid is reset to "", so getFlapMap returns null until putAddressId
     * sets it.
     */
    private void putSettlement() {
        // 用户账号
        flapMap.put("username", UserInfoSPV1.getInstance().getUserName());
        // 商品ID
        flapMap.put("productInfo", mSettlementEvent.getAllGoodsId());
        // 订单来源，固定
        flapMap.put("orderfrom", "android");
        // 支付状态ID，固定
        flapMap.put("payStatusId", "1");
        // 订单状态ID，固定
        flapMap.put("orderStatusId", "1");
        // 抵扣积分
        flapMap.put("totalpoint", mSettlementEvent.getDeductionPoint());
        // 支付金额
        flapMap.put("totalprice", mSettlementEvent.getPaySum());
        // 默认支付方式
        defaultPayment();
        // 订单备注     默认为空
        flapMap.put("remark", "");
        // 是否发票      默认不开
        flapMap.put("isInvoice", "0");
        // 发票类型     默认为空
        flapMap.put("Invoice", "");
        // 地址ID      默认为空
        flapMap.put("addressid", "");
        // 优惠券      默认不使用
        flapMap.remove("user_coupon_id");
        flapMap.remove("coupon_price");
        // 百元购  0 普通购物单，1 百元购单购物单
        String type = mSettlementEvent.getType();
        // Only the exact type "newUser" sets 100buy to "1". type must be non-null here, because
        // equals is called on it.
        String hundredBuy = type.equals("newUser") ? "1" : "0";
        flapMap.put("100buy", hundredBuy);
    }

    /**
     * Any area other than "1" or "4", null included, falls through to payTypeId "1". Callers can
     * still override the choice later with putPayTypeId or the named put methods.
     */
    private void defaultPayment() {
        if ("1".equals(area)) {
            // area==1  payTypeId 4
            putPayTypeIdWithCase();
        } else if ("4".equals(area)) {
            // area==4  payTypeId 5
            putPayTypeIdWithFfl();
        } else {
            // 其他区  支付宝支付
            putPayTypeIdWithAli();
        }
    }

    public void putPayTypeId(String payTypeId) {
        flapMap.put("payTypeId", payTypeId);
    }

    public void putPayTypeIdWithAli() {
        flapMap.put("payTypeId", "1");
    }

    public void putPayTypeIdWithFfl() {
        flapMap.put("payTypeId", "5");
    }

    public void putTotalprice(String totalprice) {
        flapMap.put("totalprice", totalprice);
    }

    public void putPayTypeIdWithCase() {
        flapMap.put("payTypeId", "4");
    }

    public void putRemark(String remark) {
        flapMap.put("remark", remark);
    }    // 订单备注

    public void putIsInvoice(String isInvoice) {
        flapMap.put("isInvoice", isInvoice);
    } // 是否开发票

    public void putInvoice(String invoiceName) {
        flapMap.put("Invoice", invoiceName);
    }  // 发票类型

    public void putCouponId(String couponId) {
        flapMap.put("user_coupon_id", couponId);
    }   // 优惠券ID

    public void putCouponPrice(String couponPrice) {
        flapMap.put("coupon_price", couponPrice);
    } // 优惠券金额

    /**
     * Despite the parameter name, the value goes under addressid; a non-empty value is what lets
     * getFlapMap return the map.
     */
    public void putAddressId(String areaID) {
        flapMap.put("addressid", areaID);
    } // 地址id

    /**
     * While addressid is empty, this shows the toast from check and returns null, so callers must
     * handle null before sending the request.
     */
    public Map<String, String> getFlapMap() {
        if (check()) {
            return null;
        } else {
            return flapMap;
        }
    }

    private boolean check() {
        // The negation means the toast appears and true is returned exactly when
        // StringUtils.isNotEmpty rejects addressid. That always holds right after putSettlement,
        // because it resets the value to "".
        if (!StringUtils.isNotEmpty(flapMap.get("addressid"))) {
            ToastUtils.showShort("地址信息不能为空");
            return true;
        }
        return false;
    }

    public String getDeductionPoint() {
        return String.valueOf(symbol) + " " + mSettlementEvent.getSettmentDeductionPoint();
    }

    public String getPayAmount() {
        return mSettlementEvent.getPayAmount();
    }

    public String getServiceFee() {
        return String.valueOf(symbol) + " " + mSettlementEvent.getServiceFee();
    }

    /**
     * newUser returns the bare "100" with no symbol. Otherwise area "3" shows serviceFee and every
     * other area shows payAmount, both with the symbol.
     */
    public String getSholdPayAmount() {
        String type = mSettlementEvent.getType();
        if (type.equals("newUser")) {
            return "100";
        }
        if ("3".equals(area)) {
            return String.valueOf(symbol) + " " + mSettlementEvent.getServiceFee();
        }
        return String.valueOf(symbol) + " " + mSettlementEvent.getPayAmount();
    }

    public List<SettlementEvent.SettlementGoodsBean> getSettlementGoodsBeanList() {
        return mSettlementEvent.getGoodsBeenList();
    }

    /**
     * Only area "1" gets the first message; every other area, null included, gets the second.
     */
    public String getAreaStr() {
        if ("1".equals(area)) {
            return "该订单享受大红包，共享福利，分 享收益等！";
        } else {
            return "该订单不享受大红包，共享福利，分享收益等！";
        }
    }

}
