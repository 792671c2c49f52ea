/*
 * Requests the buy-type advertising list via FourDistrictModel and shows it on the view. A
 * successful response is logged, wrapped in a ConsumeResManager, kept and given to showConsume; a
 * failure logs the message and calls the view's loadConsume.
 */
package com.elratix.elratix.mvp.presenter;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.ConsumeView;
import com.elratix.elratix.model.FourDistrictModel;
import com.elratix.elratix.model.entity.res.four.ConsumeRes;
import com.elratix.elratix.model.entity.res.four.ConsumeResManager;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.utils.log.LogUtil;

import java.util.List;

public class ConsumePresenter extends BasePresenter<ConsumeView> {
    private static final String TAG = ConsumePresenter.class.getSimpleName();
    /**
     * Fetched once per presenter from FourDistrictModel.getInstance when the field is initialised.
     */
    private FourDistrictModel model = FourDistrictModel.getInstance();

    private ConsumeResManager consumeResManager;

    public ConsumePresenter(ConsumeView view) {
        super(view);
    }

    /**
     * Reads view immediately, so call it before detachView.
     */
    public void loadConsume() {
        model.getAdvertisingBuyTypeList(new HttpArrayObserver<ConsumeRes>() {
            @Override
            public void onNext(String s, List<ConsumeRes> data) {
                LogUtil.error(data.toString());
                consumeResManager = new ConsumeResManager(data);
                view.showConsume(consumeResManager);
            }

            @Override
            public void onError(int code, String msg) {
                // Only the message is logged; the code is unused.
                LogUtil.error(msg);
                view.loadConsume();
            }
        }, view.getLifecycleSubject());
    }
}
