/*
 * Backs the order confirmation screen. It fills the SettlementResManager from getInstance with
 * settlement events and user choices; submitSettlement then posts the manager's getFlapMap and
 * hands the result to the view as the order number. Coupons, points, enrolment and apply-status
 * checks are separate requests whose results go straight to view methods. Unlike
 * CheckoutPresenter, handleEvent sets no default pay type and ignores the newUser tag.
 */
package com.elratix.elratix.presenter.cart;

import com.elratix.elratix.model.MoneyModel;
import com.elratix.elratix.model.ShoppingCarModel;
import com.elratix.elratix.model.entity.eventbus.car.SettlementEvent;
import com.elratix.elratix.model.entity.res.car.SettlementResManager;
import com.elratix.elratix.model.entity.res.car.pay.ApplyRes;
import com.elratix.elratix.model.entity.res.car.pay.SelectCouponRes;
import com.elratix.elratix.model.entity.res.money.MoneySpiritRes;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.model.net.MyObserver;
import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.OrderConfirmationView;

public class SettlementPresenter extends BasePresenter<OrderConfirmationView> {
    private ShoppingCarModel shoppingCarModel;
    private MoneyModel moneyModel;
    private SettlementResManager settlementResManager;
    private boolean enabled = false;

    public SettlementPresenter(OrderConfirmationView view) {
        super(view);
        shoppingCarModel = ShoppingCarModel.getInstance();
        moneyModel = MoneyModel.getInstance();
        settlementResManager = SettlementResManager.getInstance();
    }

    public void selectCoupon(String shopCartIds, String isPointExchange, String couponIds) {
        // A result whose isCode is false and a request error both end in showErrorMessage.
        shoppingCarModel.selectAllowCoupon(shopCartIds, isPointExchange, couponIds, new MyObserver<SelectCouponRes>() {
            @Override
            public void onNext(String msg, SelectCouponRes result) {
                handleCoupon(msg, result);
            }

            public void handleCoupon(String msg, SelectCouponRes result) {
                if (result.isCode()) {
                    view.showCoupons(result);
                } else {
                    view.showErrorMessage(result.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                view.showErrorMessage(msg);
            }
        }, view.getLifecycleSubject());
    }

    /**
     * carToSettlement stores the whole event and shows it. dialogToSettlement only replaces the
     * pay type. Any other tag is ignored.
     */
    public void handleEvent(SettlementEvent event) {
        String tag = event.getType();
        if ("carToSettlement".equals(tag)) {
            settlementResManager.setSettlementEvent(event);
            view.showSettlement(settlementResManager);
        } else if ("dialogToSettlement".equals(tag)) {
            settlementResManager.putPayTypeId(event.getPayTypeId());
        }
    }

    /**
     * 查询用户拥有的积分个数
     */
    public void loadUserPoints() {
        // Queries points with the argument "1" and passes the total to setIntegral. Request errors
        // are ignored.
        moneyModel.getUserPointInfo("1", new HttpObserver<MoneySpiritRes>() {
            @Override
            public void onNext(String msg, MoneySpiritRes result) {
                handlePoints(msg, result);
            }

            public void handlePoints(String msg, MoneySpiritRes result) {
                view.setIntegral(result.getTotalPoint());
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, view.getLifecycleSubject());
    }

    /**
     * 代理证报名
     *
     * @param agent_typeid 类型ID
     * @param applyName    报名姓名
     * @param applyMobile  报名手机号
     * @param remarks      备注
     */
    public void enroll(String agent_typeid, String applyName, String applyMobile, String remarks) {
        // The view learns the outcome only from a successful response, which is split by isCode. A
        // request error calls neither view method.
        shoppingCarModel.enroll(agent_typeid, applyName, applyMobile, remarks, new MyObserver<ApplyRes>() {
            @Override
            public void onNext(String msg, ApplyRes result) {
                handleEnroll(msg, result);
            }

            public void handleEnroll(String msg, ApplyRes result) {
                if(result.isCode()){
                       view.onApplySuccess(result);
                }else{
                    view.onApplyError(result);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, view.getLifecycleSubject());
    }

    /**
     * 代理证申请状态查询
     *
     * @param agent_typeid 类型ID
     */
    public void checkApplyStatus(final  String agent_typeid, final String cart_id, final String user_id,final int position) {
        // The response string is not read. Any success echoes cart_id, user_id and position back
        // to the view so it can update that row.
        shoppingCarModel.isApply(agent_typeid,cart_id,user_id,new HttpObserver<String>() {
            @Override
            public void onNext(String msg, String result) {
                handleApplyStatus(msg,result);
            }

            public void handleApplyStatus(String msg, String result){
                view.onParticipantUpdated(cart_id, user_id,position);
            }
            @Override
            public void onError(int code, String msg) {
                view.showErrorMessage(msg);
            }
        }, view.getLifecycleSubject());
    }

    /**
     * 提交订单
     */
    public void submitSettlement() {

        // Sends whatever the manager holds at this moment, so the setters below must be called
        // first. The success string is passed on as the order number.
        shoppingCarModel.postSettlementInfo(settlementResManager.getFlapMap(), new HttpObserver<String>() {
            @Override
            public void onNext(String msg, String result) {
                handleSubmit(msg, result);
            }

            public void handleSubmit(String msg, String result) {
                view.onOrderNoReceived(result);
            }

            @Override
            public void onError(int code, String msg) {
                view.showErrorMessage(msg);
            }
        }, view.getLifecycleSubject());
    }

    /**
     * 设置addressId
     *
     * @param addressId 地址Id
     */
    public void setAddressId(String addressId) {
        // Each setter writes one field into the manager, and nothing is sent until
        // submitSettlement.
        settlementResManager.putAddressId(addressId);
    }

    /**
     * 设置invoice
     *
     * @param invoice 发票信息
     */
    public void setInvoice(String invoice) {
        settlementResManager.putInvoice(invoice);
    }

    /**
     * 设置remark
     *
     * @param remark 备注信息
     */
    public void setRemark(String remark) {
        settlementResManager.putRemark(remark);
    }

    /**
     * 设置payTypeId
     *
     * @param payTypeId 支付id
     */
    public void setPayTypeId(String payTypeId) {
        settlementResManager.putPayTypeId(payTypeId);
    }

    /**
     * @param couponId 优惠券Id
     */
    public void setCouponId(String couponId) {
        settlementResManager.putCouponId(couponId);
    }

    /**
     * @param couponPrice 优惠券金额
     */
    public void setCouponPrice(String couponPrice) {
        settlementResManager.putCouponPrice(couponPrice);
    }
}
