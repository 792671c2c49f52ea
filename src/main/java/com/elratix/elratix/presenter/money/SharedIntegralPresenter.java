package com.elratix.elratix.presenter.money;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.MoneySharedView;
import com.elratix.elratix.model.MoneyModel;
import com.elratix.elratix.model.entity.res.money.MoneySharedRes;
import com.elratix.elratix.model.entity.res.money.MoneySharedResManager;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.StringUtils;

public class SharedIntegralPresenter extends BasePresenter<MoneySharedView> {
    private static final String TAG=SharedIntegralPresenter.class.getSimpleName();
    private MoneyModel moneyModel= MoneyModel.getInstance();
    private int pageIndex=1;
    private MoneySharedResManager resManager;
    public SharedIntegralPresenter(MoneySharedView view) {
        super(view);
    }
    public void loadSharedPage(final boolean refresh){
        if (refresh)pageIndex=1;
        else pageIndex++;
        moneyModel.getUserSharingIntegral(pageIndex+"", new HttpObserver() {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onNext(String msg, Object obj) {
                handleResult(msg, (MoneySharedRes) obj);

            }

            public void handleResult(String msg, MoneySharedRes res) {
                if (refresh) resManager=new MoneySharedResManager(res);
                else resManager.addAllList(res);
                view.showSharedData(resManager,refresh);

            }
        }, view.bindLifecycle());
    }

    public void showUsablePrice() {
        double d=StringUtils.parseDouble(resManager.getUserablePrice());
        view.onCommitSuccess(d+"");
    }
}
