/*
 * Drives the refund-request screen. A sticky OrderRequestReturnEvent sets the source key from, the
 * request type and an order or return number, and then onRetry asks ReturnOrderPresenter to load.
 * The presenter answers through the ReturnOrderView callbacks, which fill in the shop, status,
 * price and a goods list. Item clicks in that list go back to the presenter as add, subtract and
 * select calls, each identified by position. The chosen reason goes to both the explain label and
 * the presenter. The commit button updates an existing return when from is "5" and otherwise
 * submits a new request. The EventBus registration made in initPresenter is dropped in onDestroy.
 */
package com.elratix.elratix.view.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elratix.elratix.R;
import com.elratix.elratix.app.MyApplication;
import com.elratix.elratix.contract.ReturnOrderView;
import com.elratix.elratix.model.entity.eventbus.detailshopping.ShoppingDetailEvent;
import com.elratix.elratix.model.entity.eventbus.order.OrderRequestReturnEvent;
import com.elratix.elratix.model.entity.res.order.requestreturn.v3.ReturnOrderGoodBeanV3;
import com.elratix.elratix.model.entity.res.order.requestreturn.v3.ReturnOrderManagerV3;
import com.elratix.elratix.presenter.order.ReturnOrderPresenter;
import com.elratix.elratix.utils.ActivityLauncher;
import com.elratix.elratix.utils.DialogUtil;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.adapter.requestreturn.ReturnOrderGoodAdapter;
import com.elratix.elratix.view.widget.recycler.BaseRecyclerAdapter;
import com.elratix.elratix.view.widget.loadlayout.LoadLayoutListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 申请退款页面
 */

