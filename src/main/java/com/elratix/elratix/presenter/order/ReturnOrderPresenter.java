/*
 * Drives the return/refund request screen. Either loadRequestInfo, which uses the request-info
 * endpoint, or loadReturnInfoByOrder, which rebuilds the same data from an existing return record,
 * creates a ReturnOrderManagerV3 that then holds all selection state. The select, add, subtract
 * and type methods change that state and redraw the view. submitReturnRequest posts a new request
 * built from the state, while updateReturnOrder edits an existing return using the id saved by
 * loadReturnInfoByOrder. Every method except the two loads and refreshView needs one of the loads
 * to have succeeded first.
 */
package com.elratix.elratix.presenter.order;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.ReturnOrderView;
import com.elratix.elratix.model.OrderModel;
import com.elratix.elratix.model.entity.res.order.OrderReturnRes;
import com.elratix.elratix.model.entity.res.order.requestreturn.OrderRequestReturnV2;
import com.elratix.elratix.model.entity.res.order.requestreturn.OrderRequsestReturnMap;
import com.elratix.elratix.model.entity.res.order.requestreturn.OrderUpDateRequsestReturnMap;
import com.elratix.elratix.model.entity.res.order.requestreturn.v3.ReturnOrderManagerV3;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.model.net.HttpObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 退货退货请求
 */

public class ReturnOrderPresenter extends BasePresenter<ReturnOrderView> {


    //订单成功退货id
    private String returnId;
    //订单请求退货
    private String extraInfo;
    //退货单管理类
    private ReturnOrderManagerV3 returnOrderManager;
    private OrderModel orderModel;

    public ReturnOrderPresenter(ReturnOrderView view) {
        super(view);
        orderModel = OrderModel.getInstance();

    }


