/*
 * Shows unpaid orders as a selectable list with a bottom bar that totals the selected orders and
 * starts payment, either for the whole selection or for one row. OrderListPresenter2 reports back
 * through the overridden view methods: showPaymentInfo rebuilds the adapter and resets selection,
 * while showEmpty and hideRefresh hide the bar. Rows are tied together by a related order id or a
 * shared coupon, so selecting one selects its partners, and their detail lines are gathered into
 * selectedDetails for a confirmation dialog. Payment then opens a pay-method dialog whose choices
 * go to the presenter or to a CashPaymentDialogFragment. Cash results come back as EventBus
 * events, Alipay is launched from showMessage, and most outcomes end by reloading the list.
 */
package com.elratix.elratix.view.fragment.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elratix.elratix.R;
import com.elratix.elratix.app.MyApplication;
import com.elratix.elratix.model.entity.eventbus.order.OrderAllEvent;
import com.elratix.elratix.model.entity.eventbus.order.OrderCommodityEvent;
import com.elratix.elratix.model.entity.eventbus.order.OrderDetailEvent;
import com.elratix.elratix.model.entity.eventbus.order.OrderPaymentEvent;
import com.elratix.elratix.model.entity.eventbus.order.PaySuccessEvent;
import com.elratix.elratix.model.entity.res.order.OrderCheckRes;
import com.elratix.elratix.model.entity.res.order.OrderPaymentInfoRes;
import com.elratix.elratix.model.entity.res.order.OrderReceivedRes;
import com.elratix.elratix.presenter.order.OrderListPresenter2;
import com.elratix.elratix.thirdlib.alipay.AlipayHelper;
import com.elratix.elratix.utils.ArithUtils;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.DialogUtil;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.activity.order.OrderActivity;
import com.elratix.elratix.view.adapter.order.OrderPaymentAdapter;
import com.elratix.elratix.view.widget.adapter.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.loadlayout.LoadLayoutListener;
import com.elratix.elratix.view.widget.recyclerview.lib.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This object is also passed as the swipe layout's refresh and load-more listener and as the
 * adapter's child-click listener, so all of those callbacks land in this class.
 */
public class OrderPaymentFragment_V1 extends OrderBaseFragment implements AlipayHelper.PayCallback,LoadLayoutListener {

    /**
     * Mirrors the select-all button: it becomes true when the user turns the button on, or when a
     * row toggle leaves every row selected; it is cleared on each reload and whenever rows end up
     * in mixed states.
     */
    private boolean allSelected = false;

    /**
     * The bar is null-checked at each use and stays hidden until showPaymentInfo delivers orders.
     */
    @BindView(R.id.shopping_car_bottom)
    RelativeLayout shoppingCarBottom;

