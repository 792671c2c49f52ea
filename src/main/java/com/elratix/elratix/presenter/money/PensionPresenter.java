/*
 * Loads pension data into a MoneyPensionResManager and serves later view requests from that cached
 * object. loadPensionIntegral must succeed before showPensionIntegral, showRecordList or
 * showPensionStats can show anything, since pensionManager is null until then. Each successful
 * load replaces the cached manager.
 */
package com.elratix.elratix.presenter.money;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.MoneyPensionView;
import com.elratix.elratix.model.MoneyModel;
import com.elratix.elratix.model.entity.res.money.MoneyPensionResManager;
import com.elratix.elratix.model.entity.res.money.MoneyPensionResV1;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.ToastUtils;

public class PensionPresenter extends BasePresenter<MoneyPensionView> {

    private static final String TAG = PensionPresenter.class.getSimpleName();
    private MoneyModel moneyModel;
    private MoneyPensionResManager pensionManager;

    public PensionPresenter(MoneyPensionView view) {
        super(view);
        moneyModel = MoneyModel.getInstance();
    }

    /**
     * 加载养老金数据
     */
    public void loadPensionIntegral() {
        moneyModel.getUserPensionIntegral(new HttpObserver() {
            @Override
            public void onNext(String message, Object data) {
                handlePensionIntegral(message, (MoneyPensionResV1) data);
            }

            public void handlePensionIntegral(String message, MoneyPensionResV1 v) {
                pensionManager = new MoneyPensionResManager(v);
                view.showPension(pensionManager);
            }

            // Errors are shown as a toast. If the first load fails, pensionManager stays null and the show
            // methods only toast "网络加载中".
            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);
            }
        }, view.getRequestTag());
    }





    /**
     * 显示养老金份额与净值
     */

    public void showPensionIntegral() {
        // The share count and the per-share value are read as strings from the cached manager and
        // passed to toCommit in that order.
        if (pensionManager != null) {
            String integral = pensionManager.getPensionIntegral();//份额
            String net = pensionManager.getPerPensionIntegral(); //净值
            view.toCommit(integral, net);
        } else {
            ToastUtils.showShort("网络加载中");
        }
    }

    /**
     * 显示提交记录
     */
    public void showRecordList() {
        if (pensionManager != null) {
            // A loaded manager without records gets a toast, and toRecord is not called.
            if (pensionManager.hasRecode()) {
                view.toRecord(pensionManager.getAllRecodeList());
            } else {
                ToastUtils.showShort("暂无提交记录！");
            }
        } else {
            ToastUtils.showShort("网络加载中");
        }
    }

    /**
     * 养老金统计
     * @param position 下标
     */
    public void showPensionStats(int position) {
        // Unlike the other show methods, a missing manager here gives no toast. Position 0 draws
        // net worth, 1 total share and 2 total net worth, each chart also getting the size of the
        // info list. Any other position draws nothing.
        if(pensionManager!=null){
            if(position==0){
                view.showWorthChart(pensionManager.getNetworthBean(),pensionManager.getInfolistBeanListSize());
            }else if(position==1){
                view.showShareChart(pensionManager.getTotalShareBean(),pensionManager.getInfolistBeanListSize());
            }else if(position==2){
                view.showProfitChart(pensionManager.getTotalNetWorthBean(),pensionManager.getInfolistBeanListSize());
            }
        }
    }
}