    /**
     * 加载订单退货信息
     */
    public void loadRequestInfo(String ordernum, String vendorid, String status, String requestType) {
        // Only the first element of the response list is used, so the response must hold at least
        // one entry; status is passed to the manager and also chooses the layout below.
        orderModel.getUserOrderRequestinfo2(ordernum, vendorid, new HttpArrayObserver<OrderRequestReturnV2>() {
            @Override
            public void onNext(String s, List<OrderRequestReturnV2> returnV2s) {
                returnOrderManager = new ReturnOrderManagerV3(returnV2s.get(0), status);
                // The request type is applied before the empty and exchange checks, so the reason
                // text is set even when the page then reports no goods.
                selectRequestType(requestType);
                // The checks run in order: no returnable goods first, then exchanged goods, and
                // only then is a layout chosen. Status orderDelivered shows the delivered details;
                // any other value shows the evaluated layout.
                if (returnOrderManager.getGoodList().size() == 0) {
                    view.onNoReturnableGoods();
                    return;
                }
                if (returnOrderManager.isExchangedGood()) {
                    view.onExchangeUnsupported();
                    return;
                }
                if ("orderDelivered".equals(status)) {
                    view.showDeliveredDetails(returnOrderManager);
                } else {
                    view.showEvaluatedDetails(returnOrderManager);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                view.showError();
            }
        }, view.getLifecycleProvider());
    }

    /**
     * 根据退货单信息构造退款单
     *
     * @param ordernum
     */
    public void loadReturnInfoByOrder(String ordernum, String status, String requestType) {
        // Rebuilds the OrderRequestReturnV2 shape that loadRequestInfo receives, so the rest of
        // the flow is shared. It also saves the record id that updateReturnOrder later sends.
        orderModel.getReturnOrderInfo(ordernum, new HttpObserver<OrderReturnRes>() {
            @Override
            public void onNext(String s, OrderReturnRes orderReturnRes) {
                returnId = orderReturnRes.getId();
                OrderRequestReturnV2 returnV2 = new OrderRequestReturnV2();
                List<OrderRequestReturnV2.CanreturnBean> canreturnBeanList = new ArrayList<>();
                List<OrderRequestReturnV2.OrderProductInfoBean> infoBeanList = new ArrayList<>();

                // Each product yields one returnable entry and one order-info entry with the same
                // name, amount, price, point, images and return id; the specification fields are
                // always blank.
                for (OrderReturnRes.ProductlistBean productBean : orderReturnRes.getProductlist()) {
                    //可退货配置
                    OrderRequestReturnV2.CanreturnBean canreturnBean = new OrderRequestReturnV2.CanreturnBean();
                    canreturnBean.setName(productBean.getName_ch());
                    canreturnBean.setAmount(productBean.getO1_postnum());
                    canreturnBean.setSalePirce(productBean.getO1_SalePirce());
                    canreturnBean.setImagepath(productBean.getImagepath());
                    canreturnBean.setPoint(productBean.getO1_Point());
                    canreturnBean.setSpecification_ch("");
                    canreturnBean.setSpecificationvalue1("");
                    canreturnBean.setImage1(productBean.getImage1());
                    canreturnBean.setSpecificationvalue2("");
                    canreturnBean.setReturntel(productBean.getReturnid());
                    canreturnBeanList.add(canreturnBean);
                    // This is set after the add, but the list holds this same object, so the
                    // vendor name still ends up in the list entry.
                    canreturnBean.setVendorname(orderReturnRes.getVendorname());
                    //订单信息
                    OrderRequestReturnV2.OrderProductInfoBean infoBean = new OrderRequestReturnV2.OrderProductInfoBean();
                    infoBean.setName(productBean.getName_ch());
                    infoBean.setAmount(productBean.getO1_postnum());
                    infoBean.setSalePirce(productBean.getO1_SalePirce());
                    infoBean.setPoint(productBean.getO1_Point());
                    infoBean.setImagepath(productBean.getImagepath());
                    infoBean.setSpecification_ch("");
                    infoBean.setImage1(productBean.getImage1());
                    infoBean.setSpecificationvalue1("");
                    infoBean.setSpecificationvalue2("");
                    infoBean.setReturntel(productBean.getReturnid());
                    infoBean.setVendorname(orderReturnRes.getVendorname());
                    infoBeanList.add(infoBean);
                }
                returnV2.setCanreturn(canreturnBeanList);
                returnV2.setOrderProductInfo(infoBeanList);
                // An empty product list gives empty lists here, which leads to the
                // no-returnable-goods callback below.
                returnOrderManager = new ReturnOrderManagerV3(returnV2, status);
                selectRequestType(requestType);
                if (returnOrderManager.getGoodList().size() == 0) {
                    view.onNoReturnableGoods();
                    return;
                }
                if (returnOrderManager.isExchangedGood()) {
                    view.onExchangeUnsupported();
                    return;
                }
                if ("orderDelivered".equals(status)) {
                    view.showDeliveredDetails(returnOrderManager);
                } else {
                    view.showEvaluatedDetails(returnOrderManager);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                view.showError();
            }
        }, view.getLifecycleProvider());
    }

    /**
     * 刷新界面
     */
    public void refreshView() {
        // Only shows the loading indicator; nothing is fetched here.
        view.showLoading();
    }

    /**
     * 选择退货商品
     *
     * @param position
     */
    public void selectGood(int position) {
        // position indexes the manager's goods list, and each of these edits redraws the whole
        // goods list afterwards.
        returnOrderManager.clickGoodBeanSelect(position);
        view.showGoods(returnOrderManager);

    }

    /**
     * 添加单个商品到可退货列表
     *
     * @param position
     */
    public void addGood(int position) {
        this.returnOrderManager.clickAdd(position);
        view.showGoods(returnOrderManager);

    }

    /**
     * 从可退货列表删除单个商品
     *
     * @param position
     */
    public void subtractGood(int position) {
        this.returnOrderManager.clickSubtract(position);
        view.showGoods(returnOrderManager);
    }

    /**
     * 选择退货退款类型
     *
     * @param requestType
     */
    public void selectRequestType(String requestType) {
        // Called by both loads and directly by the view; it sets the type on the manager and shows
        // that type's text as the reason.
        returnOrderManager.selectRequestType(requestType);
        view.showReason(returnOrderManager.getReturnOrderTypeStr());

    }


    /**
     * 设置退货理由
     */
    public void setRequestExplain(String explain) {
        returnOrderManager.setRequestExplain(explain);
    }

    /**
     * 提交退货请求
     */
    public void submitReturnRequest() {
        // The order number, type, remark, selected goods and vendor id all come from manager state
        // built by a load and the selection calls.
        String ordernum = returnOrderManager.getOrderNum();
        String returntype = returnOrderManager.getReturnOrderType();
        String returnexplain = returnOrderManager.getOrderRemark();

        OrderRequsestReturnMap returnMap = new OrderRequsestReturnMap(ordernum, returntype, returnexplain, returnOrderManager.getSelectedGoodsBeanList(), returnOrderManager.getVendorid());
        // When the map reports a missing value, no request is sent and the loading indicator is
        // hidden so the page is not left waiting.
        if (returnMap.getIsNull()) {
            view.hideLoading();
            return;
        }

        orderModel.postRefundProductInfo(returnMap.getMap(), new HttpObserver<String>() {
            @Override
            public void onNext(String s, String str) {
                view.onSubmitSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // A failure only hides the loading indicator; no message is shown, and the manager
                // keeps its selections for another try.
                view.hideLoading();
            }
        }, view.getLifecycleProvider());
    }

    public void updateReturnOrder(String remark) {
        // returnId is set only by loadReturnInfoByOrder, so this needs that load rather than
        // loadRequestInfo; the remark comes from the caller, not from setRequestExplain.
        OrderUpDateRequsestReturnMap returnMap = new OrderUpDateRequsestReturnMap(returnId, returnOrderManager.getSelectedGoodsBeanList(), remark);
        if (returnMap.getIsNull()) {
            return;
        }
        orderModel.updatereturnorderinfo(returnMap.getMap(), new HttpObserver<String>() {
            @Override
            public void onNext(String s, String str) {
                view.onSubmitSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                view.hideLoading();
            }
        }, view.getLifecycleProvider());
    }


}
