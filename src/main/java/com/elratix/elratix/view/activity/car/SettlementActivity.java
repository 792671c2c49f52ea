/*
 * Shows an order confirmation screen and submits the order through a CheckoutPresenter, which
 * pushes results back through the SettlementView callbacks. A sticky SettlementEvent delivers the
 * goods; the presenter loads the address and points on every resume and returns a
 * SettlementResManager. showSettlement fills the goods list and amounts, then asks for coupons,
 * and showCoupon preselects the most valuable one. On commit, the goods are encoded as a product
 * string and checked. showCheckedProduct then submits at once or after a confirm dialog. Pay
 * amount, coupon price and coupon id are shared fields that several callbacks read and update.
 */
package com.elratix.elratix.view.activity.car;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elratix.elratix.R;
import com.elratix.elratix.contract.SettlementView;
import com.elratix.elratix.presenter.cart.CheckoutPresenter;
import com.elratix.elratix.app.MyApplication;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.eventbus.address.AddressEvent;
import com.elratix.elratix.model.entity.eventbus.car.CarPayEvent;
import com.elratix.elratix.model.entity.eventbus.car.SettlementEvent;
import com.elratix.elratix.model.entity.res.car.SettlementAddressManager;
import com.elratix.elratix.model.entity.res.car.SettlementResManager;
import com.elratix.elratix.model.entity.res.car.pay.CartCheckProductBean;
import com.elratix.elratix.model.entity.res.car.pay.SelectCouponRes;
import com.elratix.elratix.utils.ArithUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.DialogUtil;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.adapter.car.SettlementGoodsAdapter;
import com.elratix.elratix.view.widget.loadlayout.LoadLayoutListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认订单
 */
public class SettlementActivity extends ToolbarBaseActivity implements RadioGroup.OnCheckedChangeListener, SettlementView, LoadLayoutListener {
    @BindView(R.id.settlement_address)
    TextView settlementAddress;
    @BindView(R.id.settlement_consignee)
    TextView settlementConsignee;
    @BindView(R.id.settlement_phone)
    TextView settlementPhone;
    @BindView(R.id.settlement_address_info)
    LinearLayout settlementAddressInfo;
    @BindView(R.id.settlement_recycleview)
    RecyclerView recycleview;
    @BindView(R.id.settlement_goods_num)
    TextView settlementGoodsNum;
    @BindView(R.id.settlement_prompt)
    TextView settlementPrompt;
    @BindView(R.id.settlement_costs)
    TextView settlementCosts;
    @BindView(R.id.settlement_invoice)
    ImageView settlementInvoice;
    @BindView(R.id.settlement_invoice_et)
    EditText settlementInvoiceEt;
    @BindView(R.id.settlement_invoice_rl)
    LinearLayout settlementInvoiceRl;
    @BindView(R.id.settlement_deduction_point)
    TextView settlementDeductionPoint;
    @BindView(R.id.settlement_gold_num)
    TextView settlementGoldNum;
    @BindView(R.id.settlement_pay_type)
    RadioGroup payType;
    @BindView(R.id.settlement_pay_type_wx)
    RadioButton settlement_pay_type_wx;
    @BindView(R.id.settlement_pay_type_ali)
    RadioButton payTypeAli;
    @BindView(R.id.settlement_pay_type_cash)
    RadioButton payTypeCash;
    @BindView(R.id.settlement_pay_type_balance)
    RadioButton payTypeBalance;
    @BindView(R.id.settlement_remark)
    EditText settlementRemark;
    @BindView(R.id.settlement_deduction_couponpric_name)
    TextView settlementDeductionCouponpricName;
    @BindView(R.id.settlement_deduction_couponpric_title)
    TextView settlementDeductionCouponpricTitle;
    @BindView(R.id.settlement_deduction_couponpric_price)
    TextView settlementDeductionCouponpricPrice;
    @BindView(R.id.settlement_deduction_couponpric)
    RelativeLayout settlementDeductionCouponpric;
    @BindView(R.id.settlement_commit)
    Button settlementCommit;
    @BindView(R.id.settlement_costs_2)
    TextView settlement_costs_2;
    @BindView(R.id.settlement_pay_amount)
    TextView settlementPayAmount;
    /**
     * Last settlement result from the presenter; showCoupon, refreshPayAmount and both submit
     * paths read its pay amount, so they rely on showSettlement having run first.
     */
    private SettlementResManager settlementRes;
    private CheckoutPresenter presenter;
    /**
     * Area code copied from the SettlementEvent; when it is "1", commit first checks that the
     * displayed amount is positive.
     */
    String area;

