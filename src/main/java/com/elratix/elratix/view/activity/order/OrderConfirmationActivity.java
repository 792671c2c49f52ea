/*
 * Shows the order confirmation screen for one product and sends the order together with its
 * participant list. A sticky SettlementEvent fills the product card, reads the participant count
 * from the product content, and builds one empty sign-up row per participant. The presenter is
 * created in initData and must exist before that event arrives. The presenter reports amounts
 * through showSettlement, which requests coupons; the coupon's id and price are kept in fields and
 * taken off the pay amount. Submitting checks every row and joins names and phones. Once the order
 * number arrives they are enrolled, and the number is passed on in a sticky CarPayEvent.
 */
package com.elratix.elratix.view.activity.order;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elratix.elratix.R;
import com.elratix.elratix.contract.OrderConfirmationView;
import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.eventbus.car.CarPayEvent;
import com.elratix.elratix.model.entity.eventbus.car.SettlementEvent;
import com.elratix.elratix.model.entity.eventbus.car.SignUpBean;
import com.elratix.elratix.model.entity.res.car.SettlementResManager;
import com.elratix.elratix.model.entity.res.car.pay.ApplyRes;
import com.elratix.elratix.model.entity.res.car.pay.SelectCouponRes;
import com.elratix.elratix.presenter.cart.SettlementPresenter;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.DialogUtil;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.adapter.car.SignUpAdapter;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：
 * 订单确认页面
 */
public class OrderConfirmationActivity extends ToolbarBaseActivity implements RadioGroup.OnCheckedChangeListener, OrderConfirmationView {

    @BindView(R.id.order_confirmation_participate)
    TextView orderConfirmationParticipate;
    @BindView(R.id.order_confirmation_form)
    RecyclerView orderConfirmationForm;
    @BindView(R.id.order_confirmation_logo)
    ImageView orderConfirmationLogo;
    @BindView(R.id.order_confirmation_shopname)
    TextView orderConfirmationShopname;
    @BindView(R.id.order_confirmation_Attributes)
    TextView orderConfirmationAttributes;
    @BindView(R.id.order_confirmation_price)
    TextView orderConfirmationPrice;
    @BindView(R.id.order_confirmation_number)
    TextView orderConfirmationNumber;
    @BindView(R.id.order_confirmation_alipay)
    RadioButton orderConfirmationAlipay;
    @BindView(R.id.order_confirmation_cashpay)
    RadioButton orderConfirmationCashpay;
    @BindView(R.id.order_confirmation_wechatpay)
    RadioButton orderConfirmationWechatpay;
    @BindView(R.id.order_confirmation_paytype)
    RadioGroup orderConfirmationPaytype;
    @BindView(R.id.order_confirmation_integral)
    TextView orderConfirmationIntegral;
    @BindView(R.id.order_confirmation_remarks)
    EditText orderConfirmationRemarks;
    @BindView(R.id.order_confirmation_invoice)
    Switch orderConfirmationInvoice;
    @BindView(R.id.order_confirmation_invoicenumber)
    EditText orderConfirmationInvoicenumber;
    @BindView(R.id.order_confirmation_invoiceremarks)
    LinearLayout orderConfirmationInvoiceremarks;
    @BindView(R.id.order_confirmation_amount)
    TextView orderConfirmationAmount;
    @BindView(R.id.order_confirmation_shipping)
    TextView orderConfirmationShipping;
    @BindView(R.id.order_confirmation_service)
    TextView orderConfirmationService;
    @BindView(R.id.order_confirmation_deductionintegral)
    TextView orderConfirmationDeductionintegral;
    @BindView(R.id.order_confirmation_realpayment)
    TextView orderConfirmationRealpayment;
    @BindView(R.id.order_confirmation_submit)
    TextView orderConfirmationSubmit;
    @BindView(R.id.order_confirmation_couponpric_title)
    TextView orderConfirmationCouponpricTitle;
    @BindView(R.id.order_confirmation_couponpric_price)
    TextView orderConfirmationCouponpricPrice;
    @BindView(R.id.order_confirmation_couponpric_name)
    TextView orderConfirmationCouponpricName;
    @BindView(R.id.order_confirmation_couponpric)
    RelativeLayout orderConfirmationCouponpric;


