/*
 * Fetches the user's pension data, wraps it in a MoneyPensionResManager kept in a field, and
 * answers all later chart, record and commit requests from that stored manager. These three
 * methods depend on loadPension having succeeded first: before that, loadChart returns silently
 * and the other two show a "loading" toast. A new successful load replaces the manager, and a
 * failed load leaves any earlier manager in place.
 */
package com.elratix.elratix.mvp.presenter;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.MoneyPensionView;
import com.elratix.elratix.model.MoneyModel;
import com.elratix.elratix.model.entity.res.money.MoneyPensionResManager;
import com.elratix.elratix.model.entity.res.money.MoneyPensionResV1;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.ToastUtils;

/**
 * 共享福利：加载养老金数据，按下标切换图表，打开申请记录与提交页面
 */
public class MoneyPensionPresenter extends BasePresenter<MoneyPensionView> {
    /**
     * Null until the first successful loadPension, and set only in its response callback.
     */
    private MoneyPensionResManager manager;

    public MoneyPensionPresenter(MoneyPensionView view) {
        super(view);
    }

    public void loadPension() {
        MoneyModel.getInstance().getUserPensionIntegral(new HttpObserver<MoneyPensionResV1>() {
            @Override
            public void onNext(String msg, MoneyPensionResV1 res) {
                // The manager is stored before showPension, so chart, record or commit calls the
                // view makes while showing already see the new data.
                manager = new MoneyPensionResManager(res);
                view.showPension(manager);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        }, view.getLifecycleSubject());
    }

    /**
     * @param position 0 净值，1 持有份额，2 总市值
     */
    public void loadChart(int position) {
        if (manager == null) {
            return;
        }
        // All three charts get the same count, the size of the manager's info list.
        int size = manager.getInfolistBeanListSize();
        // Positions other than 0, 1 and 2 match no branch, so the view is not called.
        if (position == 0) {
            view.showWorthChart(manager.getNetworthBean(), size);
        } else if (position == 1) {
            view.showShareChart(manager.getTotalShareBean(), size);
        } else if (position == 2) {
            view.showProfitChart(manager.getTotalNetWorthBean(), size);
        }
    }

    public void loadRecord() {
        if (manager == null) {
            ToastUtils.showShort("网络加载中");
        } else if (manager.hasRecode()) {
            view.toRecord(manager.getAllRecodeList());
        } else {
            ToastUtils.showShort("暂无提交记录！");
        }
    }

    /**
     * 以可用份额与每份净值打开提交页面
     */
    public void loadCommit() {
        if (manager == null) {
            ToastUtils.showShort("网络加载中");
        } else {
            view.toCommit(manager.getPensionIntegral(), manager.getPerPensionIntegral());
        }
    }
}