public class OrderRequestReturnActivity extends ToolbarBaseActivity
        implements ReturnOrderView, BaseRecyclerAdapter.OnItemChildClickListener, LoadLayoutListener {

    @BindView(R.id.request_return_type_v3)
    TextView returnType;
    @BindView(R.id.request_return_reason_v3)
    TextView returnReason;
    @BindView(R.id.request_return_shopping_name_v3)
    TextView rhopName;
    @BindView(R.id.request_return_recyclerView_v3)
    RecyclerView recyclerView;
    @BindView(R.id.request_return_price_content_v3)
    TextView priceContent;
    @BindView(R.id.request_return_explain_v3)
    TextView returnExplain;
    @BindView(R.id.request_return_reason_ll_v3)
    LinearLayout requestReturnReason;
    @BindView(R.id.request_return_commit_v3)
    Button requestReturnCommitV3;
    @BindView(R.id.request_return_ll_v3)
    LinearLayout requestReturnLlV3;

    private ReturnOrderPresenter presenter;
    private ReturnOrderGoodAdapter goodsAdapter;
    private String orderId;
    /**
     * Source key from the latest event; it chooses the load call in onRetry, the commit call, and
     * whether the reason row refreshes.
     */
    private String from;
    /**
     * Previous value of from, used to put it back after a dialogToRequest event so that such an
     * event leaves the source unchanged.
     */
    private String lastFrom;
    /**
     * Request type sent with each load: "2" for orderEvaluatedToRequest, "1" for orderDelivered,
     * and the event's own value for "5".
     */
    String type = "1";//默认为1
    /**
     * Starts empty and is overwritten only by a non-empty post id, so a later event without one
     * keeps the earlier value.
     */
    private String postId = "";

    @Override
    public void onRetry() {
        // Loads for a "5" source use the returnNumber stored by applyEvent; every other source
        // uses orderId and postId. Example: after an orderDelivered event with order id A and no
        // post id, this calls loadRequestInfo(A, "", "orderDelivered", "1").
        if ("5".equals(from)) {
            presenter.loadReturnInfoByOrder(returnNumber, from, type);
        } else {
            presenter.loadRequestInfo(orderId, postId, from, type);
        }
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_order_request_return_v3);
    }

    @Override
    protected void initData() {
        setCenterTitle("申请退款");
        presenter = new ReturnOrderPresenter(this);
        // The load layout reports retry requests to onRetry through this listener.
        getLoadLayout().setOnLoadListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    protected void initPresenter() {
        EventBusHelper.register(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void showError() {
        getLoadLayout().setLayoutState(3);
    }

    /**
     * This no-argument form is the view callback, and it opens the return-type dialog instead of a
     * progress indicator; the commit path uses the String overload instead.
     */
    @Override
    public void showLoading() {
        DialogUtil.showReturnTypeDialog(this);
    }

    @Override
    public void onSubmitSuccess() {
        ToastUtils.showShort("提交成功，待审核！");
        // Sets the app-wide reloadOnReturn flag before closing; this class never reads it back.
        MyApplication.reloadOnReturn = true;
        this.onDetailLoaded();
        finish();
    }

    @Override
    public void hideLoading() {
        this.onDetailLoaded();
    }

    @Override
    public void showReason(String res) {
        returnReason.setText(res);
    }

    /**
     * Relies on goodsAdapter, which only showEvaluatedDetails or showDeliveredDetails create, so
     * one of those must have run first.
     */
    @Override
    public void showGoods(ReturnOrderManagerV3 bean) {
        goodsAdapter.setData(bean.getGoodList());
        priceContent.setText(bean.getPriceContent());
    }

    /**
     * 展示已评价订单退货的相关信息
     */
    @Override
    public void showEvaluatedDetails(ReturnOrderManagerV3 bean) {
        getLoadLayout().setLayoutState(2);
        returnType.setText(bean.getOrderStatue());
        rhopName.setText(bean.getShopName());
        priceContent.setText(bean.getPriceContent());
        // Each details callback builds a fresh adapter and passes it the mode string that matches
        // the source.
        goodsAdapter = new ReturnOrderGoodAdapter(R.layout.item_request_return_goodslist, bean.getGoodList(), "orderEvaluatedToRequest");
        recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemChildClickListener(this);
        // Only the evaluated path leaves the reason row clickable, and onViewClicked also checks
        // the source before refreshing.
        requestReturnReason.setClickable(true);
    }

    @Override
    public void showDeliveredDetails(ReturnOrderManagerV3 bean) {
        getLoadLayout().setLayoutState(2);
        returnType.setText(bean.getOrderStatue());
        rhopName.setText(bean.getShopName());
        priceContent.setText(bean.getPriceContent());
        goodsAdapter = new ReturnOrderGoodAdapter(R.layout.item_request_return_goodslist, bean.getGoodList(), "orderDelivered");
        recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemChildClickListener(this);
        // The click listener stays attached, but turning clickability off here, after binding,
        // keeps delivered orders from using the reason row.
        requestReturnReason.setClickable(false);
    }

    /**
     * 无可退订单
     */
    @Override
    public void onNoReturnableGoods() {
        ToastUtils.showShort("该订单没有可退的商品！");
        // finishReason is an app-wide string set to "finish" just before closing.
        MyApplication.finishReason = "finish";
        finish();
    }

    /**
     * 兑换区订单不支持退款
     */
    @Override
    public void onExchangeUnsupported() {
        ToastUtils.showShort("兑换区不支持退款");
        finish();
    }

    @Override
    public boolean onItemChildClick(BaseRecyclerAdapter adapter, View view, final int position) {
        // The row's bean is read before the switch so that the name and image cases can post its
        // id.
        ReturnOrderGoodBeanV3 bean = (ReturnOrderGoodBeanV3) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.item_shopping_subtract:
                // Quantity and selection changes are sent by position, and the goods state itself
                // is held by the presenter.
                presenter.subtractGood(position);
                break;
            case R.id.item_shopping_add:
                presenter.addGood(position);
                break;
            case R.id.item_request_return_list_select:
                presenter.selectGood(position);
                break;
            case R.id.item_request_return_list_name:
                // The good's id is posted sticky so the screen opened next can still receive it
                // after it registers.
                EventBusHelper.postSticky(new ShoppingDetailEvent(bean.getId()));
                ActivityLauncher.jumpByCode(this, 1028, false);
                break;
            case R.id.item_request_return_list_img:
                EventBusHelper.postSticky(new ShoppingDetailEvent(bean.getId()));
                ActivityLauncher.jumpByCode(this, 1028, false);
                break;
            default:
                break;
        }
        // Returns true for every id, including ids this switch does not handle.
        return true;
    }

    @OnClick({R.id.request_return_reason_ll_v3, R.id.request_return_commit_v3, R.id.request_return_ll_v3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.request_return_ll_v3:
                // The click handler calls getReasons again and indexes it by position, which
                // matches the dialog because the list is rebuilt in the same order on every call.
                DialogUtil.showReturnMoneyDialog(this, getReasons(), new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
                        returnExplain.setText(getReasons().get(position));
                        presenter.setRequestExplain(getReasons().get(position));
                        DialogUtil.dismissReturnMoneyDialog();
                    }
                });
                break;
            case R.id.request_return_reason_ll_v3:
                if ("orderEvaluatedToRequest".equals(from)) {
                    presenter.refreshView();
                }
                break;
            case R.id.request_return_commit_v3:
                // The String overload shows a loading message. Submission then goes to
                // updateReturnOrder with the current explain text when from is "5", and to
                // submitReturnRequest otherwise.
                showLoading("提交中，请稍后");
                if ("5".equals(from)) {
                    presenter.updateReturnOrder(returnExplain.getText().toString());
                } else {
                    presenter.submitReturnRequest();
                }
                break;
            default:
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(OrderRequestReturnEvent event) {
        // The previous source is saved only when one was set, so a null never overwrites lastFrom.
        // Example: with from set to "orderDelivered", a dialogToRequest event sets lastFrom to
        // "orderDelivered", and from returns to "orderDelivered" afterwards.
        if (from != null) {
            lastFrom = from;
        }
        from = event.getFrom();
        if ("orderEvaluatedToRequest".equals(from)) {
            type = "2";
            applyEvent(event);
        } else if ("dialogToRequest".equals(from)) {
            // Asks the presenter for this order's request type without loading details, then
            // restores from so that retries and commits keep following the earlier source.
            presenter.selectRequestType(event.getOrderId());
            from = lastFrom;
        } else if ("orderDelivered".equals(from)) {
            type = "1";
            // Only delivered requests relabel the commit button; other sources keep the layout's
            // label.
            requestReturnCommitV3.setText("申请退款");
            applyEvent(event);
        } else if ("5".equals(from)) {
            type = event.getType();
            applyEvent(event);
        }
    }

    /**
     * Builds a new list of the seven fixed refund reasons on each call; positions 0 to 6 map to
     * the dialog rows in this order.
     */
    private List<String> getReasons() {
        List<String> res = new ArrayList<>();
        res.add("7天无理由");
        res.add("商品缺货");
        res.add("发货时间问题");
        res.add("商家原因");
        res.add("商品质量问题");
        res.add("错发漏发");
        res.add("快递原因");
        return res;
    }

    /**
     * Stores the key that onRetry needs for the current source, switches the load layout to
     * loading and loads.
     */
    private void applyEvent(OrderRequestReturnEvent event) {
        // A "5" source is keyed by return number, and every other source by order id plus an
        // optional post id.
        if ("5".equals(from)) {
            returnNumber = event.getReturnNumber();
        } else {
            orderId = event.getOrderId();
            if (StringUtils.isNotEmpty(event.getPostid())) {
                postId = event.getPostid();
            }
        }
        getLoadLayout().setLayoutState(1);
        onRetry();
    }

    /**
     * Set only when from is "5", and read by onRetry.
     */
    private String returnNumber;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Views are bound after super.onCreate returns, so the layout must be set by then for the
        // required views to be found.
        ButterKnife.bind(this);
    }
}
