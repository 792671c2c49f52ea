/*
 * Shows one return or exchange request and, when ReturnLogisticsPresenter asks for it, shows a
 * courier picker and a tracking-number field. A sticky OrderReturnEvent drives the screen. When
 * its from value is "5" the presenter loads the order by number, and when it is
 * "RequestLogisticsDialog" the chosen list position goes to the presenter. The presenter answers
 * through the OrderReturnView callbacks, which fill the text views, show or hide the courier
 * block, and close the page. The presenter is created in initData and the bus registration happens
 * in initPresenter, and onEvent dereferences the presenter, so it must exist before an event is
 * delivered.
 */
package com.elratix.elratix.view.activity.order;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elratix.elratix.R;
import com.elratix.elratix.contract.OrderReturnView;
import com.elratix.elratix.presenter.order.ReturnLogisticsPresenter;
import com.elratix.elratix.app.MyApplication;
import com.elratix.elratix.model.entity.eventbus.order.OrderReturnEvent;
import com.elratix.elratix.model.entity.res.order.OrderReturnresManager;
import com.elratix.elratix.model.entity.res.order.requestreturn.ILogisticsCompanyManager;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.log.LogUtil;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.adapter.order.ReturnGoodsAdapter;
import com.elratix.elratix.view.fragment.order.LogisticsDialogFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderReturnActivity extends ToolbarBaseActivity implements OrderReturnView {


    @BindView(R.id.order_return_type)
    TextView returnType;//退换状态
    @BindView(R.id.order_return_reason)
    TextView returnReason;//退换原因
    @BindView(R.id.order_return_shopping_name)
    TextView shoppName;//店铺名称
    @BindView(R.id.order_return_recyclerView)
    RecyclerView recyclerView;//产品列表
    /**
     * Rebuilt on every showReturnInfo call from that response's goods list.
     */
    private ReturnGoodsAdapter adapter;
    @BindView(R.id.order_return_price_content)
    TextView orderContent;//订单说明
    @BindView(R.id.order_return_explain)
    TextView returnExplain;//退换说明
    @BindView(R.id.order_return_express_name)
    TextView expressName;//退换快递名称 点击后弹出选择框
    @BindView(R.id.order_return_express_name_ll)
    LinearLayout orderReturnExpressNameLl;//选择快递名称地点
    /**
     * Notice block whose visibility both express-input methods take from the text currently shown
     * in returnReason.
     */
    @BindView(R.id.attention_ll)
    LinearLayout attention_ll;
    @BindView(R.id.order_return_express_number)
    EditText expressNumber;   //退换快递单号
    @BindView(R.id.order_return_express_number_ll)
    LinearLayout orderReturnExpressNumberLl;//退换快递单号区域
    @BindView(R.id.order_return_express_commit)
    Button orderReturnExpressCommit;//确认按钮

    @BindView(R.id.order_return_reson)       //审核驳回原因
            TextView order_return_reson;
    @BindView(R.id.order_return_reson_ll)    //审核驳回原因整个控件
            LinearLayout order_return_reson_ll;
    @BindView(R.id.order_return_address)     //退货地址
            TextView order_return_address;
    @BindView(R.id.order_return_phone)       //商家联系方式
            TextView order_return_phone;
    @BindView(R.id.order_return_contacts)    //商家联系人
           TextView order_return_contacts;
    @BindView(R.id.order_return_address_ll)  // 地址控件
           LinearLayout order_return_address_ll;
    @BindView(R.id.order_return_phone_ll)    //商家电话
           LinearLayout order_return_phone_ll;
    @BindView(R.id.order_return_contacts_ll)  //商家联系人
           LinearLayout order_return_contacts_ll;



    /**
     * Created in initData; clicks, typed text and bus events are all forwarded to it, so it must
     * exist before any of them arrive.
     */
    private ReturnLogisticsPresenter presenter;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_order_return);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        // Layout state 1 is set before any data arrives; showReturnInfo and finishPage switch it
        // to 2.
        getLoadLayout().setLayoutState(1);
        setCenterTitle("退换");
        presenter = new ReturnLogisticsPresenter(this);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
    }

    @Override
    protected void initPresenter() {
        // Because onEvent is a sticky subscriber, registering delivers an already posted
        // OrderReturnEvent at once, and onEvent then needs the presenter built in initData.
        EventBusHelper.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this call no further OrderReturnEvent reaches the destroyed activity.
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(OrderReturnEvent event) {
        LogUtil.error(event.getOrderNum());
        // The literal is the receiver of equals, so a null or unknown from value matches neither
        // branch and the event is ignored.
        String str = event.getFrom();
        if ("5".equals(str)) {    //加载订单
            presenter.loadReturnOrder(event.getOrderNum());
        } else if ("RequestLogisticsDialog".equals(str)) {
            presenter.selectLogistics(event.getPosition());
        }
    }

    @Override
    public void showReturnInfo(OrderReturnresManager manager) {

        getLoadLayout().setLayoutState(2);
        returnType.setText(manager.getStatueStr());
        returnReason.setText(manager.getTypeStr());
        shoppName.setText(manager.getShopName());
        orderContent.setText(manager.getPrice());
        order_return_address.setText(manager.getReturnAddress());     //退货地址
        order_return_phone.setText(manager.getReturnPhone());         //商家电话
        order_return_contacts.setText(manager.getReturnContacts());   //商家联系人
        returnExplain.setText(manager.getReason());
        // A fresh adapter is set each time, so a second response replaces the goods list rather
        // than appending to it.
        adapter = new ReturnGoodsAdapter(R.layout.item_order_shop_list, manager.getGoodsBeanList());
        recyclerView.setAdapter(adapter);
        // When isGone returns true the three merchant rows (address, phone, contact) are shown;
        // when it returns false all three are hidden.
        if (manager.isGone()) {
            order_return_address_ll.setVisibility(View.VISIBLE);  //退货地址
            order_return_phone_ll.setVisibility(View.VISIBLE);    //商家电话
            order_return_contacts_ll.setVisibility(View.VISIBLE); //商家联系人
        } else {
            order_return_address_ll.setVisibility(View.GONE);    //退货地址
            order_return_phone_ll.setVisibility(View.GONE);      //商家电话
            order_return_contacts_ll.setVisibility(View.GONE);   //商家联系人

        }
        //如果审核驳回了才显示驳回原因
        if (manager.getStatueStr().equals("审核驳回")) {
            order_return_reson.setText(manager.getReson());
        }
        //驳回原因不为空时显示驳回原因
        if (StringUtils.isNotEmpty(order_return_reson.getText().toString())) {
            order_return_reson_ll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void finishPage() {
        getLoadLayout().setLayoutState(2);
        this.finish();
    }

    @Override
    public void hideExpressInput() {
        // hideExpressInput and showExpressInput set the courier row, number row and commit button
        // to opposite states, but both set attention_ll the same way, from whether returnReason
        // reads 退货退款.
        orderReturnExpressNameLl.setVisibility(View.GONE);
        if (returnReason.getText().equals("退货退款")) {
            attention_ll.setVisibility(View.VISIBLE);
        } else {
            attention_ll.setVisibility(View.GONE);
        }
        orderReturnExpressCommit.setVisibility(View.GONE);
        orderReturnExpressNumberLl.setVisibility(View.GONE);
    }

    @Override
    public void showExpressInput() {
        orderReturnExpressNameLl.setVisibility(View.VISIBLE);
        if (returnReason.getText().equals("退货退款")) {
            attention_ll.setVisibility(View.VISIBLE);
        } else {
            attention_ll.setVisibility(View.GONE);
        }
        orderReturnExpressCommit.setVisibility(View.VISIBLE);
        orderReturnExpressNumberLl.setVisibility(View.VISIBLE);
        // The watcher is attached only here, so typed numbers reach the presenter only after this
        // method has run.
        expressNumber.addTextChangedListener(new ExpressNumberWatcher());
    }

    @Override
    public void showLogisticsList(ILogisticsCompanyManager manager) {
        // The dialog receives the presenter's courier list; the tag string identifies it in the
        // fragment manager.
        LogisticsDialogFragment.newInstance(manager.getLogisticsList()).show(getSupportFragmentManager(), "物流列表");
    }

    @Override
    public void onCommitSuccess() {
        ToastUtils.showShort("提交成功，待审核！");
        // Sets the app-wide MyApplication.reloadOnReturn flag before closing.
        // OrderSign.onSignSuccess sets the same flag.
        MyApplication.reloadOnReturn = true;

        finish();
    }

    @Override
    public void showExpressName(String expressName) {
        // The parameter shadows the field of the same name, so this. is needed to reach the
        // TextView.
        this.expressName.setText(expressName);
    }

    @OnClick({R.id.order_return_express_name_ll, R.id.order_return_express_commit})
    public void onViewClicked(View view) {
        // The courier row asks the presenter for the courier list, and the commit button submits
        // whatever courier and number the presenter currently holds.
        switch (view.getId()) {
            case R.id.order_return_express_name_ll:
                presenter.loadLogisticsList();
                break;
            case R.id.order_return_express_commit:
                presenter.submitLogistics();
                break;
        }
    }

    /**
     * Inner non-static class so it can reach the activity's presenter; of its three methods only
     * afterTextChanged does anything.
     */
    class ExpressNumberWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Sends the whole text after each edit, so the presenter holds the latest full number;
            // after the field is cleared that is an empty string.
            presenter.setLogisticsNumber(s.toString());
        }
    }
}