    private ImageButton selectAllButton;
    private TextView totalText;
    private Button payButton;
    private SwipeToLoadLayout swipeLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private OrderPaymentAdapter adapter;
    private OrderListPresenter2 presenter;
    private CashPaymentDialogFragment payDialog;
    /**
     * Scratch list of detail lines for the commodity-list dialog; cancel, prepareOrderPayment and
     * collectSelectedDetails each clear it before filling, so it only describes the latest action.
     */
    private List<OrderPaymentInfoRes.DetailBean> selectedDetails;
    /**
     * Builds the fragment with an empty argument bundle; nothing is read back from it.
     */
    public static OrderPaymentFragment_V1 restoreSavedState(){
        Bundle bundle=new Bundle();
        OrderPaymentFragment_V1 fragment_v1 = new OrderPaymentFragment_V1();
        fragment_v1.setArguments(bundle);
        return fragment_v1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_payment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter gets this fragment as its view, so its results arrive through the
        // overridden view methods below.
        presenter = new OrderListPresenter2(this);
        // The fragment also registers again in initListeners; it unregisters in onStop and
        // onDestroy.
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        if(shoppingCarBottom!=null){
            shoppingCarBottom.setVisibility(View.GONE);
        }
        selectedDetails=new ArrayList<>();
        getLoadLayout().setOnLoadListener(this);

        selectAllButton = (ImageButton) findView(R.id.shopping_car_select);
        totalText = (TextView) findView(R.id.shopping_car_total_num);
        // Until something is selected, the total reads zero and paying stays disabled with the
        // grey background.
        totalText.setText("￥0");
        payButton = (Button) findView(R.id.shopping_car_pay);
        payButton.setEnabled(false);
        payButton.setBackgroundDrawable(getDrawable3(R.drawable.countdown_bg_gray));
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // saveState also refills selectedOrders and the pledge and service totals; the
                // returned ids leave out rows that carry a related order id, and the null entity
                // makes onOrderChecked treat this as a whole-selection payment.
                String  selectedIds = saveState();
                presenter.showPaymentInfo(selectedIds,null);
            }
        });
        selectAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the shared flag first, then pushes it to the button visuals and to every
                // row, so the toggle and the list agree.
                allSelected = !allSelected;
                if (allSelected) {
                    payButton.setEnabled(true);
                    payButton.setBackgroundDrawable(getDrawable3(R.drawable.select_button_bule_gray));
                    selectAllButton.setImageResource(R.mipmap.car_select_yes);
                } else {
                    selectAllButton.setImageResource(R.mipmap.car_select_no);
                    payButton.setEnabled(false);
                    payButton.setBackgroundDrawable(getDrawable3(R.drawable.countdown_bg_gray));
                }
                // Only rows whose flag differs are touched; the linked-order and coupon rules need
                // no handling here because every row receives the same value.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).getSelect() != allSelected) {
                        adapter.getData().get(i).setSelect(allSelected);
                    }
                }
                adapter.setNewData(adapter.getData());
                adapter.refresh();
                // The total is recomputed from the rows' flags, not from allSelected.
                updateTotal();
            }
        });
        swipeLayout = (SwipeToLoadLayout) findView(R.id.swipeToLoadLayout);
        swipeLayout.setOnRefreshListener(this);
        // Most reloads in this class are requested by setting refreshing to true; onRefresh then
        // loads tab 0.
        swipeLayout.setRefreshing(true);
        swipeLayout.setOnLoadMoreListener(this);
        recyclerView = (RecyclerView) findView(R.id.swipe_target);
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stores the view pager's current page index as a string; the cast means this fragment
        // must be hosted by OrderActivity.
        MyApplication.currentTab = "" + ((OrderActivity) getActivity()).orderViewpager.getCurrentItem();
        //第一个标签页且发起过支付宝支付时刷新列表
        if (swipeLayout != null && MyApplication.currentTab.equals("0") && MyApplication.reloadOnReturn) {
            swipeLayout.setRefreshing(true);
        }
    }

    @Override
    protected void initListeners() {
        EventBusHelper.register(this);
    }

    @Override
    public void onOrderReceived(OrderReceivedRes value) {

    }

    @Override
    public void showPaymentInfo(List<OrderPaymentInfoRes> value) {
        // A reply with orders shows the bar; the empty and error callbacks hide it again.
        if(shoppingCarBottom!=null){
            shoppingCarBottom.setVisibility(View.VISIBLE);
        }

        swipeLayout.setRefreshing(false);
        // A new adapter is built for each reply, so row selection comes from the fetched entities,
        // and the select-all state, pay button and total are reset below to match.
        adapter = new OrderPaymentAdapter(R.layout.item_order_payment_v1,value);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        allSelected = false;
        selectAllButton.setImageResource(R.mipmap.car_select_no);
        payButton.setEnabled(false);
        payButton.setBackgroundDrawable(getDrawable3(R.drawable.countdown_bg_gray));
        // Only the money total is reset here; the pledge and service totals are rebuilt from the
        // selection in saveState and applySavedState.
        totalMoney = 0;
        totalText.setText("￥0");
    }


    @Override
    public void hideRefresh() {
        if(shoppingCarBottom!=null){
            shoppingCarBottom.setVisibility(View.GONE);
        }
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // Moves the load layout out of its content state while the bar is hidden; onRetry from
        // that layout reloads tab 0.
        getLoadLayout().setLayoutState(3);
    }

    @Override
    public void showCancelSuccess() {
        ToastUtils.showShort("取消订单");
        // Reloads the list after a cancel and closes the commodity-list dialog opened for grouped
        // cancels.
        swipeLayout.setRefreshing(true);
        DialogUtil.dismissCommodityListDialog();
    }

    @Override
    public void showCashPayment(String orderId, String buyMoney, String type) {
        // Opens the cash dialog in payMent mode with the presenter's order and amount, using this
        // fragment's manager; the cash choices in showPayDialog use payAll mode and the activity's
        // manager instead.
        payDialog = CashPaymentDialogFragment.newInstance(buyMoney, orderId, "payMent", type);
        payDialog.show(getFragmentManager(), "paycash");
    }

    @Override
    public void showMessage(String value) {
        // The value is handed to AlipayHelper as the payment request; the outcome comes back
        // through this fragment's PayCallback methods.
        AlipayHelper helper = AlipayHelper.getInstance(activity);
        helper.setCallback(this);
        helper.pay(value);
        // Marks that a payment app was opened, so onResume reloads on return.
        MyApplication.reloadOnReturn=true;
    }

    @Override
    public void refreshOrders() {
        swipeLayout.setRefreshing(true);
    }

    @Override
    public void onPaySuccess() {
        ToastUtils.showShort("支付成功");
        // A successful payment reloads the list and closes the pay-method dialog.
        swipeLayout.setRefreshing(true);
        DialogUtil.dismissPayDialog();
    }

    @Override
    public void onPayFailure() {
        // A failed payment also reloads the list, but closes the commodity-list dialog instead.
        swipeLayout.setRefreshing(true);
        DialogUtil.dismissCommodityListDialog();
    }

    @Override
    public void onRetry() {
        if(shoppingCarBottom!=null){
            shoppingCarBottom.setVisibility(View.GONE);
        }
        // Loads tab 0 directly rather than through the refresh indicator.
        presenter.loadOrdersByTab(0);
    }

    @Override
    public void showEmpty() {
        if(shoppingCarBottom!=null){
            shoppingCarBottom.setVisibility(View.GONE);
        }
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // Shows the load layout's no-data view, then sets its image and text.
        getLoadLayout().setLayoutState(4);
        ((ImageView) getLoadLayout().getNoDataView().findViewById(R.id.null_data_view_image)).setImageResource(R.mipmap.detail_car);
        ((TextView) getLoadLayout().getNoDataView().findViewById(R.id.null_data_view_text)).setText("您还没有相关订单信息");
    }

    @Override
    public void onLoadMoreComplete() {
        // Ends the load-more spinner once the presenter has finished.
        swipeLayout.setLoadingMore(false);
    }

    @Override
    public boolean onItemChildClick(BaseRecyclerAdapter adapter, View view, int position) {
        // Any row click clears the return-reload flag, so onResume reloads only after an Alipay
        // launch that no row click has followed.
        MyApplication.reloadOnReturn=false;
        switch (view.getId()) {
            case R.id.item_order_payment_ok: {
                // Pays a single row: the row itself goes to the presenter as the entity, so
                // onOrderChecked takes the per-order path.
                OrderPaymentInfoRes item = (OrderPaymentInfoRes) adapter.getData().get(position);
                presenter.showPaymentInfo(item.getId(),item);
                break;
            }
            case R.id.item_order_payment_cancel: {
                ToastUtils.showShort("取消订单");

                OrderPaymentInfoRes value = (OrderPaymentInfoRes) adapter.getData().get(position);

                selectedDetails.clear();
                // Rows sharing this related order id are cancelled together: their ids are
                // comma-joined and their details shown for confirmation, e.g. rows 11 and 12 with
                // the same related id give "11,12".
                if (StringUtils.isNotEmpty(value.getRelated_order_id())) {
                    List list = adapter.getData();
                    String idsToCancel = "";
                    // The clicked row is matched too, since its own related id equals the one
                    // searched for.
                    for (int i = 0; i < list.size(); i++) {
                        if (value.getRelated_order_id().equals(((OrderPaymentInfoRes) list.get(i)).getRelated_order_id())) {
                            List<OrderPaymentInfoRes.DetailBean> detail = ((OrderPaymentInfoRes) list.get(i)).getDetail();
                            for (int k = 0; k < detail.size(); k++) {
                                selectedDetails.add(detail.get(k));
                            }
                            if (idsToCancel.equals("")) {
                                idsToCancel += ((OrderPaymentInfoRes) list.get(i)).getId();
                            } else {
                                idsToCancel += "," + ((OrderPaymentInfoRes) list.get(i)).getId();
                            }
                        }
                    }
                    // A final copy is needed because the anonymous listener captures it.
                    final String finalOrderId = idsToCancel;
                    DialogUtil.showCommodityListDialog(getActivity(), selectedDetails, false, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.cancelOrder(finalOrderId);
                        }
                    });
                } else {
                    // An order with no group is cancelled at once, without a confirmation dialog.
                    presenter.cancelOrder(value.getId());
                }
                break;
            }
            case  R.id.item_order_shop_list_bg:{
                // For this view the clicked adapter holds DetailBean items rather than orders,
                // hence the different cast.
                OrderPaymentInfoRes.DetailBean detailBean= (OrderPaymentInfoRes.DetailBean) adapter.getData().get(position);
                // Posted as sticky so the screen launched next can still receive it after it
                // subscribes.
                EventBusHelper.postSticky(new OrderDetailEvent("1",detailBean.getOrderId(),"orderToDetailOrder"));
                ActivityLauncher.jumpByCode(activity,1031,false);
                break;
            }
            case R.id.item_shopping_car_select: {
                OrderPaymentInfoRes item = (OrderPaymentInfoRes) adapter.getData().get(position);
                item.setSelect(!item.getSelect());
                ((ImageButton) view).setImageResource(item.getSelectStatus());
                //查看全部是否是选中或者全部是未选中
                boolean sameState = isAllSelected();
                // sameState was measured right after toggling only this row, before linked rows
                // change; when every row now matches, the select-all toggle follows the clicked
                // row.
                if (sameState) {
                    if (item.getSelect()) {
                        allSelected = true;
                        payButton.setEnabled(true);
                        payButton.setBackgroundDrawable(getDrawable3(R.drawable.select_button_bule_gray));
                        selectAllButton.setImageResource(R.mipmap.car_select_yes);

                    } else {
                        allSelected = false;
                        selectAllButton.setImageResource(R.mipmap.car_select_no);
                        payButton.setEnabled(false);
                        payButton.setBackgroundDrawable(getDrawable3(R.drawable.countdown_bg_gray));
                    }
                } else {
                    //百元购
                    String related_order_id = item.getRelated_order_id();
                    if (StringUtils.isNotEmpty(related_order_id)) {
                        // Every row whose id appears in the comma list takes the clicked row's new
                        // state, e.g. related id "5,6" with row 6 being selected also selects row
                        // 5; the toast shows only when selecting.
                        List<String> ids = splitOrderIds(related_order_id);
                        List<OrderPaymentInfoRes> orders = this.adapter.getData();
                        int count = 0;
                        for (int i = 0; i < orders.size(); i++) {
                            for (int j = 0; j < ids.size(); j++) {
                                if (orders.get(i).getId().equals(ids.get(j))) {
                                    if (item.getSelect()) {
                                        orders.get(i).setSelect(true);
                                        count++;
                                    } else {
                                        orders.get(i).setSelect(false);
                                    }
                                }
                            }
                        }
                        if (count > 0) {
                            ToastUtils.showShort("100元购订单，必须合并支付");
                        }
                    }

                    //优惠券
                    String userCouponId =item.getUser_coupon_id();
                    List<OrderPaymentInfoRes> orders = this.adapter.getData();
                    // A coupon id of "0" means no coupon link; any other value ties together every
                    // row with the same id, the clicked row included, so a count above one means
                    // another row was pulled in.
                    if (!userCouponId.equals("0")) {
                        int count = 0;
                        for (int i = 0; i < orders.size(); i++) {
                            if (orders.get(i).getUser_coupon_id().equals(userCouponId)) {
                                if (item.getSelect()) {
                                    orders.get(i).setSelect(true);
                                    count++;
                                } else {
                                    orders.get(i).setSelect(false);
                                }
                            }
                        }
                        if (count > 1) {
                            ToastUtils.showShort("共用优惠券的订单，必须合并支付");
                        }
                    }
                }
                //刷新列表
                this.adapter.refresh();
                // With mixed rows, select-all is off and paying is allowed if any row, linked ones
                // included, ended up selected.
                if (!sameState) {
                    allSelected = false;
                    boolean anySelected = false;
                    for (OrderPaymentInfoRes order : this.adapter.getData()) {
                        anySelected |= order.getSelect();
                    }
                    payButton.setEnabled(anySelected);
                    payButton.setBackgroundDrawable(getDrawable3(anySelected ? R.drawable.select_button_bule_gray : R.drawable.countdown_bg_gray));
                    selectAllButton.setImageResource(R.mipmap.car_select_no);
                }
                // The total is rebuilt from every row's flag, so rows changed by the linking rules
                // are counted.
                updateTotal();
                break;
            }
        }
        // Every case returns false.
        return false;
    }





    /**
     * Compares each row with the first; true when all rows share one state, and also for an empty
     * list, because the loop then never reads row 0.
     */
    private boolean isAllSelected() {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(0).getSelect() != adapter.getData().get(i).getSelect()) {
                return false;
            }
        }
        return true;
    }

    private double totalMoney,totalPledge,totalServerPrice;
    /**
     * Sums getTotalMoney of selected rows with ArithUtils.add2; the pledge and service totals are
     * only zeroed here, and a non-numeric amount throws NumberFormatException.
     */
    private void updateTotal() {
        totalMoney=0;
        totalPledge=0;
        totalServerPrice=0;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getSelect()) {
                totalMoney= ArithUtils.add2(totalMoney,Double.parseDouble(adapter.getData().get(i).getTotalMoney()));
            }
        }
        totalText.setText("￥" + StringUtils.formatMoney(totalMoney));
    }


    /**
     * Returns false, with a toast, when any order in selectedOrders (as last filled) has ordertype
     * "7" and totalMoney is 400 or more.
     */
    private boolean checkOrderLimit() {
        //乐翻翻限制
        boolean b=false;
        for(OrderPaymentInfoRes order:selectedOrders){
            if(order.getOrdertype().equals("7")){
                b=true;
            }
        }
        if (b&&totalMoney>=400.0) {
            ToastUtils.showShort("乐翻翻区域每日订单不可大于400元，请检查后再试一次");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onResult(String result) {

    }

    /**
     * 关联订单或共用优惠券的订单先汇总明细再结算，其他订单直接选择支付方式
     *
     * @param type
     * @param orderId，关联订单
     */
    private void prepareOrderPayment(String type, String orderId, OrderPaymentInfoRes value) {
        // The related and coupon paths sum every row in the group, selected or not, and pass the
        // group id itself as the order id, e.g. rows of 30.5 and 69.5 give "100.0".
        selectedDetails.clear();
        if (type.equals("commodity_related")) {
            List<OrderPaymentInfoRes> list = (adapter.getData());
            double total = 0;
            for (int i = 0; i < list.size(); i++) {
                if (orderId.equals(list.get(i).getRelated_order_id())) {
                    List<OrderPaymentInfoRes.DetailBean> detail = list.get(i).getDetail();
                    for (int k = 0; k < detail.size(); k++) {
                        selectedDetails.add(detail.get(k));
                    }
                    total = ArithUtils.add2(total, Double.valueOf(list.get(i).getTotalMoney()));
                }
            }
            submitPayment(false, orderId, total+"");
        } else if (type.equals("commodity_coupon")) {
            List<OrderPaymentInfoRes> list = (adapter.getData());
            double total = 0;
            for (int i = 0; i < list.size(); i++) {
                if (orderId.equals(list.get(i).getShare_coupon_order_id())) {
                    List<OrderPaymentInfoRes.DetailBean> detail = list.get(i).getDetail();
                    for (int k = 0; k < detail.size(); k++) {
                        selectedDetails.add(detail.get(k));
                    }
                    total = ArithUtils.add2(total, Double.valueOf(list.get(i).getTotalMoney()));
                }
            }
            submitPayment(false, orderId, total+"");
        } else {
            // Any other type pays the single row: paySomething unless ordertype is "4" or "7",
            // payAll only for "4"; this branch reads value, so a null value needs one of the two
            // group types.
            showPayDialog(value.getId(),value.getTotalMoney(),!value.getOrdertype().equals("4")&&!value.getOrdertype().equals("7"),value.getOrdertype().equals("4"));
        }
    }

    /**
     * 收集选中的关联订单和共用优惠券订单的明细
     */
    private void collectSelectedDetails(List<OrderPaymentInfoRes> value) {
        // Only selected rows in a related group or with a share-coupon order id add details; plain
        // rows add none, so an empty result lets submitPayment skip the confirmation list.
        selectedDetails.clear();
        for (int i = 0; i < value.size(); i++) {
            if (value.get(i).getSelect() && StringUtils.isNotEmpty(value.get(i).getRelated_order_id())) {
                for(int k=0;k<value.get(i).getDetail().size();k++){
                    selectedDetails.add(value.get(i).getDetail().get(k));
                }
            }
            else if (value.get(i).getSelect() && !value.get(i).getShare_coupon_order_id().equals("")) {
                for(int k=0;k<value.get(i).getDetail().size();k++){
                    selectedDetails.add(value.get(i).getDetail().get(k));
                }
            }
        }
    }

    /**
     * 分解出需要结算的订单
     */
    private List<String> splitOrderIds(String related_order_id) {
        // Splits on commas by counting them and then cutting off one id per pass, e.g. "a,b,c"
        // gives a, b, c; an empty string gives one empty id.
        List<String> ids = new ArrayList<>();
        char[] chars = related_order_id.toCharArray();
        int count = 0;
        for (int i = 0; i < chars.length; i++) {
            if (("" + chars[i]).equals(",")) {
                count++;
            }
        }
        for (int i = 0; i < count + 1; i++) {
            if (i == count) {
                ids.add(related_order_id);
            } else {
                ids.add(related_order_id.substring(0, related_order_id.indexOf(",")));
                related_order_id = related_order_id.substring(related_order_id.indexOf(",") + 1);
            }
        }
        return ids;
    }

    /**
     * 现金支付事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderPaymentEvent event) {
        // The sticky copy is removed, even though this subscriber is not sticky, so it is not
        // delivered again to later subscribers.
        EventBusHelper.removeStickyEvent(event);
        payByEvent(event);
    }

    /**
     * 现金支付
     */
    private void payByEvent(OrderPaymentEvent event) {
        // The loading indicator is shown before the presenter call starts the cash payment.
        activity.showLoading("支付中...");
        presenter.payWithCash(event.getOrderId(), event.getPassword(), event.getBalancePayType());
    }

    @Override
    public void dismissCashDialog() {
        activity.onDetailLoaded();
    }



    @Override
    public void onOrderChecked(OrderCheckRes value, OrderPaymentInfoRes entity) {
        // A non-null entity means one row was checked; null means the current selection.
        if (entity != null) {
            if("1".equals(entity.getOrdertype())){
                // Orders of type "1" with a non-positive allPrice are refused before any payment
                // dialog.
                if (StringUtils.toDouble(entity.getAllPrice()) <= 0.0) {
                    ToastUtils.showShort("订单异常");
                    return;
                }
            }
            // A related id takes precedence over a share-coupon id when both are set.
            if (!entity.getRelated_order_id().equals("")) {
                prepareOrderPayment("commodity_related", entity.getRelated_order_id(), entity);
            } else if (!entity.getShare_coupon_order_id().equals("")) {
                prepareOrderPayment("commodity_coupon", entity.getShare_coupon_order_id(), entity);
            } else {
                prepareOrderPayment("", "", entity);
            }
        } else {
            // The selection path uses the ids from saveState, which leave out related rows, and
            // the totalMoney field as last computed by updateTotal.
            submitPayment(true, saveState(), totalMoney + "");
        }
    }



    /**
     * 确认最终购买清单
     */
    public void submitPayment(boolean fromCar, final String orderIds, final String totalMoney) {
        // Details are collected here only for the selection path; the group path has already
        // filled them in prepareOrderPayment.
        if (fromCar) {
            collectSelectedDetails(adapter.getData());
        }
        // Refills selectedOrders from the current list selection, whichever path called.
        applySavedState();
        // Exchange-zone orders are paid one at a time; only the first selected row's type is
        // checked.
        if (selectedOrders.size() != 0 && selectedOrders.get(0).getType().equals("兑换区") && selectedOrders.size() > 1) {
            ToastUtils.showShort("兑换区订单一次只能支付一笔订单");
            return;
        } else if (createSavedState()) {
            ToastUtils.showShort("存在不同的两种类型的订单");
            return;
        }
        //是否存在关联订单
        if (selectedDetails.size() == 0) {
            // This branch reads selectedOrders.get(0), so it needs at least one selected row.
            showPayDialog(orderIds, totalMoney, !selectedOrders.get(0).getOrdertype().equals("4") && !selectedOrders.get(0).getOrdertype().equals("7"),selectedOrders.get(0).getOrdertype().equals("4"));
        } else {
            DialogUtil.showCommodityListDialog(getActivity(), selectedDetails, true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.dismissCommodityListDialog();
                    // After confirming the detail list, both flags are always enabled, whatever
                    // the order types.
                    showPayDialog(orderIds, totalMoney, true,true);
                }
            });
        }
    }

    /**
     * 余额支付
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(OrderAllEvent value) {
        EventBusHelper.removeStickyEvent(value);
        // Only events from "payCash" start a balance payment. Being sticky, they can arrive as
        // soon as this fragment registers; each is handled once.
        if ("payCash".equals(value.getFrom())) {
            ToastUtils.showShort("支付中...");
            presenter.payWithCash(value.getOrderId(), value.getPassword(), value.getBalancePayType());
        }
    }

    /**
     * 按事件中的类型和订单号准备支付
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderCommodityEvent value) {
        // The event's state picks the group path in prepareOrderPayment; the null value works only
        // with the two group types.
        EventBusHelper.removeStickyEvent(value);
        prepareOrderPayment(value.getState(), value.getOrderId(), null);
    }

    /**
     * 支付成功后刷新列表并关闭支付弹窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(PaySuccessEvent value) {
        // swipeLayout can still be null when a sticky event is delivered at registration in
        // onCreate, before initViews runs.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(true);
        }
        DialogUtil.dismissPayDialog();
    }

    @Override
    public void onRefresh() {
        // Always reloads tab 0.
        presenter.loadOrdersByTab(0);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistered when stopped; registration happens in onCreate and again in initListeners.
        EventBusHelper.unregister(this);
    }


    /**
     * On confirm, the static DialogUtil.selectedPayMethod picks the route: 0 asks the presenter
     * for pay info, 1 pays by WeChat, and 2 and 3 open a cash dialog in payAll mode with cashApp
     * or cashFFL; other values do nothing.
     */
    private void showPayDialog(final String orderId, final String totalMoney, boolean paySomething, boolean payAll) {
        DialogUtil.showPayDialog(getActivity(), totalMoney, paySomething,payAll, new View.OnClickListener() {
            // Holds the last cash dialog opened by this listener.
            private CashPaymentDialogFragment dialog;

            @Override
            public void onClick(View v) {
                switch (DialogUtil.selectedPayMethod) {
                    case 0: {
                        presenter.loadPayInfo(orderId);
                        break;
                    }
                    case 1: {   //微信
                        presenter.payWithWeChat(getActivity(), orderId);
                        break;
                    }
                    case 2: {   //App余额支付
                        dialog = CashPaymentDialogFragment.newInstance(totalMoney, orderId, "payAll", "cashApp");
                        dialog.show(getActivity().getSupportFragmentManager(), "paycash");
                        break;
                    }
                    case 3: {
                        dialog = CashPaymentDialogFragment.newInstance(totalMoney, orderId, "payAll", "cashFFL");
                        dialog.show(getActivity().getSupportFragmentManager(), "paycash");
                        break;
                    }
                }
            }
        });
    }



    /**
     * Rows selected at the last saveState or applySavedState call; read by submitPayment,
     * createSavedState and checkOrderLimit.
     */
    List<OrderPaymentInfoRes> selectedOrders = new ArrayList<>();
    /**
     * Filled only by applySavedState, with a trailing comma after each id.
     */
    private String orderIds;

    /**
     * Like saveState, but keeps every selected id, related rows included, each followed by a
     * comma, e.g. "11,12,", in the orderIds field.
     */
    public void applySavedState() {
        selectedOrders.clear();
        totalPledge = 0;
        totalServerPrice = 0;
        orderIds = "";
        for (OrderPaymentInfoRes item : adapter.getData()) {
            if (item.getSelect()) {
                selectedOrders.add(item);
                totalPledge += Double.parseDouble(item.getPledgeMoney());
                totalServerPrice += Double.parseDouble(item.getServerprice());
                orderIds += item.getId() + ",";
            }
        }
    }

    /**
     * Returns a local comma list with no trailing comma that skips rows with a related order id,
     * e.g. selecting A, B (related) and C gives "A,C"; the orderIds field is shadowed and left
     * unchanged.
     */
    public String saveState() {
        selectedOrders.clear();
        totalPledge = 0;
        totalServerPrice = 0;
        String orderIds="";
        for (int i = 0; i < adapter.getData().size(); i++) {
            OrderPaymentInfoRes item=adapter.getData().get(i);
            if (item.getSelect()) {
                selectedOrders.add(item);
                totalPledge += Double.parseDouble(item.getPledgeMoney());
                totalServerPrice += Double.parseDouble(item.getServerprice());
                //关联订单的编号不加入
                if (!StringUtils.isNotEmpty(item.getRelated_order_id())) {
                    if (orderIds.equals("")) {
                        orderIds += item.getId();
                    } else {
                        orderIds += "," + item.getId();
                    }
                }
            }
        }
        return orderIds;
    }

    /**
     * True when any selected order's type differs from the first one's; false for an empty or
     * uniform selection, and TextUtils.equals treats two null types as equal.
     */
    public boolean createSavedState(){
        for(int i=0;i<selectedOrders.size();i++){
            if(!TextUtils.equals(selectedOrders.get(0).getType(), selectedOrders.get(i).getType())){
                return true;
            }
        }
        return false;
    }

}
