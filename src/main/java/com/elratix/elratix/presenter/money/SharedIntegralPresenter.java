/*
 * Pages through the user's sharing-integral records, keeping one MoneySharedResManager that is
 * rebuilt for a first page and extended for each later page. pageIndex and resManager persist
 * between calls and are changed both before the request and in its callbacks. showUsablePrice
 * reads the usable price from whatever has been loaded so far.
 */
package com.elratix.elratix.presenter.money;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.MoneySharedView;
import com.elratix.elratix.model.MoneyModel;
import com.elratix.elratix.model.entity.res.money.MoneySharedRes;
import com.elratix.elratix.model.entity.res.money.MoneySharedResManager;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.StringUtils;
import com.elratix.elratix.utils.ToastUtils;

public class SharedIntegralPresenter extends BasePresenter<MoneySharedView> {
    private static final String TAG=SharedIntegralPresenter.class.getSimpleName();
    private MoneyModel moneyModel= MoneyModel.getInstance();
    private int pageIndex=1;
    /**
     * Stays null until a first page succeeds; loadSharedPage and showUsablePrice both test for
     * that.
     */
    private MoneySharedResManager resManager;
    public SharedIntegralPresenter(MoneySharedView view) {
        super(view);
    }
    public void loadSharedPage(final boolean refresh){
        // A later page asked for before any first page has loaded is loaded as the first page.
        final boolean firstPage = refresh || resManager == null;
        // The index moves before the request is sent, so after page 2 has loaded the next call
        // asks for "3".
        if (firstPage)pageIndex=1;
        else pageIndex++;
        moneyModel.getUserSharingIntegral(pageIndex+"", new HttpObserver() {
            @Override
            public void onError(int code, String msg) {
                // the failed page is asked for again by the next load
                if (!firstPage) pageIndex--;
                view.onRequestFinished();
            }

            @Override
            public void onNext(String msg, Object obj) {
                handleResult(msg, (MoneySharedRes) obj);

            }

            public void handleResult(String msg, MoneySharedRes res) {
                // The view gets firstPage so it can replace its list on a first page and append on
                // later ones.
                if (firstPage) resManager=new MoneySharedResManager(res);
                else resManager.addAllList(res);
                view.showSharedData(resManager,firstPage);
                view.onRequestFinished();
            }
        }, view.bindLifecycle());
    }

    public void showUsablePrice() {
        if (resManager == null) {
            ToastUtils.showShort("网络加载中");
            return;
        }
        // The parsed value is sent back as Java's double text, so a parsed 12 reaches the view as
        // "12.0".
        double d=StringUtils.parseDouble(resManager.getUserablePrice());
        view.onCommitSuccess(d+"");
    }
}
