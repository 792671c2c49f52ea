/*
 * Requests the vendor ad list from FourDistrictModel and shows it on the special view. The request
 * is sent with the view's lifecycle subject; a success is logged, wrapped in a SpecialResManager,
 * stored and passed to showSpecial, and an error logs its message and calls the view's
 * loadSpecial.
 */
package com.elratix.elratix.mvp.presenter;

import com.elratix.elratix.base.BasePresenter;
import com.elratix.elratix.contract.SpecialView;
import com.elratix.elratix.model.FourDistrictModel;
import com.elratix.elratix.model.entity.res.four.SpecialRes;
import com.elratix.elratix.model.entity.res.four.SpecialResManager;
import com.elratix.elratix.model.net.HttpArrayObserver;
import com.elratix.elratix.utils.log.LogUtil;

import java.util.List;

public class SpecialPresenter extends BasePresenter<SpecialView> {
    private static final String TAG = SpecialPresenter.class.getSimpleName();
    private FourDistrictModel model = FourDistrictModel.getInstance();

    /**
     * Holds only the most recent wrapped list; null before any success.
     */
    private SpecialResManager specialResManager;

    public SpecialPresenter(SpecialView view) {
        super(view);
    }

    public void loadSpecial() {
        model.getVendorAdinfoList(new HttpArrayObserver<SpecialRes>() {
            @Override
            public void onNext(String s, List<SpecialRes> data) {
                LogUtil.error(data.toString());
                specialResManager = new SpecialResManager(data);
                view.showSpecial(specialResManager);
            }

            @Override
            public void onError(int code, String msg) {
                // The int error code is dropped; only msg is logged.
                LogUtil.error(msg);
                view.loadSpecial();
            }
        }, view.getLifecycleSubject());
    }
}