    private SettlementGoodsAdapter goodsAdapter;
    /**
     * Options for the coupon dialog, rebuilt by showCoupon with a "no coupon" entry always first.
     */
    private List<SelectCouponRes.InfoBean> couponList;
    /**
     * Chosen coupon discount as a string; "0" means no discount, and refreshPayAmount then shows
     * the full amount.
     */
    private String couponPrice = "0";
    private String couponId = "";
    /**
     * Sticky event kept so commit can rebuild the product string from its goods list.
     */
    private SettlementEvent settlementEvent;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each pay option is passed to the presenter as a string id; setChecked calls in
        // setSubmitEnabled and onCouponEmpty also arrive here, so the presenter's id follows
        // programmatic selections too.
        switch (checkedId) {
            case R.id.settlement_pay_type_cash:
                presenter.setPayTypeId("4");
                break;
            case R.id.settlement_pay_type_ali:
                presenter.setPayTypeId("1");
                break;
            case R.id.settlement_pay_type_wx:
                presenter.setPayTypeId("2");
                break;
            case R.id.settlement_pay_type_balance:
                presenter.setPayTypeId("5");
                break;
        }
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_settlement);
    }

    @Override
    protected void initData() {
        setCenterTitle("订单确认");
        presenter = new CheckoutPresenter(this);
        payType.setOnCheckedChangeListener(this);

        recycleview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycleview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Both watchers push every edit to the presenter, so it already holds the latest invoice
        // text and remark when the order is submitted.
        settlementInvoiceEt.addTextChangedListener(new InvoiceWatcher());
        settlementRemark.addTextChangedListener(new RemarkWatcher());
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initPresenter() {
        // Registering here delivers any sticky SettlementEvent already posted to onEvent, which
        // supplies the goods before the user can commit.
        EventBusHelper.register(this);
    }

    @OnClick({R.id.settlement_pay_type, R.id.settlement_commit, R.id.settlement_address_info, R.id.settlement_invoice, R.id.settlement_deduction_couponpric})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.settlement_address_info:
                // The sticky AddressEvent is posted before the jump, so the launched screen can
                // read it when it registers.
                EventBusHelper.postSticky(new AddressEvent(50041, "settlement_address"));
                ActivityLauncher.jumpByCode(this, 10006, true);
                break;
            case R.id.settlement_invoice:
                presenter.toggleInvoice();
                break;
            case R.id.settlement_commit:

                // Compares the consignee text with the placeholder written by loadSettlement and
                // onAddressEmpty; a match means no address is set, so a dialog asks for one
                // instead of submitting.
                if (settlementConsignee.getText().equals("收货人：未填写")) {
                    DialogUtil.showSettlementAddressDialog("添加地址", "没有添加收货地址", this);
                } else if ("1".equals(area)) {
                    // The goods-amount text is "￥ " followed by the pay amount, so substring(2)
                    // drops that two-character prefix; for "￥ 0" the value is 0 and the order is
                    // refused.
                    if (0 >= StringUtils.toDouble(settlementGoodsNum.getText().toString().substring(2))) {
                        ToastUtils.showShort("订单异常");
                        return;
                    }
                    List<SettlementEvent.SettlementGoodsBean> settlementGoodsBeen = settlementEvent.getGoodsBeenList();
                    String product = "";
                    // Joins goods as productId:num pairs separated by commas; goods (12, num 2)
                    // and (34, num 1) give "12:2,34:1", and an empty list gives "".
                    for (int i = 0; i < settlementGoodsBeen.size(); i++) {
                        if (product.equals("")) {
                            product = product + settlementGoodsBeen.get(i).getProductId() + ":" + settlementGoodsBeen.get(i).getNum();
                        } else {
                            product = product + "," + settlementGoodsBeen.get(i).getProductId() + ":" + settlementGoodsBeen.get(i).getNum();
                        }

                    }
                    presenter.loadCartProducts(product);
                } else {

                    // Same encoding as the area "1" branch, without the positive-amount check.
                    List<SettlementEvent.SettlementGoodsBean> settlementGoodsBeen = settlementEvent.getGoodsBeenList();
                    String product = "";
                    for (int i = 0; i < settlementGoodsBeen.size(); i++) {
                        if (product.equals("")) {
                            product = product + settlementGoodsBeen.get(i).getProductId() + ":" + settlementGoodsBeen.get(i).getNum();
                        } else {
                            product = product + "," + settlementGoodsBeen.get(i).getProductId() + ":" + settlementGoodsBeen.get(i).getNum();
                        }
                    }
                    presenter.loadCartProducts(product);
                }


                break;
            case R.id.settlement_deduction_couponpric:

                // Opens the dialog on couponList as built by the last showCoupon call.
                DialogUtil.showCouponDialog(this, couponList, 0);
                break;
        }
    }

    /**
     * Sticky, so an event posted before this activity registered is still delivered; it runs on
     * the main thread because the presenter may update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(SettlementEvent event) {
        area = event.getArea();
        presenter.handleEvent(event);
        settlementEvent = event;
        Log.i("11111111111111", event.toString());
    }

    @Override
    protected void onDestroy() {
        // Removes the sticky event so a later launch does not receive these goods again.
        SettlementEvent mSettlementEvent = EventBus.getDefault().getStickyEvent(SettlementEvent.class);
        if (mSettlementEvent != null) {
            EventBus.getDefault().removeStickyEvent(mSettlementEvent);
        }
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    @Override
    public void showSettlement(SettlementResManager settlement) {
        settlementRes = settlement;
        goodsAdapter = new SettlementGoodsAdapter(R.layout.item_settement_recyclerview, settlement.getSettlementGoodsBeanList());
        recycleview.setAdapter(goodsAdapter);
        // The "￥ " prefix written here is what the commit check strips with substring(2).
        settlementGoodsNum.setText("￥ " + settlement.getPayAmount());
        settlementPayAmount.setText(settlement.getSholdPayAmount());
        settlementDeductionPoint.setText(settlement.getDeductionPoint());
        settlementPrompt.setText(settlement.getAreaStr());
        settlementCosts.setText(settlement.getCosts());
        settlement_costs_2.setText(settlement.getserver());
        // Adds up the prices of goods whose is_new is "0" and sends that sum as the amount for
        // coupon selection. Goods with any other is_new value are left out, so for prices 30
        // (is_new "0") and 20 (is_new "1") the request carries "30.0".
        double price = 0.00;
        for (int i = 0; i < settlement.getSettlementGoodsBeanList().size(); i++) {
            SettlementEvent.SettlementGoodsBean settlementGoodsBeen = settlement.getSettlementGoodsBeanList().get(i);
            if (settlementGoodsBeen.getIs_new().equals("0")) {
                price += Double.valueOf(settlementGoodsBeen.getPrice());
            }

        }
        presenter.selectCoupon("" + price,
                UserInfoSPV1.getInstance().getUserId(), settlement.getAllGoodsId());
    }

    @Override
    public void showCoupon(SelectCouponRes selectCouponRes) {
        List<SelectCouponRes.InfoBean> infoList = selectCouponRes.getInfo();
        // Orders whose source is "newUser" get no coupons: the list is emptied, so only the "no
        // coupon" option is offered.
        if(settlementRes.getFrom().equals("newUser")){
            infoList.clear();
        }
        if (infoList.size() == 0) {
            settlementDeductionCouponpricName.setText("不使用");
        } else {
            // sort coupons by price, highest first
            for (int i = 0; i < infoList.size(); i++) {
                Double temp = Double.valueOf(infoList.get(i).getPrice());
                for (int j = i + 1; j < infoList.size(); j++) {
                    Double temp2 = Double.valueOf(infoList.get(j).getPrice());
                    if (temp < temp2) {
                        SelectCouponRes.InfoBean temp3 = infoList.get(i);
                        infoList.add(i, infoList.get(j));
                        infoList.remove(i + 1);
                        infoList.add(j, temp3);
                        infoList.remove(j + 1);
                        temp = temp2;
                    }
                }
            }

            // After sorting, index 0 holds the highest price; it is marked selected, shown, and
            // used as the default discount. An empty price is treated as "0".
            infoList.get(0).setIsClick(1);
            settlementDeductionCouponpricName.setText(infoList.get(0).getCoupon_name());
            settlementDeductionCouponpricPrice.setText("￥" + infoList.get(0).getPrice());
            couponPrice = infoList.get(0).getPrice().equals("") ? "0" : infoList.get(0).getPrice();
            refreshPayAmount(couponPrice);
            couponId = infoList.get(0).getId().equals("") ? "" : infoList.get(0).getId();
        }

        couponList = new ArrayList<>();
        // The "no coupon" entry has an empty price, which selectCoupon turns into "0". It is
        // marked selected only when there are no real coupons, because otherwise the top coupon
        // already is.
        SelectCouponRes.InfoBean info2 = new SelectCouponRes.InfoBean();
        info2.setCoupon_name("不使用");
        info2.setCoupon_id("");
        info2.setPrice("");
        if (infoList.size() == 0) {
            info2.setIsClick(1);
        }
        couponList.add(info2);
        for (int j = 0; j < infoList.size(); j++) {
            couponList.add(infoList.get(j));
        }
    }

    @Override
    public void showWarning(String warning) {
        ToastUtils.showShort(warning);
    }

    @Override
    public void showCheckedProduct(CartCheckProductBean cartCheckProductBean) {
        Log.i("22222222222222", cartCheckProductBean.getProduct_type());

        // Product types "4" and "17" must be acknowledged in a two-button dialog first;
        // payAfterConfirm then submits, while other types submit immediately.
        if (cartCheckProductBean.getProduct_type().equals("4") || cartCheckProductBean.getProduct_type().equals("17")) {
            DialogUtil.showDoubleHintDialog(this, cartCheckProductBean.getTitle(), cartCheckProductBean.getDescription(),
                    "取消", "了解", null, (view) -> {
                        payAfterConfirm(view);
                    });
        } else {
            MyApplication.reloadOnReturn = true;
            showLoading("确认中...");
            presenter.setCouponPrice(couponPrice);
            presenter.setCouponId(StringUtils.isNotEmpty(couponId) ? couponId : "");
            // The total sent is the pay amount minus the coupon price as a double, so 100 and "15"
            // give "85.0".
            String totalPrice = "" + (Double.valueOf(settlementRes.getPayAmount()) - Double.valueOf(couponPrice));
            presenter.setTotalPrice(totalPrice);
            presenter.submitOrder();
        }
    }

    /**
     * Runs from the dialog's confirm button. It dismisses the dialog, then performs the same
     * submission steps as the direct branch of showCheckedProduct.
     */
    private void payAfterConfirm(View view) {
        DialogUtil.dismissDoubleHintDialog();
        MyApplication.reloadOnReturn = true;
        showLoading("确认中...");
        presenter.setCouponPrice(couponPrice);
        presenter.setCouponId(StringUtils.isNotEmpty(couponId) ? couponId : "");
        String totalPrice = "" + (Double.valueOf(settlementRes.getPayAmount()) - Double.valueOf(couponPrice));
        presenter.setTotalPrice(totalPrice);
        presenter.submitOrder();
    }

    /**
     * Called with the option picked in the coupon dialog; it replaces the current coupon id and
     * price, then refreshes the shown amount.
     */
    public void selectCoupon(SelectCouponRes.InfoBean item) {
        couponId = item.getId();
        couponPrice = item.getPrice().equals("") ? "0" : item.getPrice();
        settlementDeductionCouponpricName.setText(item.getCoupon_name());
        settlementDeductionCouponpricPrice.setText(item.getPrice().equals("") ? "￥0.00" : "￥" + item.getPrice());
        refreshPayAmount(couponPrice);
    }


    /**
     * Shows the pay amount minus the given coupon price. The string "0" skips the subtraction and
     * shows the raw pay amount, so for amount 100 and price "15" the view shows subtract2(100.0,
     * 15.0).
     */
    public void refreshPayAmount(String price) {
        if (!price.equals("0")) {
            settlementPayAmount.setText("" + ArithUtils.subtract2(Double.valueOf(settlementRes.getPayAmount()), Double.valueOf(price)));
        } else {
            settlementPayAmount.setText(settlementRes.getPayAmount());
        }
    }

    /**
     * Presenter callback that hides the invoice input and shows the given icon; updateCount is its
     * counterpart and shows the input.
     */
    @Override
    public void updateQuantity(int resId) {
        settlementInvoiceRl.setVisibility(View.GONE);
        settlementInvoice.setImageResource(resId);
    }

    @Override
    public void updateCount(int resId) {
        settlementInvoiceRl.setVisibility(View.VISIBLE);
        settlementInvoice.setImageResource(resId);
    }

    @Override
    public void showAddress(SettlementAddressManager.SettlementAddressRes resModel) {
        getLoadLayout().setLayoutState(2);
        settlementConsignee.setText(resModel.getName());
        settlementPhone.setText(resModel.getPhone());
        settlementAddress.setText(resModel.getDetailAddress());
    }

    /**
     * Resets the address views to the placeholder text that commit compares against, and prompts
     * for an address; onAddressEmpty does the same.
     */
    @Override
    public void loadSettlement() {
        getLoadLayout().setLayoutState(2);
        settlementConsignee.setText("收货人：未填写");
        settlementPhone.setText("电话：未填写");
        settlementAddress.setText("收货地址：未填写");
        DialogUtil.showSettlementAddressDialog("添加地址", "没有添加收货地址", this);
    }

    @Override
    public void onAddressEmpty() {
        getLoadLayout().setLayoutState(2);
        settlementConsignee.setText("收货人：未填写");
        settlementPhone.setText("电话：未填写");
        settlementAddress.setText("收货地址：未填写");
        DialogUtil.showSettlementAddressDialog("添加地址", "没有添加收货地址", this);
    }

    /**
     * Treated as the submission result: the message is posted sticky for the next screen and this
     * activity finishes, so back navigation skips the confirmation screen.
     */
    @Override
    public void showMessage(String message) {
        onDetailLoaded();
        EventBusHelper.postSticky(new CarPayEvent(message, "fromCarPay"));
        ActivityLauncher.jumpByCode(this, 1054, false);
        finish();
    }

    @Override
    public void hideLoading() {
        onDetailLoaded();
    }

    @Override
    public void showError(String message) {
        settlementGoldNum.setText(message);
    }

    /**
     * Forces the Ali option and hides cash and balance; checking it also sends its pay type id to
     * the presenter.
     */
    @Override
    public void onCouponEmpty() {
        payTypeAli.setChecked(true);
        payTypeCash.setVisibility(View.GONE);
        payTypeBalance.setVisibility(View.GONE);
    }

    @Override
    public void setSubmitEnabled(boolean submitEnabled) {
        // true offers only the balance option and false only cash; the visible one is checked,
        // which updates the presenter's pay type.
        if (submitEnabled) {
            payTypeBalance.setVisibility(View.VISIBLE);
            payTypeBalance.setChecked(true);
            payTypeCash.setVisibility(View.GONE);
            payTypeCash.setChecked(false);
        } else {
            payTypeCash.setVisibility(View.VISIBLE);
            payTypeCash.setChecked(true);
            payTypeBalance.setVisibility(View.GONE);
            payTypeBalance.setChecked(false);
        }
    }

    @Override
    public void onRetry() {
        presenter.loadAddress();
        presenter.loadUserPoints();
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, including back from address selection, so the
        // address shown is reloaded each time.
        super.onResume();
        getLoadLayout().setOnLoadListener(this);
        getLoadLayout().setLayoutState(1);
        onRetry();

    }

    private class InvoiceWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            presenter.setInvoice(s.toString());
        }
    }

    private class RemarkWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            presenter.setRemark(s.toString());
        }
    }
}
