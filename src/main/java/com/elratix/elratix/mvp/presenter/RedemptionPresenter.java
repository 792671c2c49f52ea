/*
 * Fetches the exchange-type advertising list from FourDistrictModel for the redemption view. On
 * success the list is logged, wrapped in a RedemptionResManager, kept in a field and passed to
 * showRedemptions; on error the message is logged and the view's loadRedemptions is called
 * instead.
 */
package com.elratix.elratix.mvp.presenter;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.RedemptionView;
import com.elratix.elratix.model.FourDistrictModel;
import com.elratix.elratix.model.entity.res.four.RedemptionRes;
import com.elratix.elratix.model.entity.res.four.RedemptionResManager;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.utils.log.LogUtil;

import java.util.List;

public class RedemptionPresenter extends BasePresenter<RedemptionView> {
    private static final String TAG = RedemptionPresenter.class.getSimpleName();
    private FourDistrictModel model = FourDistrictModel.getInstance();

    /**
     * Overwritten on every successful response; null until one arrives.
     */
    private RedemptionResManager redemptionResManager;

    public RedemptionPresenter(RedemptionView view) {
        super(view);
    }

    public void loadRedemptions() {
        model.getAdvertisingExchangeTypeList(new HttpArrayObserver<RedemptionRes>() {
            @Override
            public void onNext(String s, List<RedemptionRes> data) {
                // The first onNext argument is not used; only the list is read.
                LogUtil.error(data.toString());
                redemptionResManager = new RedemptionResManager(data);
                view.showRedemptions(redemptionResManager);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtil.error(msg);
                view.loadRedemptions();
            }
        }, view.getLifecycleSubject());
    }
}
