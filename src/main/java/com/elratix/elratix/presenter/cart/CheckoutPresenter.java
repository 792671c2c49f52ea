/*
 * Backs the order submission screen. It loads addresses, cart products, coupons and points, and
 * writes the user's choices into the SettlementResManager obtained from getInstance; submitOrder
 * then posts that manager's getFlapMap. handleEvent stores the event's area, and both
 * applyDefaultPayType and validatePayType read that area. Each network call is tied to the view's
 * lifecycle subject, and most results are passed straight to a view method.
 */
package com.elratix.elratix.presenter.cart;

import com.elratix.elratix.R;
import com.elratix.elratix.model.MoneyModel;
import com.elratix.elratix.model.ShoppingCarModel;
import com.elratix.elratix.model.entity.eventbus.car.SettlementEvent;
import com.elratix.elratix.model.entity.res.address.AddressInfoRes;
import com.elratix.elratix.model.entity.res.car.SettlementAddressManager;
import com.elratix.elratix.model.entity.res.car.SettlementResManager;
import com.elratix.elratix.model.entity.res.car.pay.CartCheckProductBean;
import com.elratix.elratix.model.entity.res.car.pay.SelectCouponRes;
import com.elratix.elratix.model.entity.res.money.MoneySpiritRes;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.model.net.MyObserver;
import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.SettlementView;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.log.LogUtil;

import java.util.List;

/**
 * 提交订单Presenter
 */
public class CheckoutPresenter extends BasePresenter<SettlementView> {
    private static final String TAG = CheckoutPresenter.class.getSimpleName();

    private ShoppingCarModel shoppingCarModel;
    private SettlementResManager settlementResManager;
    private MoneyModel moneyModel;
    /**
     * Built from the latest address list. It is used only to pick the address id and the address
     * that is shown.
     */
    private SettlementAddressManager addressManager;
    /**
     * Local copy of the invoice flag. toggleInvoice flips it and writes "1" or "0" to the manager,
     * while setInvoiceFlag writes to the manager without touching this field.
     */
    private boolean invoiceChecked = false;
    private SettlementEvent settlementEvent;
    /**
     * Area of the current settlement event. It is null until handleEvent runs; with null,
     * applyDefaultPayType takes its last branch and validatePayType warns.
     */
    private String area;
    public CheckoutPresenter(SettlementView view) {
        super(view);

        shoppingCarModel = ShoppingCarModel.getInstance();
        settlementResManager = SettlementResManager.getInstance();
        moneyModel = MoneyModel.getInstance();
    }

    /**
     * 获取用户收货地址列表
     */
    public void loadAddress() {
        // With at least one address, stores the manager's chosen id in the settlement data and
        // shows that address. With none, asks the view to load the settlement instead. A failed
        // request is reported to the view as an empty address list.
        shoppingCarModel.getUserAddressListInfo(new HttpArrayObserver<AddressInfoRes>() {
            @Override
            public void onNext(String msg, List<AddressInfoRes> result) {
                addressManager = new SettlementAddressManager(result);
                if (addressManager.hasAddress()) {
                    settlementResManager.putAddressId(addressManager.getId());
                    view.showAddress(addressManager.getSettlementAddressRes());
                } else {
                   view.loadSettlement();
                }
            }

            @Override
            public void onError(int code, String msg) {
              view.onAddressEmpty();
            }
        }, view.getLifecycleSubject());
    }



