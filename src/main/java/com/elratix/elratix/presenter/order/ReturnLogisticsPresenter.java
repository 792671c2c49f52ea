/*
 * Runs the return-shipping page. It loads the return record for an order, then the list of
 * logistics companies. It collects the return number, chosen company id and tracking number into
 * one ReturnLogisticsMap form, which submitLogistics posts. The form lasts as long as the
 * presenter, so values set by loadReturnOrder, selectLogistics and setLogisticsNumber build up
 * until submission. The return manager and the logistics manager are filled only by their load
 * calls, so both loads must succeed before selectLogistics is used.
 */
package com.elratix.elratix.presenter.order;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.OrderReturnView;
import com.elratix.elratix.model.OrderModel;
import com.elratix.elratix.model.entity.res.order.OrderRetuenLogisticsRes;
import com.elratix.elratix.model.entity.res.order.OrderReturnRes;
import com.elratix.elratix.model.entity.res.order.OrderReturnresManager;
import com.elratix.elratix.model.entity.res.order.requestreturn.ILogisticsCompanyManager;
import com.elratix.elratix.model.entity.res.order.requestreturn.LogisticsCompany;
import com.elratix.elratix.model.entity.res.order.requestreturn.LogisticsCompanyManager;
import com.elratix.elratix.model.entity.res.order.requestreturn.ReturnLogisticsMap;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.log.LogUtil;

import java.util.List;

/**
 * 订单退货页面的逻辑处理
 */

public class ReturnLogisticsPresenter extends BasePresenter<OrderReturnView> {

    /**
     * A single form built up across calls; it is created once in the constructor and never
     * replaced, so entries from earlier calls are still there at submit time.
     */
    private ReturnLogisticsMap logisticsForm;
    //退货请求回复管理
    private OrderReturnresManager returnManager;
    //物流管理类
    private ILogisticsCompanyManager logisticsManager;


    private OrderModel orderModel;

    public ReturnLogisticsPresenter(OrderReturnView view) {
        super(view);
        logisticsForm = new ReturnLogisticsMap();
        orderModel = OrderModel.getInstance();
    }

    /**
     * 加载退货订单信息
     *
     * @param ordernum
     */
    public void loadReturnOrder(String ordernum) {
        orderModel.getReturnOrderInfo(ordernum, new HttpObserver<OrderReturnRes>() {
            @Override
            public void onNext(String s, OrderReturnRes orderReturnRes) {
                returnManager = new OrderReturnresManager(orderReturnRes);
                view.showReturnInfo(returnManager);
                handleReturnResult();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Any load failure closes the page instead of showing an error state.
                view.finishPage();
            }
        }, view.getLifecycleProvider());
    }

    /**
     * 处理退货请求结果
     */
    private void handleReturnResult() {
        // Only an accepted return request shows the tracking input and puts the return number into
        // the form; otherwise the form never gets a return number.
        if (returnManager.isRequestSucces()) {
            view.showExpressInput();
            //存储退货单号
            logisticsForm.putReturnNumber(returnManager.getReturnNumber());
        } else {
            view.hideExpressInput();
        }
    }

    /**
     * 加载物流列表
     */
    public void loadLogisticsList() {
        orderModel.getLogisticsList(new HttpArrayObserver<LogisticsCompany>() {
            @Override
            public void onNext(String s, List<LogisticsCompany> logisticsCompanies) {
                // Logs the received companies; the list may be empty.
                LogUtil.error(String.valueOf(logisticsCompanies));
                logisticsManager = new LogisticsCompanyManager(logisticsCompanies);
                view.showLogisticsList(logisticsManager);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        }, view.getLifecycleProvider());
    }

    /**
     * 提交退货物流信息
     */
    public void submitLogistics() {

        // The company is checked before the tracking number, so with both missing only the company
        // toast appears; either check stops before any request is sent.
        if (!StringUtils.isNotEmpty((String) logisticsForm.getMap().get("logisticsId"))) {
            ToastUtils.showShort("缺少物流公司");
            return;
        }
        if (!StringUtils.isNotEmpty((String) logisticsForm.getMap().get("logisticsNumber"))) {
            ToastUtils.showShort("缺少物流编号");
            return;
        }
        orderModel.postReturnLogisticsInfo(logisticsForm.getMap(), new HttpObserver<OrderRetuenLogisticsRes>() {
            @Override
            public void onNext(String s, OrderRetuenLogisticsRes orderRetuenLogisticsRes) {
                LogUtil.error(orderRetuenLogisticsRes);
                view.onCommitSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        }, view.getLifecycleProvider());
    }

    /**
     * 添加物流单号
     *
     * @param logisticsNumber
     */
    public void setLogisticsNumber(String logisticsNumber) {
        logisticsForm.putLogisticsNumber(logisticsNumber);
    }


    /**
     * 选择物流公司
     *
     * @param position
     */
    public void selectLogistics(int position) {

        // position indexes the list from the latest loadLogisticsList result. The company's id
        // goes into the form for submission, while its name is stored on the return manager and
        // shown, so both loads must have succeeded first.
        LogisticsCompany logisticsCompany = (LogisticsCompany) logisticsManager.getLogisticsList().get(position);
        logisticsForm.putLogisticsId(logisticsCompany.getId());
        returnManager.setLogisticsName(logisticsCompany.getName());
        view.showExpressName(returnManager.getLogisticsName());

    }
}
