/*
 * Shows shipment tracking for an order. A sticky ExpressInfoEvent supplies the carrier image,
 * name, code and waybill number: the carrier fields are shown straight away, and the code and
 * number go to ExpressInfoPresenter to query the tracking record. The presenter returns that
 * record through the ExpressView callback showExpress, which fills the status line and the route
 * list. The EventBus subscription opened in initPresenter is closed in onDestroy. The event
 * handler uses the presenter built in initData, so initData must have run before the sticky event
 * is delivered.
 */
package com.elratix.elratix.view.activity.order;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elratix.elratix.R;
import com.elratix.elratix.contract.ExpressView;
import com.elratix.elratix.model.entity.eventbus.order.ExpressInfoEvent;
import com.elratix.elratix.model.entity.res.order.OrderExpressInfoRes;
import com.elratix.elratix.presenter.order.ExpressInfoPresenter;
import com.elratix.elratix.utils.EventBusHelper;
import com.elratix.elratix.view.activity.base.ToolbarBaseActivity;
import com.elratix.elratix.view.adapter.order.ExpressInfoAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderExpressInfoActivity extends ToolbarBaseActivity implements ExpressView {

    @BindView(R.id.express_info_img)
    SimpleDraweeView expressInfoImg;
    @BindView(R.id.express_info_status)
    TextView expressInfoStatus;
    @BindView(R.id.express_info_company_code)
    TextView expressInfoCode;
    @BindView(R.id.express_info_company_name)
    TextView expressInfoCompanyName;
    @BindView(R.id.express_info_phone)
    TextView expressInfoPhone;
    @BindView(R.id.express_info_recyclerview)
    RecyclerView expressInfoRecyclerview;

    /**
     * Built in initData with this activity as the ExpressView that receives query results, and
     * used by showEvent.
     */
    private ExpressInfoPresenter expressInfoPresenter;
    /**
     * Replaced on each showExpress call with an adapter over the newest record list.
     */
    private ExpressInfoAdapter expressInfoAdapter;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_order_express_info);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        setCenterTitle("物流信息");
        expressInfoPresenter = new ExpressInfoPresenter(this);
    }

    @Override
    protected void initPresenter() {
        EventBusHelper.register(this);
    }

    /**
     * Sticky delivery means an event posted before this screen registered still reaches it right
     * after registration, and the main-thread mode lets the handler touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(ExpressInfoEvent event2){
        showEvent(event2);
    }

    private void showEvent(ExpressInfoEvent event){
        // The query starts before the carrier fields are filled, and its result is shown later by
        // showExpress rather than here.
        expressInfoPresenter.queryExpressInfo(event.getCompanycode(),event.getNumber());
        expressInfoImg.setImageURI(event.getImagePath());
        expressInfoCompanyName.setText("承运公司："+event.getCompanyname());
        expressInfoCode.setText("运单编号："+event.getNumber());
    }

    @Override
    protected void onDestroy() {
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    @Override
    public void showExpress(OrderExpressInfoRes res) {
        expressInfoStatus.setText("物流状态："+res.getOrderStatus());
        // A new adapter and layout manager are made for each response instead of updating the old
        // ones, so each result fully replaces the list.
        expressInfoAdapter=new ExpressInfoAdapter(res.getData(),this);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this, OrientationHelper.VERTICAL,false);
        expressInfoRecyclerview.setLayoutManager(linearLayoutManager);
        expressInfoRecyclerview.setAdapter(expressInfoAdapter);
    }
}
