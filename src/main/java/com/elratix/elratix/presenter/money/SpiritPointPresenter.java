/*
 * Pages through the user's spirit-point records, rebuilding a MoneySpiritResManager for a first
 * page and adding each later page to it. pageIndex is advanced before each request and stepped
 * back when a later page fails. The view is told about new data, and always that loading has
 * finished.
 */
package com.elratix.elratix.presenter.money;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.MoneySpiritView;
import com.elratix.elratix.model.MoneyModel;
import com.elratix.elratix.model.entity.res.money.MoneySpiritRes;
import com.elratix.elratix.model.entity.res.money.MoneySpiritResManager;
import com.elratix.elratix.model.net.HttpObserver;

public class SpiritPointPresenter extends BasePresenter<MoneySpiritView> {
    private static final String TAG=SpiritPointPresenter.class.getSimpleName();
    private MoneyModel moneyModel= MoneyModel.getInstance();
    private int pageIndex=1;
    /**
     * Null until the first page succeeds; while it is null every load is treated as a first page.
     */
    private MoneySpiritResManager resManager;
    public SpiritPointPresenter(MoneySpiritView view) {
        super(view);
    }
    public void loadSpiritPage(final boolean refresh){
        // A later page asked for before any first page has loaded is loaded as the first page.
        final boolean firstPage = refresh || resManager == null;
        // For example, after pages 1 and 2 the next non-refresh call requests "3", and if it fails
        // pageIndex returns to 2.
        if (firstPage)pageIndex=1;
        else pageIndex++;
        moneyModel.getUserPointInfo(pageIndex+"", new HttpObserver() {
            @Override
            public void onError(int code, String msg) {
                // the failed page is asked for again by the next load
                if (!firstPage) pageIndex--;
                view.onLoadFinished();
            }

            @Override
            public void onNext(String msg, Object obj) {
                handleResult(msg, (MoneySpiritRes) obj);

            }


            public void handleResult(String msg, MoneySpiritRes res) {
                // A first page discards the records gathered so far; later pages are added to the
                // same manager.
                if (firstPage) resManager=new MoneySpiritResManager(res);
                else resManager.addList(res);
                view.showMoneySpirit(resManager,firstPage);
                view.onLoadFinished();
            }
        }, view.bindLifecycle());
    }
}