    /**
     * 选择优惠券
     *
     * @param shopCartIds    购物车选项id
     * @param isPointExchage 是否积分兑换
     * @param userCouponIds  用户优惠券Id
     */
    public void selectCoupon(String shopCartIds, String isPointExchage, String userCouponIds) {
        // Two outcomes end as a warning: a request error, and a result whose isCode is false. Each
        // shows its own message.
        shoppingCarModel.selectAllowCoupon(shopCartIds, isPointExchage, userCouponIds, new MyObserver<SelectCouponRes>() {
            @Override
            public void onNext(String msg, SelectCouponRes result) {
                handleCoupon(msg, result);
            }

            public void handleCoupon(String msg, SelectCouponRes result) {
                if (result.isCode()) {
                    view.showCoupon(result);
                } else {
                    view.showWarning(result.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                view.showWarning(msg);
            }
        }, view.getLifecycleSubject());
    }

    /**
     * 获取提交订单商品信息
     *
     * @param cartIds 购物车ID
     */
    public void loadCartProducts(String cartIds) {
        shoppingCarModel.getShopCartCheckProduct(cartIds, new HttpObserver<CartCheckProductBean>() {
            @Override
            public void onNext(String msg, CartCheckProductBean result) {
                handleCheckedProduct(msg, result);
            }

            public void handleCheckedProduct(String msg, CartCheckProductBean result) {
                view.showCheckedProduct(result);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        }, view.getLifecycleSubject());
    }

    /**
     * 处理EventBus传递过来的结算Event对象
     *
     * @param settlementEvent 结算数据封装对象
     */
    public void handleEvent(SettlementEvent settlementEvent) {
        // carToSettlement and newUser are handled the same way: set the default pay type, then
        // store the event and show it. dialogToSettlement only changes the pay type. The area is
        // updated for every tag, including unknown ones.
        String tag = settlementEvent.getType();
        area = settlementEvent.getArea();
        if ("carToSettlement".equals(tag)) {
            // Called before the event is stored, so it reads the area just taken from this event.
            applyDefaultPayType();
            settlementResManager.setSettlementEvent(settlementEvent);//设置结算数据
            view.showSettlement(settlementResManager);
        } else if ("dialogToSettlement".equals(tag)) {
            settlementResManager.putPayTypeId(settlementEvent.getPayTypeId());
        } else if ("newUser".equals(tag)) {
            applyDefaultPayType();
            settlementResManager.setSettlementEvent(settlementEvent);//设置结算数据
            view.showSettlement(settlementResManager);
        }
    }

    // 根据订单区域设置默认支付方式
    private void applyDefaultPayType() {
        // Area "1" maps to pay type "4" with submit disabled. Area "4" maps to "5" with submit
        // enabled. Any other area, null included, maps to "1" and tells the view there is no
        // coupon.
        if ("1".equals(area)) {
            settlementResManager.putPayTypeId("4");
            view.setSubmitEnabled(false);
        } else if ("4".equals(area)) {
            settlementResManager.putPayTypeId("5");
            view.setSubmitEnabled(true);
        } else {
            settlementResManager.putPayTypeId("1");
            view.onCouponEmpty();
        }
    }

    /**
     * 设置payTypeId
     *
     * @param payTypeId payTypeId
     */
    public void setPayTypeId(String payTypeId) {
        settlementResManager.putPayTypeId(payTypeId);
    }

    /**
     * 提交订单
     */
    public void submitOrder() {
        // Posts all values collected in the manager. A success result string is logged and shown;
        // an error code hides loading and shows the message.
        shoppingCarModel.postSettlementInfo(settlementResManager.getFlapMap(), new HttpObserver<String>() {
            @Override
            public void onNext(String msg, String result) {
                handleSubmit(msg, result);
            }

            public void handleSubmit(String msg, String result) {
                LogUtil.error(result);
                view.showMessage(result);
            }

            @Override
            public void onError(int code, String msg) {
               view.hideLoading();
               view.showWarning(msg);
            }

            @Override
            public void onError(Throwable e) {

            }
        }, view.getLifecycleSubject());
    }

    /**
     * 提交发票信息
     *
     * @param invoice 提交发票的数据
     */
    public void setInvoice(String invoice) {
        settlementResManager.putInvoice(invoice);
    }

    /**
     * 设置优惠券Id
     *
     * @param couponId 优惠券Id
     */
    public void setCouponId(String couponId) {
        settlementResManager.putCouponId(couponId);
    }

    /**
     * 设置优惠价格
     *
     * @param couponPrice 优惠券价格
     */
    public void setCouponPrice(String couponPrice) {
        settlementResManager.putCouponPrice(couponPrice);
    }

    /**
     * 设置备注
     *
     * @param remark 备注内容
     */
    public void setRemark(String remark) {
        settlementResManager.putRemark(remark);
    }

    /**
     * 设置是否开具发票
     *
     * @param isInvoice 是否
     */
    public void setInvoiceFlag(String isInvoice) {
        settlementResManager.putIsInvoice(isInvoice);
    }

    /**
     * 设置地址Id
     *
     * @param addressId 地址Id
     */
    public void setAddressId(String addressId) {
        settlementResManager.putAddressId(addressId);
    }

    /**
     * 设置订单总价
     *
     * @param totalPrice 订单总价
     */
    public void setTotalPrice(String totalPrice) {
        settlementResManager.putTotalprice(totalPrice);
    }

    /**
     * 点击发票的时候执行改变图标对象
     */
    public void toggleInvoice() {
        // The first call turns the invoice on, since invoiceChecked starts false, and each later
        // call switches it. Turning on uses updateCount with the on icon; turning off uses
        // updateQuantity with the off icon.
        LogUtil.error("----------" + invoiceChecked);
        if (!invoiceChecked) {
            invoiceChecked = true;
            settlementResManager.putIsInvoice("1");
            view.updateCount(R.drawable.address_default_on);
        } else {
            invoiceChecked = false;
            settlementResManager.putIsInvoice("0");
            view.updateQuantity(R.drawable.address_default_off);
        }
    }

    /**
     * 查询用户拥有的积分个数
     */
    public void loadUserPoints() {
        // Asks for the user's points with the argument "1" and passes the total to view.showError.
        // Request errors are ignored.
        moneyModel.getUserPointInfo("1", new HttpObserver<MoneySpiritRes>() {
            @Override
            public void onNext(String msg, MoneySpiritRes result) {
                handlePoints(msg, result);
            }

            public void handlePoints(String msg, MoneySpiritRes result) {
                view.showError(result.getTotalPoint());
            }

            @Override
            public void onError(int code, String msg) {

            }
        }, view.getLifecycleSubject());
    }

    /**
     * Shows the Alipay-only toast whenever the stored area is not "1", including before any event
     * has set it. It changes no state.
     */
    public void validatePayType() {
        if (!"1".equals(area)) {
            ToastUtils.showShort("该订单只能支付宝支付！");
        }
    }
}