    //参会人数
    private int participantCount;
    /**
     * Taken from the first goods entry of the settlement event, and used both for apply-status
     * checks and for enrollment.
     */
    private String productId;
    /**
     * Holds one bean per participant and is shared by reference with signUpAdapter, so in-place
     * changes appear after refreshList.
     */
    private List<SignUpBean> signUpList;
    private SignUpAdapter signUpAdapter;
    private SettlementPresenter presenter;
    /**
     * Comma-joined names and phones, built on submit and kept until onOrderNoReceived enrolls
     * them.
     */
    private String participantNames;
    private String participantPhones;
    /**
     * Kept from onOrderNoReceived so that onApplySuccess can put it into the CarPayEvent.
     */
    private String orderNo;
    /**
     * Read by updateRealPayment, and null until showSettlement has run.
     */
    private SettlementResManager settlementRes;//回调信息
    private List<SelectCouponRes.InfoBean> couponList;//优惠券列表
    /**
     * An empty string means no coupon is chosen; submit sends both values exactly as they stand.
     */
    private String couponPrice="";//优惠券金额
    private String couponId="";//优惠券id
    @Override
    protected void initViews() {
        setContentView(R.layout.activity_order_confirmation);
    }

    @Override
    protected void initData() {
        setCenterTitle("");
        // Created here, before anything that uses it: onEvent, initListeners and the payment radio
        // listener all call presenter.
        presenter = new SettlementPresenter(this);
        // Shows the invoice input block only while the switch is on, but the invoice text is sent
        // on submit whichever way the switch stands.
        orderConfirmationInvoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    orderConfirmationInvoiceremarks.setVisibility(View.VISIBLE);
                }else{
                    orderConfirmationInvoiceremarks.setVisibility(View.GONE);
                }
            }
        });

        orderConfirmationPaytype.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each payment button to the id handed to the presenter: Alipay 1, WeChat 2, cash 4.
        // Any other id changes nothing, and if no button is ever checked no pay type is set here.
        switch (checkedId) {
            case R.id.order_confirmation_alipay: {
                presenter.setPayTypeId("1");
                break;
            }
            case R.id.order_confirmation_wechatpay: {
                presenter.setPayTypeId("2");
            }
            break;
            case R.id.order_confirmation_cashpay: {
                presenter.setPayTypeId("4");
            }
            break;
        }
    }

    @Override
    protected void initListeners() {
        // Asks the presenter for the user's points, which come back through setIntegral.
        presenter.loadUserPoints();
    }

    @Override
    protected void initPresenter() {
        // With a sticky subscriber, registering hands the last posted SettlementEvent to onEvent
        // at once on the main thread, if one exists.
        EventBusHelper.register(this);
    }

    /**
     * Runs on the main thread for the latest SettlementEvent, including one posted before this
     * activity registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(SettlementEvent event) {

        String type = event.getType();
        Log.i("aaaaaaaaaaaaaaaaa",type);
        // The whole event goes to the presenter; the screen fields below use only the first goods
        // entry.
        presenter.handleEvent(event);

        //从商品内容中解析参会人数
        String goodNumber = event.getGoodsBeenList().get(0).getContent();
        // Takes the characters from index 1 up to the first space as the count: content "x3 seats"
        // gives "3" and so 3 rows. With no space after index 1, or non-digits in that range,
        // substring or Integer.valueOf throws.
        participantCount = Integer.valueOf(goodNumber.substring(1, goodNumber.indexOf(" ")));
        // The list must exist before resetConfiguration builds the adapter on it.
        createSignUpList(participantCount);
        resetConfiguration();
        orderConfirmationParticipate.setText("" + participantCount + "");//参会人数
        SettlementEvent.SettlementGoodsBean goodsBean = event.getGoodsBeenList().get(0);
        productId = goodsBean.getProductId();
        Glide.with(this).load(goodsBean.getImgPath()).into(orderConfirmationLogo);
        orderConfirmationShopname.setText(goodsBean.getGoodName());
        orderConfirmationPrice.setText(goodsBean.getContent());
        orderConfirmationAttributes.setText(""+goodsBean.getColorName());
    }

    /**
     * Rejects a phone already used by another row, skipping the row at position so that the same
     * row can be saved again. Otherwise the presenter checks the apply status, and success comes
     * back through onParticipantUpdated.
     */
    public void addParticipant(String name, String phone, int position) {
        for (int i = 0; i < signUpList.size(); i++) {
            if (i != position && signUpList.get(i).getPhone().equals(phone)) {
                ToastUtils.showShort("参会人信息不可重复");
                return;
            }
        }
        presenter.checkApplyStatus(productId, name, phone, position);
    }


    /**
     * Builds a new adapter on the current signUpList each time an event arrives, so rows from an
     * earlier event are dropped.
     */
    private void resetConfiguration() {
        signUpAdapter = new SignUpAdapter(R.layout.item_signup, signUpList);
        orderConfirmationForm.setAdapter(signUpAdapter);
        orderConfirmationForm.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        signUpAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                // Opens the fill-in dialog prefilled from the tapped row; position is the row
                // index that addParticipant and onParticipantUpdated work with.
                DialogUtil.showFillInfoDialog(OrderConfirmationActivity.this, signUpList.get(position).getName(), signUpList.get(position).getPhone(), position);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and click handlers only after super.onCreate returns.
        ButterKnife.bind(this);
    }

    @Override
    public void showSettlement(SettlementResManager result) {
        // Stored so that updateRealPayment can take coupon prices off its pay amount.
        settlementRes = result;
        orderConfirmationAmount.setText(result.getPayAmount());
        orderConfirmationShipping.setText(result.getCosts());
        orderConfirmationService.setText(result.getserver());
        orderConfirmationDeductionintegral.setText(result.getDeductionPoint());
        orderConfirmationRealpayment.setText(result.getSholdPayAmount());
        // Requests coupons for this pay amount and these goods; the answer is shown by
        // showCoupons.
        presenter.selectCoupon(result.getPayAmount(), UserInfoSPV1.getInstance().getUserId(), result.getAllGoodsId());
    }

    /**
     * 获取了订单号后 提交参会人信息
     */
    @Override
    public void onOrderNoReceived(String orderNo) {
        this.orderNo = orderNo;
        // Sends the participant strings built by the last submit together with the new order
        // number.
        presenter.enroll(orderNo, productId, participantNames, participantPhones);
    }

    @Override
    public void onApplySuccess(ApplyRes result) {
        // Posted as sticky so that a screen opened afterwards still receives the order number;
        // then the screen for code 1054 opens and this one closes.
        EventBusHelper.postSticky(new CarPayEvent(orderNo, "fromCarPay"));
        ActivityLauncher.jumpByCode(this, 1054, false);
        finish();
    }

    @Override
    public void onApplyError(ApplyRes result) {
        ToastUtils.showShort(result.getMessage());
    }

    @Override
    public void setIntegral(String integral) {
        orderConfirmationIntegral.setText(integral);
    }

    @Override
    public void onParticipantUpdated(String name, String phone, int position) {
        // Puts a new bean with status true in place of the old row rather than editing it; because
        // the adapter shares the list, refreshList shows the change.
        SignUpBean bean = new SignUpBean();
        bean.setName(name);
        bean.setPhone(phone);
        bean.setStatus(true);
        signUpList.remove(position);
        signUpList.add(position, bean);
        signUpAdapter.refreshList();
        ToastUtils.showShort("");
        DialogUtil.dismissFillInfoDialog();
    }

    @Override
    public void showErrorMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showCoupons(SelectCouponRes res) {
        // This response list is reordered in place and later appended to couponList.
        List<SelectCouponRes.InfoBean> info = res.getInfo();

        //根据优惠券多少判断处理逻辑
        if(info.size()==0){
            orderConfirmationCouponpricName.setText("");
        }else{
            //遍历列表排序
            for(int i=0;i<info.size();i++){
                Double  price=   Double.valueOf(info.get(i).getPrice());
                for(int j=i+1;j<info.size();j++){
                    Double  price1=   Double.valueOf(info.get(j).getPrice());
                    if(price < price1){
                        SelectCouponRes.InfoBean higher = info.get(j);
                        info.set(j, info.get(i));
                        info.set(i, higher);
                        price = price1;
                    }
                }
            }

            //默认选择优惠券较高的
            info.get(0).setIsClick(1);
            orderConfirmationCouponpricName.setText(info.get(0).getCoupon_name());
            orderConfirmationCouponpricPrice.setText(info.get(0).getPrice()+"");
            couponPrice = info.get(0).getPrice();
            updateRealPayment(info.get(0).getPrice());
            couponId = info.get(0).getId();
        }
        // Rebuilt on every call: entry 0 has an empty name, id and price and is preselected only
        // when no coupons came back; the sorted coupons follow it.
        couponList = new ArrayList<>();
        //不使用优惠券
        SelectCouponRes.InfoBean  bean = new SelectCouponRes.InfoBean();
        bean.setCoupon_name("");
        bean.setCoupon_id("");
        bean.setPrice("");
        if(info.size()==0){
            bean.setIsClick(1);
        }
        couponList.add(bean);
        couponList.addAll(info);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Shows the pay amount minus the coupon price, computed as doubles, so "100" and "20" give
     * "80.0". An empty price shows the pay amount unchanged; showSettlement must have run first so
     * that settlementRes is set.
     */
    public void updateRealPayment(String currentCouponPrice) {
        if (StringUtils.isNotEmpty(currentCouponPrice)) {
            orderConfirmationRealpayment.setText("" + (Double.valueOf(settlementRes.getPayAmount()) - Double.valueOf(currentCouponPrice)));
        } else {
            orderConfirmationRealpayment.setText(settlementRes.getPayAmount());
        }
    }


    /**
     * Fills the list with number fresh beans; a count of zero gives an empty list, so submit then
     * has no row to check.
     */
    private void createSignUpList(int number) {
        signUpList = new ArrayList<>();
        for (int i = 0; i < number; i++) {
            SignUpBean bean = new SignUpBean();
            signUpList.add(bean);
        }
    }

    /**
     * Applies an entry picked from couponList; the first entry's empty price shows no amount and
     * restores the full pay amount.
     */
    public void selectCoupon(SelectCouponRes.InfoBean bean) {
        couponId = bean.getCoupon_id();
        couponPrice = bean.getPrice();
        orderConfirmationCouponpricName.setText(bean.getCoupon_name());
        orderConfirmationCouponpricPrice.setText(bean.getPrice().equals("")?"":bean.getPrice() + "");
        updateRealPayment(bean.getPrice());
    }

    @OnClick({R.id.order_confirmation_submit, R.id.order_confirmation_couponpric})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_confirmation_submit:
                participantNames = "";
                participantPhones = "";
                // Every row needs a non-empty name or nothing is sent; phones are not checked
                // here. Rows (A,111) and (B,222) give "A,B" and "111,222".
                for (int i = 0; i < signUpList.size(); i++) {
                    if (!StringUtils.isNotEmpty(signUpList.get(i).getName())) {
                        ToastUtils.showShort("请将参会人员信息填写完整再次进行提交");
                        return;
                    } else {
                        if (participantNames.equals("")) {
                            participantNames = signUpList.get(i).getName();
                        } else {
                            participantNames += "," + signUpList.get(i).getName();
                        }
                        if (participantPhones.equals("")) {
                            participantPhones = signUpList.get(i).getPhone();
                        } else {
                            participantPhones += "," + signUpList.get(i).getPhone();
                        }
                    }

                }
                // The presenter holds these values for submitSettlement, so each setter has to run
                // before that call.
                presenter.setRemark(orderConfirmationRemarks.getText().toString());
                presenter.setInvoice(orderConfirmationInvoicenumber.getText().toString());
                // Tickets ship nothing: "0" stands for no address, as getFlapMap refuses an empty one.
                presenter.setAddressId("0");
                presenter.setCouponId(couponId);
                presenter.setCouponPrice(couponPrice);
                presenter.submitSettlement();
                break;
            case R.id.order_confirmation_couponpric://优惠券
                // Opens the coupon dialog over couponList, which showCoupons fills.
                DialogUtil.showCouponDialog(this,couponList,1);
                break;
        }
    }
}
