/*
 * Fetches the user's red envelopes, caches them in a MoneyRedEnvelopesResManager and gives the
 * view the usable amount on request. loadRedEnvelopes must succeed before showUsableMoney can
 * report a value; until then it only shows a wait toast.
 */
package com.elratix.elratix.presenter.money;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.MoneyRedEnvelopesView;
import com.elratix.elratix.model.MoneyModel;
import com.elratix.elratix.model.entity.res.money.MoneyRedEnvelopesRes;
import com.elratix.elratix.model.entity.res.money.MoneyRedEnvelopesResManager;
import com.elratix.elratix.model.net.HttpObserver;
import com.elratix.elratix.utils.ToastUtils;

public class RedEnvelopePresenter extends BasePresenter<MoneyRedEnvelopesView> {

    private static final String TAG = RedEnvelopePresenter.class.getSimpleName();
    private MoneyModel moneyModel;
    private MoneyRedEnvelopesResManager redEnvelopesManager;

    public RedEnvelopePresenter(MoneyRedEnvelopesView view) {
        super(view);
        moneyModel = MoneyModel.getInstance();
    }



    /**
     * 加载红包
     */
    public void loadRedEnvelopes() {
        moneyModel.getUserRedPackage(new HttpObserver() {
            @Override
            public void onNext(String message, Object data) {
                handleRedEnvelopes(message,(MoneyRedEnvelopesRes)data);
            }

            public void handleRedEnvelopes(String message, MoneyRedEnvelopesRes res) {
                // Each successful load replaces the cached manager, so showUsableMoney reports the
                // most recent response.
                redEnvelopesManager=new MoneyRedEnvelopesResManager(res);
                view.showRedEnvelopes(redEnvelopesManager);
            }
            // The cached manager is left as it was, so an earlier successful load still serves
            // showUsableMoney.
            @Override
            public void onError(int code, String message) {
                //加载失败时通知界面
                view.onRequestFinished();
            }
        },view.getRequestTag());
    }

    /**
     * 显示可用金额
     */
    public void showUsableMoney() {
        if(redEnvelopesManager==null){
            ToastUtils.showShort("请等待网络加载完成");
        }else {
            // The double is turned into text by concatenation, with no rounding to two decimals,
            // e.g. 12.5 becomes "12.5" and 10 becomes "10.0".
            double usableMoney=redEnvelopesManager.getUserableMoneyDouble();
            view.onCommitSuccess(usableMoney+"");
        }
    }


}
